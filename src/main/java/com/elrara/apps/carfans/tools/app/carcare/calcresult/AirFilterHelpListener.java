/*
 * On click, opens HelpActivity on the air filter article. It passes a share title from string
 * resources and a fixed cover image URL.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.api.ApiUrls;
import com.elrara.apps.carfans.tools.app.carcare.browser.HelpActivity;

class AirFilterHelpListener implements View.OnClickListener {
    final CalculateResultActivity activity;

    AirFilterHelpListener(CalculateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String shareTitle = activity.getResources().getString(R.string.share_air_filter_title);
        // The page is resolved against ApiUrls.BASE_URL, so it follows the host chosen by
        // AppSettings.hostIndex.
        String url = ApiUrls.BASE_URL + "/air_filter.html";
        HelpActivity.start(activity, shareTitle, "http://static.carcare.example/s1/966af9b1030142d798ef8fdfe06ddbe3.jpg", url);
    }

}
