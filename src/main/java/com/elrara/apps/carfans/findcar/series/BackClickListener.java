/*
 * Closes the car series screen when its back control is clicked.
 */
package com.elrara.apps.carfans.findcar.series;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CarSeriesActivity activity;

    BackClickListener(CarSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
