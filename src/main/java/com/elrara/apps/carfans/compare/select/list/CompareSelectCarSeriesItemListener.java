/*
 * Turns a tap on the flat pinned-header list into a factory index and a series index, then opens
 * the car type screen for that series. A series index of -1 means the position has no series row,
 * and the tap is ignored.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.findcar.series.model.CarSeries;

class CompareSelectCarSeriesItemListener implements AdapterView.OnItemClickListener {

    final CompareSelectCarSeriesActivity activity;

    CompareSelectCarSeriesItemListener(CompareSelectCarSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int factoryIndex = activity.adapter.getGroupForPosition(position);
        int seriesIndex = activity.adapter.getChildForPosition(position);

        if (-1 != seriesIndex) {
            // Both indices come from the adapter, which wraps activity.factories, so they index
            // that same list.
            CarSeries series = activity.factories.get(factoryIndex).getSeriesList().get(seriesIndex);
            CompareSelectCarTypeActivity.start(activity, series.getCarId(), activity.carTypeHandler);
        }
    }
}
