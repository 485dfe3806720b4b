/*
 * Retry callback for the loading view that reruns the panel's full load, using the context of the
 * root view it was given.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import android.view.View;

import com.elrara.apps.carfans.common.RetryCallback;

class RetryHandler implements RetryCallback {

    final CarTypePanel panel;
    final View view;

    RetryHandler(CarTypePanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void onRetry() {
        panel.loadData(view.getContext());
    }
}
