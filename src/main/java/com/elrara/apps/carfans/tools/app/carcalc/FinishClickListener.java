/*
 * Closes CalculateActivity when the title bar's back control is clicked, by calling finish on the
 * activity passed in at construction.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CalculateActivity activity;

    FinishClickListener(CalculateActivity calculateActivity) {
        this.activity = calculateActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
