package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

import android.view.Window;
import android.view.WindowManager;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;

/**
 * Writes the Float from getAnimatedValue() into the window's alpha. The attributes must be set back on the window
 * for the change to take effect.
 */
public final class ShowAlphaUpdater implements AnimatorUpdateListener {

    final Window window;

    public ShowAlphaUpdater(Window window) {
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
