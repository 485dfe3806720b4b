/*
 * Calls the car-type activity's loadData each time the retry callback fires, so the list is
 * fetched again.
 */
package com.elrara.apps.carfans.compare.select.list;

import com.elrara.apps.carfans.common.RetryCallback;

class CarTypeRefreshListener implements RetryCallback {

    final CompareSelectCarTypeActivity activity;

    CarTypeRefreshListener(CompareSelectCarTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadData();
    }
}
