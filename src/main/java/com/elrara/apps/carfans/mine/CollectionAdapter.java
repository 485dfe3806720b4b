/*
 * Base list adapter over the activity's item list, with a select-mode flag that subclasses read
 * when drawing rows. Entering or leaving select mode redraws every row through
 * notifyDataSetChanged.
 */
package com.elrara.apps.carfans.mine;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class CollectionAdapter extends BaseAdapter {

    protected boolean selectMode = false;

    protected List<CollectionItem> items;
    /**
     * This is the same list object the activity adds ticks to, so rows reflect selection changes
     * on the next redraw.
     */
    protected final List<CollectionItem> selectedItems;

    public CollectionAdapter(List<CollectionItem> items, List<CollectionItem> selectedItems) {
        this.items = items;
        this.selectedItems = selectedItems;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void enterSelectMode() {
        this.selectMode = true;
        this.notifyDataSetChanged();
    }

    public void exitSelectMode() {
        this.selectMode = false;
        this.notifyDataSetChanged();
    }
}
