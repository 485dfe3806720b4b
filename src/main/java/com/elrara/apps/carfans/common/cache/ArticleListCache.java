package com.elrara.apps.carfans.common.cache;

import android.content.Context;

import com.vanchu.libs.common.cache.ListCache;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list kept on disk under the given name: read when created, written on every change, holding
 * at most maxSize items (the maker's ListCache does the storing).
 */
public class ArticleListCache<T> extends AbstractList<T> {
    private final ListCache<T> cache;

    public ArticleListCache(Context context, String name, int maxSize) {
        cache = new ListCache<T>(context, name, maxSize, null);
    }

    @Override
    public T get(int index) {
        return cache.getList().get(index);
    }

    @Override
    public int size() {
        return cache.size();
    }

    @Override
    public void add(int index, T item) {
        cache.add(index, item);
    }

    /** One write for a whole page, not one a row. */
    @Override
    public boolean addAll(Collection<? extends T> items) {
        cache.addAll(items);
        return !items.isEmpty();
    }

    @Override
    public T remove(int index) {
        T item = get(index);
        cache.remove(item);
        return item;
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
