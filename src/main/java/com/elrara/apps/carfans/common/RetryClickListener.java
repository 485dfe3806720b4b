/*
 * Passes a retry button click to the state view's callback as it is set at click time; with no
 * callback set, the click does nothing.
 */
package com.elrara.apps.carfans.common;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final LoadingStateView stateView;

    RetryClickListener(LoadingStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onClick(View view) {
        if (stateView.retryCallback != null) {
            stateView.retryCallback.onRetry();
        }
    }
}
