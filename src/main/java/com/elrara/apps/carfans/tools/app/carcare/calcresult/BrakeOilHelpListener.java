/*
 * On click, opens HelpActivity on the brake fluid article. It passes a share title from string
 * resources and a fixed cover image URL.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.api.ApiUrls;
import com.elrara.apps.carfans.tools.app.carcare.browser.HelpActivity;

class BrakeOilHelpListener implements View.OnClickListener {
    final CalculateResultActivity activity;

    BrakeOilHelpListener(CalculateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String shareTitle = activity.getResources().getString(R.string.share_brake_oil_title);
        // The page is resolved against ApiUrls.BASE_URL, so it follows the host chosen by
        // AppSettings.hostIndex.
        String url = ApiUrls.BASE_URL + "/brake_oil.html";
        HelpActivity.start(activity, shareTitle, "http://static.carcare.example/s1/a6eba0b42a6f4bb2bfc68959d7752041.jpg", url);
    }

}
