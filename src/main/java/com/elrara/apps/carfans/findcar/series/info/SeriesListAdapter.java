/*
 * Adapts the presenter's list of row groups to a pinned-header list, where each group becomes a
 * header view and its rows become child views. Types, counts and views are read straight from the
 * shared list on every call, so changes to it appear after notifyDataSetChanged. Each row or group
 * builds its own holder, which is stored as the view's tag and rebound when the view is reused.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowGroup;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowType;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;

import java.util.List;

public class SeriesListAdapter extends PinnedHeaderBaseAdapter {

    private List<RowGroup> groups;

    public SeriesListAdapter(List<RowGroup> groups) {
        this.groups = groups;
    }

    @Override
    public int getChildViewType(int groupPosition, int position) {
        return groups.get(groupPosition).getRows().get(position).getViewType();
    }

    @Override
    public int getChildTypeCount() {
        // Declares two child view types, so the values returned by the rows' getViewType are
        // expected to be 0 or 1.
        return 2;
    }

    @Override
    public int getGroupViewType(int position) {
        return groups.get(position).getViewType();
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getRows().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        List<RowType> rows = groups.get(groupPosition).getRows();
        // An empty group or a negative position gives id 0 instead of throwing; otherwise the id
        // is the row's hashCode.
        if (rows.isEmpty() || childPosition < 0) {
            return 0;
        } else {
            return rows.get(childPosition).hashCode();
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getRows().size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        RowType data = groups.get(groupPosition).getRows().get(childPosition);
        RowHolder holder;
        if (convertView == null) {
            holder = data.createHolder(parent);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            // A recycled view already carries a holder from an earlier row of the same view type,
            // so it is rebound instead of inflated again.
            holder = (RowHolder) convertView.getTag();
        }
        holder.bind(data);
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        RowGroup group = groups.get(groupPosition);
        RowHolder holder;
        if (convertView == null) {
            holder = group.createHolder(parent);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        holder.bind(group);
        return convertView;
    }

}
