/*
 * Opens the share dialog when the header share button is tapped. The share helper is made on the
 * first click and reused afterwards, and the view's context must be an Activity for the cast to
 * succeed.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.carfans.personal.personalcenter.ShareHelper;

class ShareClickListener implements View.OnClickListener {

    final SeriesInfoPresenter presenter;

    ShareClickListener(SeriesInfoPresenter presenter) {
        this.presenter = presenter;
    }

    private ShareHelper shareHelper;

    @Override
    public void onClick(View v) {
        if (shareHelper == null) {
            shareHelper = new ShareHelper((Activity) v.getContext());
        }
        shareHelper.showShareDialog();
    }
}
