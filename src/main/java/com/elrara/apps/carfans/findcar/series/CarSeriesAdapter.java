/*
 * Adapts a list of GroupItem sections, each holding ItemType children, to a pinned-header list. It
 * reads the groups list it was given and never changes it itself. CarSeriesView holds the same
 * list, refills it and calls notifyDataSetChanged to show new data. Group and child views follow
 * one holder pattern: the item creates an ItemHolder, the holder is stored as the view's tag, and
 * a recycled view takes back its holder and rebinds it to the current item.
 */
package com.elrara.apps.carfans.findcar.series;

import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.findcar.series.item.ItemHolder;
import com.elrara.apps.carfans.findcar.series.item.ItemType;
import com.elrara.apps.carfans.findcar.series.item.data.GroupItem;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;

import java.util.List;

public class CarSeriesAdapter extends PinnedHeaderBaseAdapter {
    /**
     * Shared by reference with CarSeriesView, which clears and refills it in place.
     */
    private List<GroupItem> groups;

    public CarSeriesAdapter(List<GroupItem> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public int getGroupViewType(int groupPosition) {
        return groups.get(groupPosition).getViewType();
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition).getViewType();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        List<ItemType> childItems = groups.get(groupPosition).getChildren();
        // Uses the child's hashCode as the id, and 0 for a negative position or a group with no
        // children.
        return childPosition >= 0 && !childItems.isEmpty() ? childItems.get(childPosition).hashCode() : 0;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, View convertView, ViewGroup parent) {
        final ItemType child = groups.get(groupPosition).getChildren().get(childPosition);

        ItemHolder holder;
        if (convertView == null) {
            // The item chooses its own holder, so each item type builds its own view.
            holder = child.createHolder(parent);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            // A recycled view is expected to carry the ItemHolder stored as its tag when it was
            // created.
            holder = (ItemHolder) convertView.getTag();
        }

        // Runs for new and recycled views alike, so a reused row shows the current child's data.
        holder.bind(child);

        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        final GroupItem group = groups.get(groupPosition);

        ItemHolder holder;
        if (convertView == null) {
            holder = group.createHolder(parent);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.bind(group);

        return convertView;
    }
}
