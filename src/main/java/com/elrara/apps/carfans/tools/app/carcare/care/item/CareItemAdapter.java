/*
 * Feeds the list of checkable care items to a ListView, one row per item. Check changes and row
 * clicks are reported through two package-visible listener fields, which the row listeners read
 * directly. Rows are recycled: each holder is kept in its row's tag and is rebound for the current
 * position.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class CareItemAdapter extends BaseAdapter {

    private List<CheckableCareItem> items;
    SelectionListener selectionListener;
    ItemClickCallback itemClickListener;

    public CareItemAdapter(final List<CheckableCareItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        CareItemView holder = null;
        if (convertView == null) {
            holder = new CareItemView(parent);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (CareItemView) convertView.getTag();
        }

        final CheckableCareItem item = items.get(position);

        // New listeners are created on every bind, so a recycled row acts on the item it now shows
        // and not on the one it showed before.
        holder.bind(item, new CheckChangeListener(this, item, holder, position));
        holder.setClickListener(new ItemClickListener(this, item, position));
        return convertView;
    }

    /**
     * Scans every item without stopping early, and an empty list gives false.
     */
    public boolean hasCheckedItems() {
        boolean checked = false;
        for (final CheckableCareItem item : items) {
            checked |= item.isChecked();
        }
        return checked;
    }

    public void uncheckAll() {
        for (final CheckableCareItem item : items) {
            item.setChecked(false);
        }
        // Rebinds the visible rows so their check boxes show the cleared state.
        notifyDataSetChanged();
    }

    public void setSelectionListener(final SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setItemClickListener(final ItemClickCallback listener) {
        this.itemClickListener = listener;
    }

}
