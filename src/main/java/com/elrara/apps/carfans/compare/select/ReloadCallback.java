/*
 * Retry hook for the brand panel's loading state. A retry reruns loadBrands, which requests only
 * while no brands are loaded.
 */
package com.elrara.apps.carfans.compare.select;

import com.elrara.apps.carfans.common.RetryCallback;

class ReloadCallback implements RetryCallback {
    final CompareSelectFragment fragment;

    ReloadCallback(CompareSelectFragment compareSelectFragment) {
        this.fragment = compareSelectFragment;
    }

    @Override
    public void onRetry() {
        fragment.loadBrands();
    }
}
