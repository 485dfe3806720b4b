/*
 * Click listener for one result row: it opens the series detail screen for the id of the series it
 * was built with, starting it from the clicked view's context.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.view.View;

import com.elrara.apps.carfans.findcar.condition.series.CarSeries;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;

class SeriesClickListener implements View.OnClickListener {
    final CarSeries item;
    final ConditionController controller;

    SeriesClickListener(ConditionController controller, CarSeries item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CarSeriesInfoActivity.start(view.getContext(), item.getId());
    }
}
