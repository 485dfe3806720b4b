/*
 * Closes the brand list screen on click without setting any result.
 */
package com.elrara.apps.carfans.carbrand;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CarBrandListActivity activity;

    BackClickListener(CarBrandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
