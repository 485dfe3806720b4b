package com.elrara.apps.carfans.findcar.condition.panel;

import com.c.a.a_2;
import com.c.a.b_2;

/**
 * a blocks the selector and b unblocks it, so both must run or show and hide stay ignored.
 */
class ShowAnimatorListener implements b_2 {
    final ConditionSelector controller;
    final ConditionPanel panel;
    final int index;

    ShowAnimatorListener(ConditionSelector controller, ConditionPanel panel, int index) {
        this.controller = controller;
        this.panel = panel;
        this.index = index;
    }

    @Override
    public void a(a_2 animation) {
        panel.show();
        controller.enabled = false;
    }

    @Override
    public void b(a_2 animation) {
        for (int i = 0; i < controller.panels.size(); i++) {
            ConditionPanel p = controller.panels.valueAt(i);
            boolean show = p.isShowing();
            // Compares the position with the shown key, which holds only because the panel keys
            // run 0 to 2.
            if (i != index && show) {
                controller.hidePanel(p);
            }
        }
        controller.enabled = true;
    }

    @Override
    public void c(a_2 animation) {
    }

    @Override
    public void d(a_2 animation) {
    }
}
