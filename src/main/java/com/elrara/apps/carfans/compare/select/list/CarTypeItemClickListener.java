/*
 * Turns a tap on the car-type list into a chosen CarTypeEntity, tags it with the series name, and
 * passes it to the activity's carTypeHandler.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.compare.entity.CarCategory;
import com.elrara.apps.carfans.compare.entity.CarTypeEntity;

class CarTypeItemClickListener implements AdapterView.OnItemClickListener {

    final CompareSelectCarTypeActivity activity;

    CarTypeItemClickListener(CompareSelectCarTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int groupPosition = activity.adapter.getGroupForPosition(position);
        int childPosition = activity.adapter.getChildForPosition(position);
        // Only positions that the adapter maps to a child index other than -1 select a car; any
        // other tap does nothing.
        if (-1 != childPosition) {
            CarCategory carCategory = activity.carTypes.get(groupPosition);
            CarTypeEntity carType = carCategory.getCars().get(childPosition);
            carType.setCarSeriesName(activity.seriesName);
            activity.carTypeHandler.apply(activity, carType);
        }
    }
}
