/*
 * Confirms the choice by storing the selector's checked items as the activity result and then
 * closing the screen.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final SelectCareItemsActivity activity;

    final CareItemSelector controller;

    ConfirmClickListener(final SelectCareItemsActivity activity, final CareItemSelector controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onClick(final View view) {
        // The result has to be set before finish, or the caller does not receive it.
        activity.setResultItems(controller);
        activity.finish();
    }

}
