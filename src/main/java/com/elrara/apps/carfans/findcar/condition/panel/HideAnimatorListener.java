/*
 * Ties one panel's slide-up to the selector's state; ConditionSelector.hide creates one of these
 * for each showing panel.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;

/**
 * onAnimationStart blocks the selector, and onAnimationEnd removes this panel from the container and unblocks the selector.
 */
class HideAnimatorListener implements AnimatorListener {
    final ConditionSelector controller;
    final ConditionPanel panel;

    HideAnimatorListener(ConditionSelector controller, ConditionPanel panel) {
        this.controller = controller;
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        controller.enabled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The panel is hidden and detached only after the slide ends, so it stays visible while it
        // moves. When several panels close at once, each listener sets enabled back to true as its
        // own slide ends.
        controller.hidePanel(panel);
        controller.enabled = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
