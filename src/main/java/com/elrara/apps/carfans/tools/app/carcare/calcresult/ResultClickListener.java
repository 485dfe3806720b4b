/*
 * Dispatches clicks on the result screen by view id. The share button shares the computed result
 * through the activity's dialog, recalculate reopens the form, and the left title-bar container
 * closes the screen. Any other id is ignored.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.CarCareActivity;

class ResultClickListener implements View.OnClickListener {
    final CalculateResultActivity activity;

    ResultClickListener(CalculateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_share:
                // Uses the activity's single dialog and the CalcResult filled in showResults, so
                // sharing reflects the values on screen.
                activity.resultHelper.shareResult(activity.shareDialog, activity.result);
                break;
            case R.id.button_recalculate:
                // CarCareActivity.start uses CLEAR_TOP, so an existing form instance below this
                // screen is brought back rather than duplicated.
                CarCareActivity.start(v.getContext());
                break;
            case R.id.left_container:
                activity.finish();
                break;
        }
    }
}
