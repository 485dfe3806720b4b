/*
 * Mirrors the draft's validity onto the calc button. It reads the controller's viewHolder, which
 * must already exist whenever the draft reports a change.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import com.elrara.apps.carfans.tools.app.carcare.care.model.CareDraftListener;

class CareStateListener implements CareDraftListener {
    final CareController controller;

    CareStateListener(CareController controller) {
        this.controller = controller;
    }

    @Override
    public void onValid() {
        this.controller.viewHolder.setCalcButtonEnabled(true);
    }

    @Override
    public void onInvalid() {
        this.controller.viewHolder.setCalcButtonEnabled(false);
    }
}
