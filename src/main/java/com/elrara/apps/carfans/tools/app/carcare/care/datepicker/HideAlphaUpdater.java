/*
 * Restores the host window's alpha frame by frame during DatePickerPopup's fade-out, copying each
 * animated Float into the window's layout params and setting them back so the change applies.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

import android.view.Window;
import android.view.WindowManager;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;

public final class HideAlphaUpdater implements AnimatorUpdateListener {

    final Window window;

    public HideAlphaUpdater(Window window) {
        this.window = window;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Float alpha = (Float)animator.getAnimatedValue();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
