/*
 * On click, opens HelpActivity on the tyre article. It passes a share title from string resources
 * and a fixed cover image URL.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.api.ApiUrls;
import com.elrara.apps.carfans.tools.app.carcare.browser.HelpActivity;

class TyreHelpListener implements View.OnClickListener {
    final CalculateResultActivity activity;

    TyreHelpListener(CalculateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String shareTitle = activity.getResources().getString(R.string.share_tyre_title);
        // The page is resolved against ApiUrls.BASE_URL, so it follows the host chosen by
        // AppSettings.hostIndex.
        String url = ApiUrls.BASE_URL + "/automobile_tire.html";
        HelpActivity.start(activity, shareTitle, "http://static.carcare.example/s1/23190986e5f94fabb930d89d052035c2.jpg", url);
    }
}
