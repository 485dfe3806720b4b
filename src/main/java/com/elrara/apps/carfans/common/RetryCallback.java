package com.elrara.apps.carfans.common;

/**
 * Called by LoadingStateView when its retry button is clicked.
 */
public interface RetryCallback {
    void onRetry();
}
