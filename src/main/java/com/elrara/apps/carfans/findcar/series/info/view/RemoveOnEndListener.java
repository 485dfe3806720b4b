package com.elrara.apps.carfans.findcar.series.info.view;

import android.view.View;

import com.c.a.a_2;
import com.c.a.b_2;

class RemoveOnEndListener implements b_2 {
    final PlusOneAnimator animator;
    final View view;

    RemoveOnEndListener(PlusOneAnimator animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void a(a_2 animation) {
    }

    /**
     * Both b and c remove the "+1" view, so it is detached by whichever of them is called.
     */
    @Override
    public void b(a_2 animation) {
        animator.container.removeView(view);
    }

    @Override
    public void c(a_2 animation) {
        animator.container.removeView(view);
    }

    @Override
    public void d(a_2 animation) {
    }
}
