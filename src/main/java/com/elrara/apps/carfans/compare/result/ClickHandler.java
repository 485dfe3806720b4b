/*
 * Sends title bar back and share clicks to the matching methods on the result activity.
 */
package com.elrara.apps.carfans.compare.result;

import android.view.View;

import com.elrara.apps.carfans.R;

class ClickHandler implements View.OnClickListener {

    final CompareResultActivity activity;

    ClickHandler(CompareResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored; the share button is only given this listener after data
        // loads.
        switch (v.getId()) {
            case R.id.compare_result_title_bar_back_button:
                activity.onBackClicked();
                break;
            case R.id.compare_result_title_bar_share_button:
                activity.shareResult();
                break;
        }
    }

}
