/*
 * Opens the series info screen for one car series when its row is clicked.
 */
package com.elrara.apps.carfans.findcar.series;

import android.view.View;

import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.apps.carfans.findcar.series.model.CarSeries;

final class SeriesItemClickListener implements View.OnClickListener {
    final CarSeries series;

    SeriesItemClickListener(CarSeries series) {
        this.series = series;
    }

    @Override
    public void onClick(View v) {
        // The click view's context starts the activity, passing the series' carId.
        CarSeriesInfoActivity.start(v.getContext(), series.getCarId());
    }
}
