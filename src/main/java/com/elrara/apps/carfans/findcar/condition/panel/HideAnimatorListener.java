package com.elrara.apps.carfans.findcar.condition.panel;

import com.c.a.a_2;
import com.c.a.b_2;

/**
 * a blocks the selector, and b removes this panel from the container and unblocks the selector.
 */
class HideAnimatorListener implements b_2 {
    final ConditionSelector controller;
    final ConditionPanel panel;

    HideAnimatorListener(ConditionSelector controller, ConditionPanel panel) {
        this.controller = controller;
        this.panel = panel;
    }

    @Override
    public void a(a_2 animation) {
        controller.enabled = false;
    }

    @Override
    public void b(a_2 animation) {
        controller.hidePanel(panel);
        controller.enabled = true;
    }

    @Override
    public void c(a_2 animation) {
    }

    @Override
    public void d(a_2 animation) {
    }
}
