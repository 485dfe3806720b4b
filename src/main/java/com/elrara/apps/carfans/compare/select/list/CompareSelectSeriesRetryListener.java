/*
 * Retry callback for the series screen; a retry calls loadData again, which shows loading and
 * fetches the brand's series.
 */
package com.elrara.apps.carfans.compare.select.list;

import com.elrara.apps.carfans.common.RetryCallback;

class CompareSelectSeriesRetryListener implements RetryCallback {

    final CompareSelectCarSeriesActivity activity;

    CompareSelectSeriesRetryListener(CompareSelectCarSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadData();
    }
}
