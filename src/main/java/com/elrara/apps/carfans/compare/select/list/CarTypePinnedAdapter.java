/*
 * Supplies the grouped rows of the car-type list from a shared list of CarCategory groups. Each
 * group is a header showing the category name, and its children are the category's cars with name
 * and price. The list is the same object the activity fills, so callers must notify the adapter
 * after changing it. Both view methods reuse a recycled row when given one and read its cached
 * holder from the tag. Otherwise they inflate a layout and store a new holder.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.entity.CarCategory;
import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;

import java.util.List;

public class CarTypePinnedAdapter extends PinnedHeaderBaseAdapter {

    /**
     * Held by reference, so counts and views read it live, and an empty list gives zero groups.
     */
    List<CarCategory> groups;

    public CarTypePinnedAdapter(List<CarCategory> groups) {
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child count is its car list size, so a category with no cars shows only its
        // header.
        return groups.get(groupPosition).getCars().size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        CarCategory category = groups.get(groupPosition);
        CarTypeEntity carType = category.getCars().get(childPosition);
        CarTypeItemHolder itemHolder;
        // A view recycled from this method already carries a CarTypeItemHolder tag; only a new
        // view needs inflating and view lookups.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_compare_select_car_type, parent, false);
            itemHolder = new CarTypeItemHolder();
            itemHolder.nameView = (TextView) convertView.findViewById(R.id.carTypeName);
            itemHolder.priceView = (TextView) convertView.findViewById(R.id.carTypePrice);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (CarTypeItemHolder) convertView.getTag();
        }
        itemHolder.nameView.setText(carType.getName());
        itemHolder.priceView.setText(carType.getPrice());

        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        CarCategory category = groups.get(groupPosition);
        CarTypeHeaderHolder headerHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_compare_select_car_series_header, parent, false);
            headerHolder = new CarTypeHeaderHolder();
            headerHolder.titleView = (TextView) convertView.findViewById(R.id.font_title);
            convertView.setTag(headerHolder);
        } else {
            headerHolder = (CarTypeHeaderHolder) convertView.getTag();
        }
        headerHolder.titleView.setText(category.getCategoryName());
        return convertView;
    }
}
