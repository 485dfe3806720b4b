/*
 * Forwards each click on the view it is attached to straight to CareController.onCalcClick,
 * passing the clicked view along.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.view.View;

class CalcClickListener implements View.OnClickListener {
    final CareController controller;

    CalcClickListener(CareController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        this.controller.onCalcClick(view);
    }
}
