/*
 * Runs when a panel's slide-down starts and ends. At the start it marks the panel shown and locks
 * the selector; at the end it removes every other open panel and unlocks.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;

/**
 * onAnimationStart blocks the selector and onAnimationEnd unblocks it, so both must run or show and hide stay ignored.
 */
class ShowAnimatorListener implements AnimatorListener {
    final ConditionSelector controller;
    final ConditionPanel panel;
    final int index;

    ShowAnimatorListener(ConditionSelector controller, ConditionPanel panel, int index) {
        this.controller = controller;
        this.panel = panel;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Marking the panel shown at the start means isAnyPanelShowing already counts it during
        // the slide.
        panel.show();
        controller.enabled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (int i = 0; i < controller.panels.size(); i++) {
            ConditionPanel p = controller.panels.valueAt(i);
            // index is the key passed to show, and it matches the SparseArray position because
            // keys 0 to 2 were inserted in order. Switching from panel 0 to panel 2 leaves 0
            // visible under the new slide, and this loop then hides and removes it.
            if (i != index && p.isShowing()) {
                controller.hidePanel(p);
            }
        }
        controller.enabled = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
