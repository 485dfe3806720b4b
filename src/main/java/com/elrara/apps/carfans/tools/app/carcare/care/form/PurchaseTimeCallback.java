/*
 * Receives the date picked for the purchase row and stores it as the draft's end time. It then
 * shows the date through showPurchaseTime, which skips negative times, while the stored value is
 * written either way.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.view.View;

import com.elrara.apps.carfans.tools.app.carcare.care.datepicker.OnDateSelectedListener;

class PurchaseTimeCallback implements OnDateSelectedListener {
    final CareEventHandler handler;
    final View view;

    PurchaseTimeCallback(CareEventHandler handler, View view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onDateSelected(long time) {
        this.handler.controller.model.setEndTime(time);
        this.handler.controller.showPurchaseTime(time, this.view);
    }
}
