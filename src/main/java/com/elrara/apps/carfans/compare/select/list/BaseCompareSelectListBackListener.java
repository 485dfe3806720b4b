/*
 * Back click listener that finishes the BaseCompareSelectListActivity it was given.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.View;

class BaseCompareSelectListBackListener implements View.OnClickListener {

    final BaseCompareSelectListActivity activity;

    BaseCompareSelectListBackListener(BaseCompareSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
