/*
 * Click listener that closes the given CarTypeDetailActivity; the activity sets it as the title
 * bar's back action.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final CarTypeDetailActivity activity;

    FinishClickListener(CarTypeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
