/*
 * Closes the screen when the title bar's back control is tapped, by finishing the Activity that
 * owns the clicked view; the view's context must be an Activity or the cast fails.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DetailController owner;

    BackClickListener(DetailController owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((Activity) v.getContext()).finish();
    }
}
