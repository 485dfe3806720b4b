/*
 * Closes the selection screen when clicked by finishing the activity it was given, without setting
 * any result.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final SelectCareItemsActivity activity;

    CancelClickListener(final SelectCareItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.finish();
    }

}
