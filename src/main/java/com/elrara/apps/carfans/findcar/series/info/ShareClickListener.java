package com.elrara.apps.carfans.findcar.series.info;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.carfans.personal.personalcenter.ShareHelper;

/**
 * Opens the share dialog. The helper is created on the first click and reused afterwards.
 */
class PersonalCenterClickListener implements View.OnClickListener {

    final SeriesInfoPresenter presenter;

    PersonalCenterClickListener(SeriesInfoPresenter presenter) {
        this.presenter = presenter;
    }

    private ShareHelper personalCenter;

    @Override
    public void onClick(View v) {
        if (personalCenter == null) {
            // The view's context must be an Activity, or this cast fails.
            personalCenter = new ShareHelper((Activity) v.getContext());
        }
        personalCenter.showShareDialog();
    }
}
