/*
 * Reruns the comparison request when the loading view's retry is triggered.
 */
package com.elrara.apps.carfans.compare.result;

import com.elrara.apps.carfans.common.RetryCallback;

class RetryHandler implements RetryCallback {

    final CompareResultActivity activity;

    RetryHandler(CompareResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadCompareData();
    }

}
