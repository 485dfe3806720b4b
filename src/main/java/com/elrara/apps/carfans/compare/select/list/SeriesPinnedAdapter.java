/*
 * Supplies the grouped rows of a series list from a list of CarFactory groups. Each group is a
 * header with the factory name, and its children are that factory's CarSeries entries showing name
 * and price. Rows are recycled through holders kept in each view's tag, and a layout is inflated
 * only when no view is passed in. The factory list is held by reference, so whoever changes it
 * must notify the adapter.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.entity.CarFactory;
import com.elrara.apps.carfans.findcar.series.model.CarSeries;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;

import java.util.List;

public class SeriesPinnedAdapter extends PinnedHeaderBaseAdapter {
    private List<CarFactory> factories;

    public SeriesPinnedAdapter(List<CarFactory> factories) {
        this.factories = factories;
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
        return factories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A factory with an empty series list contributes only its header row.
        return factories.get(groupPosition).getSeriesList().size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        // Both indexes must be in range; get throws otherwise rather than returning null.
        CarSeries series = factories.get(groupPosition).getSeriesList().get(childPosition);

        SeriesItemHolder seriesItemHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Child rows use the same layout as the collection list, so the ids carSeriesName and
            // carSeriesPrice must exist in it.
            convertView = inflater.inflate(R.layout.item_compare_select_car_series, parent, false);
            seriesItemHolder = new SeriesItemHolder();
            seriesItemHolder.nameView = (TextView) convertView.findViewById(R.id.carSeriesName);
            seriesItemHolder.priceView = (TextView) convertView.findViewById(R.id.carSeriesPrice);
            convertView.setTag(seriesItemHolder);
        } else {
            seriesItemHolder = (SeriesItemHolder) convertView.getTag();
        }
        seriesItemHolder.nameView.setText(series.getCarName());
        seriesItemHolder.priceView.setText(series.getPrice());
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        CarFactory factory = factories.get(groupPosition);
        SeriesHeaderHolder headerHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Headers use the same layout and font_title id as the car-type adapter's headers.
            convertView = inflater.inflate(R.layout.item_compare_select_car_series_header, parent, false);
            headerHolder = new SeriesHeaderHolder();
            headerHolder.titleView = (TextView) convertView.findViewById(R.id.font_title);
            convertView.setTag(headerHolder);
        } else {
            headerHolder = (SeriesHeaderHolder) convertView.getTag();
        }
        headerHolder.titleView.setText(factory.getFactoryName());
        return convertView;
    }
}
