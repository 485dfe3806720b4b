package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.view.View;

import com.elrara.apps.carfans.tools.app.carcare.care.datepicker.OnDateSelectedListener;

/**
 * Stores the picked date as the draft's start time and refreshes the label through
 * showProductionTime.
 */
class ProductionTimeCallback implements OnDateSelectedListener {
    final CareEventHandler handler;
    final View view;

    ProductionTimeCallback(CareEventHandler handler, View view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onDateSelected(long time) {
        this.handler.controller.model.setStartTime(time);
        this.handler.controller.showProductionTime(time, this.view);
    }
}
