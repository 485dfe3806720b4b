/*
 * Opens the car-type screen for the tapped collection entry, passing its id and the activity's
 * carTypeHandler.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.mine.CarSeriesItem;

class CollectionItemClickListener implements AdapterView.OnItemClickListener {

    final CompareSelectCollectionActivity activity;

    CollectionItemClickListener(CompareSelectCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the range of collections are ignored, so a tap past the last row never
        // reaches get.
        if (position >= 0 && position < activity.collections.size()) {
            CarSeriesItem item = activity.collections.get(position);
            CompareSelectCarTypeActivity.start(activity, item.getId(), activity.carTypeHandler);
        }
    }
}
