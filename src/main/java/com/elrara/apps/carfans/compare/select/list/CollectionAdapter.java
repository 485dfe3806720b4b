/*
 * Shows a flat list of CarSeriesItem rows, each with a title and subtitle, using the series-row
 * layout. getView reuses a recycled row and its cached CompareSelectListViewHolder when one is
 * passed in. Otherwise it inflates the layout and stores a new holder in the tag. The list is kept
 * by reference, so changes made elsewhere show after notifyDataSetChanged.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.mine.CarSeriesItem;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {

    private List<CarSeriesItem> items;

    public CollectionAdapter(List<CarSeriesItem> items) {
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
        // The position doubles as the row id, so ids shift when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarSeriesItem item = items.get(position);
        CompareSelectListViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_compare_select_car_series, parent, false);
            holder = new CompareSelectListViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.carSeriesName);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.carSeriesPrice);
            convertView.setTag(holder);
        } else {
            holder = (CompareSelectListViewHolder) convertView.getTag();
        }
        holder.titleView.setText(item.getTitle());
        holder.subtitleView.setText(item.getSubtitle());

        return convertView;
    }
}
