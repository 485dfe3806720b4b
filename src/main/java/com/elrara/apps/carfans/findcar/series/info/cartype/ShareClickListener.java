/*
 * Handles the share button. The first click builds a ShareDialog from the view's context, which
 * must be an Activity, and every click shows it with the share link and the car name.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.carfans.config.ServerUrls;

class ShareClickListener implements View.OnClickListener {

    final CarTypePanel panel;

    private ShareDialog shareDialog;

    ShareClickListener(CarTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog((Activity) v.getContext());
        }

        // The panel's carId fills the placeholder in ServerUrls.shareParameterUrl to form the
        // link.
        shareDialog.show(String.format(ServerUrls.shareParameterUrl, this.panel.carId), this.panel.carName);
    }
}
