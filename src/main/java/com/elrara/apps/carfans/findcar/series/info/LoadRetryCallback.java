/*
 * Runs a full first-time load again when the loading view triggers a retry. It uses the stored
 * root view's context and series id, so the loading state, favourite status and compare count are
 * all refreshed as well.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.view.View;

import com.elrara.apps.carfans.common.RetryCallback;

class LoadRetryCallback implements RetryCallback {
    final SeriesInfoPresenter presenter;
    final View view;
    final String seriesId;

    LoadRetryCallback(SeriesInfoPresenter presenter, View view, String seriesId) {
        this.presenter = presenter;
        this.view = view;
        this.seriesId = seriesId;
    }

    @Override
    public void onRetry() {
        presenter.loadData(view.getContext(), seriesId);
    }
}
