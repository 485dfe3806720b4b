/*
 * Feeds a list of option labels into a grid as recycled rows, binding each label into a holder.
 * Row clicks go through a ConditionClickListener to whatever click listener is set when the click
 * happens. The list is held by reference, so changes made to it elsewhere appear after
 * notifyDataSetChanged.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionHolder;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

import java.util.List;

public class ConditionAdapter extends BaseAdapter {

    private List<OptionLabel> items;

    /**
     * Package-visible so ConditionClickListener can read it when a click happens; while it is
     * null, clicks do nothing.
     */
    OnConditionClickListener listener;

    public ConditionAdapter(List<OptionLabel> items) {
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
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionHolder holder;
        // Only a fresh row inflates a layout and stores its holder in the view tag; a recycled row
        // gets the holder back from that tag.
        if (convertView == null) {
            holder = new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.option_item, parent, false));
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (OptionHolder) convertView.getTag();
        }

        OptionLabel option = items.get(position);
        holder.bind(option);
        // A new click listener is made on every call, because a recycled row may now show a
        // different option.
        holder.setOnClickListener(new ConditionClickListener(this, holder, option));
        return convertView;
    }

    public void setListener(OnConditionClickListener listener) {
        this.listener = listener;
    }
}
