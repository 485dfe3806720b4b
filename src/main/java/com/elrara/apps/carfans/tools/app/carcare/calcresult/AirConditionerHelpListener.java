/*
 * On click, opens HelpActivity on the air-conditioner filter article. It passes a share title from
 * string resources and a fixed cover image URL.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.api.ApiUrls;
import com.elrara.apps.carfans.tools.app.carcare.browser.HelpActivity;

class AirConditionerHelpListener implements View.OnClickListener {
    final CalculateResultActivity activity;

    AirConditionerHelpListener(CalculateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String shareTitle = activity.getResources().getString(R.string.share_air_conditioner_title);
        // The page is resolved against ApiUrls.BASE_URL, so it follows the host chosen by
        // AppSettings.hostIndex.
        String url = ApiUrls.BASE_URL + "/air_conditioning_filter.html";
        HelpActivity.start(activity, shareTitle, "http://static.carcare.example/s1/c81d19082de44bf28093a5be4ee1658b.jpg", url);
    }
}
