/*
 * Closes the held series activity on click; the activity attaches this listener to the header back
 * button.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CarSeriesInfoActivity activity;

    FinishClickListener(CarSeriesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
