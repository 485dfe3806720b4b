/*
 * Holds a group item's view, looking up the title text view once at construction and setting it to
 * the group's name on each bind. The group's children are not shown here.
 */
package com.elrara.apps.carfans.findcar.series.item.holder;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.item.ItemHolder;
import com.elrara.apps.carfans.findcar.series.item.data.GroupItem;

public class GroupHolder implements ItemHolder<GroupItem> {

    private View itemView;
    private final TextView nameView;

    public GroupHolder(View itemView) {
        this.itemView = itemView;
        this.nameView = (TextView) this.itemView.findViewById(R.id.group_title);
    }

    @Override
    public void bind(GroupItem item) {
        nameView.setText(item.getName());
    }

    @Override
    public View getView() {
        return itemView;
    }
}
