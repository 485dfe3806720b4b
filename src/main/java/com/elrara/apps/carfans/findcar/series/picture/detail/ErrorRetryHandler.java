/*
 * Lets the loading panel's retry action restart from loadFirstPage, which shows loading again and
 * sends a new request with the loader's current offset.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import com.elrara.apps.carfans.common.RetryCallback;

class ErrorRetryHandler implements RetryCallback {
    final DetailController owner;

    ErrorRetryHandler(DetailController owner) {

        this.owner = owner;
    }

    @Override
    public void onRetry() {
        owner.loadFirstPage();
    }
}
