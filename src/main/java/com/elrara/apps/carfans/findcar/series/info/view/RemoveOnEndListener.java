/*
 * Detaches a finished "+1" view from the PlusOneAnimator's container, which it reads through the
 * animator field when the callback fires. It ignores start and repeat events.
 */
package com.elrara.apps.carfans.findcar.series.info.view;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;

class RemoveOnEndListener implements AnimatorListener {
    final PlusOneAnimator animator;
    final View view;

    RemoveOnEndListener(PlusOneAnimator animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Both onAnimationEnd and onAnimationCancel remove the "+1" view, so it is detached by whichever of them is called.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        animator.container.removeView(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel is followed by an end callback as well, so removeView runs twice; the second
        // call finds no such child and does nothing.
        animator.container.removeView(view);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
