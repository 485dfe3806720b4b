/*
 * Retries the series fetch on the same CarSeriesView when the loading state view asks for a retry.
 */
package com.elrara.apps.carfans.findcar.series;

import android.view.View;

import com.elrara.apps.carfans.common.RetryCallback;

class ReloadCallback implements RetryCallback {
    final CarSeriesView owner;
    final View rootView;

    ReloadCallback(CarSeriesView owner, View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public void onRetry() {
        // The application context is taken again from the root view, matching the first load.
        owner.loadData(rootView.getContext().getApplicationContext());
    }
}
