/*
 * Restarts the car series collection load from the first page through the activity's loadData when
 * the error view's retry is pressed.
 */
package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.common.RetryCallback;

class CarSeriesRetryListener implements RetryCallback {

    final MyCarSeriesCollectionActivity activity;

    CarSeriesRetryListener(MyCarSeriesCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        this.activity.loadData();
    }
}
