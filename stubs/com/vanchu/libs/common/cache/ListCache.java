/*
 * Stand-in for the maker's cache library: a list of at most `capacity` items kept on disk
 * (ObjectOutputStream into the app's files dir, file named after the cache). The items must be
 * Serializable. Every change is written at once.
 */
package com.vanchu.libs.common.cache;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListCache<T> {

    private final File file;
    private final int capacity;
    private final List<T> list;

    /** The fourth argument is null at its only caller and is not used. */
    public ListCache(Context context, String name, int capacity, Object unused) {
        this.file = new File(context.getFilesDir(), name);
        this.capacity = capacity;
        this.list = read(file);
    }

    public List<T> getList() {
        return list;
    }

    public int size() {
        return list.size();
    }

    /** Past the capacity the last items are dropped. */
    public void add(int index, T item) {
        list.add(index, item);
        trimAndWrite();
    }

    /** Appends the items with one write; past the capacity the last items are dropped. */
    public void addAll(Collection<? extends T> items) {
        list.addAll(items);
        trimAndWrite();
    }

    private void trimAndWrite() {
        while (list.size() > capacity) {
            list.remove(list.size() - 1);
        }
        write();
    }

    public void remove(T item) {
        list.remove(item);
        write();
    }

    public void clear() {
        list.clear();
        write();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> read(File file) {
        if (!file.exists()) {
            return new ArrayList<T>();
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return (ArrayList<T>) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            close(in);
        }
        return new ArrayList<T>();
    }

    private void write() {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(new ArrayList<T>(list));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
