/*
 * Closes the current screen on a back click, by finishing the Activity that owns the clicked view.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {

    final PictureListPresenter presenter;

    BackClickListener(PictureListPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the view's context to be an Activity, otherwise it throws
        // ClassCastException.
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }
}
