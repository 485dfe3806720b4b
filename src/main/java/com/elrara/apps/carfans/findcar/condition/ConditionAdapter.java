/*
 * Feeds a list view from a list of item factories, where each factory both makes its row's holder
 * and supplies the data that holder binds. getView builds a holder the first time a row view is
 * needed, stores it in the view's tag, and on reuse takes it back from the tag, so every call ends
 * in bind with the factory at the current position.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrara.apps.carfans.findcar.condition.result.item.ItemHolder;
import com.elrara.apps.carfans.findcar.condition.result.item.ItemHolderFactory;

import java.util.List;

public class ConditionAdapter extends BaseAdapter {

    private List<ItemHolderFactory> items;

    /**
     * Keeps the caller's list itself, so rows added to or removed from it show after
     * notifyDataSetChanged.
     */
    public ConditionAdapter(List<ItemHolderFactory> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolderFactory factory = items.get(position);
        ItemHolder holder = null;
        if (convertView == null) {
            holder = factory.createViewHolder(parent);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.bind(factory);
        return convertView;
    }
}
