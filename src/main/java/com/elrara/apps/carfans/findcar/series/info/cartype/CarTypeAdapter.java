/*
 * Adapts a list of parameter groups to a pinned-header list. Each group becomes a section: its
 * header is drawn from the group itself, and its rows are the group's items. The list passed in is
 * stored by reference, so a caller that adds groups to it and then calls notifyDataSetChanged
 * makes them appear. Header and row views are built by each data object's own createViewHolder and
 * refreshed through bind, with the holder kept as the view's tag for reuse.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.CarTypeViewHolder;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.ViewTypeItem;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.param.CarParamGroup;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;

import java.util.List;

public class CarTypeAdapter extends PinnedHeaderBaseAdapter {

    private List<CarParamGroup> groups;

    public CarTypeAdapter(List<CarParamGroup> datas) {
        this.groups = datas;
    }

    @Override
    public int getGroupTypeCount() {
        // Declares one group view type; the type of each section comes from its group's
        // getViewType.
        return 1;
    }

    @Override
    public int getGroupViewType(int section) {
        return groups.get(section).getViewType();
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public int getChildViewType(int section, int position) {
        return groups.get(section).getItems().get(position).getViewType();
    }

    @Override
    public Object getChild(int section, int position) {
        return groups.get(section).getItems().get(position);
    }

    @Override
    public long getChildId(int section, int position) {
        List<ViewTypeItem> items = groups.get(section).getItems();

        // A negative position or an empty section yields id 0; otherwise the id is the item's
        // hashCode, so items with equal hashes share an id.
        if (position < 0 || items.isEmpty()) {
            return 0;
        }

        return items.get(position).hashCode();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int section) {
        return groups.get(section).getItems().size();
    }

    @Override
    public View getChildView(int section, int position, View convertView, ViewGroup parent) {
        ViewTypeItem item = groups.get(section).getItems().get(position);
        CarTypeViewHolder holder;

        // A new view is built only when none is recycled. The holder rides on the view's tag, so a
        // recycled view is cast back to it instead of being created again.
        if (convertView == null) {
            holder = item.createViewHolder(parent);
            convertView = holder.getItemView();
            convertView.setTag(holder);
        } else {
            holder = (CarTypeViewHolder) convertView.getTag();
        }

        // Binding runs on both paths, so a recycled view always shows the current item's data.
        holder.bind(item);

        return convertView;
    }

    @Override
    public View getGroupView(int section, View convertView, ViewGroup parent) {
        CarParamGroup group = groups.get(section);
        CarTypeViewHolder holder;

        if (convertView == null) {
            holder = group.createViewHolder(parent);
            convertView = holder.getItemView();
            convertView.setTag(holder);
        } else {
            holder = (CarTypeViewHolder) convertView.getTag();
        }

        holder.bind(group);

        return convertView;
    }
}
