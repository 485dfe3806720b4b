/*
 * The error view's retry action: it reruns loadFirstPage, which shows loading again, re-reads the
 * panel's selection and repeats the first search.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.view.View;

import com.elrara.apps.carfans.common.RetryCallback;

class RetryListener implements RetryCallback {
    final ConditionController controller;
    final View view;

    RetryListener(ConditionController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onRetry() {
        controller.loadFirstPage(view.getContext().getApplicationContext());
    }
}
