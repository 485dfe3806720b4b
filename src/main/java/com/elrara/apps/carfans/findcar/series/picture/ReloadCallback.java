/*
 * Restarts the picture load when the state view's retry action fires, holding the presenter and
 * the root view that were captured when the state view was set up.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.view.View;

class ReloadCallback implements com.elrara.apps.carfans.common.RetryCallback {

    final PictureListPresenter presenter;
    final View view;

    ReloadCallback(PictureListPresenter presenter, View view) {

        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onRetry() {
        presenter.loadPictures(view.getContext().getApplicationContext());
    }
}
