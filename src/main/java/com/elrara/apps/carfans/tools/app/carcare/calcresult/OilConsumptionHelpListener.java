/*
 * On click, opens HelpActivity on the fuel consumption article. It passes a share title from
 * string resources and a fixed cover image URL.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.api.ApiUrls;
import com.elrara.apps.carfans.tools.app.carcare.browser.HelpActivity;

class OilConsumptionHelpListener implements View.OnClickListener {
    final CalculateResultActivity activity;

    OilConsumptionHelpListener(CalculateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String shareTitle = activity.getResources().getString(R.string.share_oil_title);
        // The page is resolved against ApiUrls.BASE_URL, so it follows the host chosen by
        // AppSettings.hostIndex.
        String url = ApiUrls.BASE_URL + "/oil_consumption.html";
        HelpActivity.start(activity, shareTitle, "http://static.carcare.example/s1/ae0058c4c8914787a06d97161cce51d3.jpg", url);
    }
}
