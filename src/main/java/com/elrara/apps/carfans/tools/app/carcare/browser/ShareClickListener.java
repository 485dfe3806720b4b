/*
 * Click handler that forwards taps on the help screen's share button to HelpActivity.share().
 */
package com.elrara.apps.carfans.tools.app.carcare.browser;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final HelpActivity activity;

    ShareClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.share();
    }
}
