/*
 * Closes the open dropdown when the container behind the panels is touched.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import android.view.MotionEvent;
import android.view.View;

class ContainerTouchListener implements View.OnTouchListener {
    final ConditionSelector controller;

    ContainerTouchListener(ConditionSelector controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touch is consumed only when it closes the dropdown; otherwise returning false lets
        // it reach other handlers.
        if (controller.expanded) {
            controller.hide();
            return true;
        }
        return false;
    }
}
