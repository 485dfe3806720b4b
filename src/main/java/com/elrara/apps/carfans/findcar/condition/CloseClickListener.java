/*
 * Closes the search screen: a tap on the title bar's back control finishes the activity it holds.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ConditionFindCarActivity activity;

    CloseClickListener(ConditionFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
