/*
 * Tints the view black, using the animator's current float as opacity, so a value from 0 to 1 maps
 * onto alpha from 0 to 255.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import android.graphics.Color;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;

final class FadeInUpdateListener implements AnimatorUpdateListener {
    final View view;

    FadeInUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        // At fadeIn's end value of 0.5, alpha becomes (int) 127.5 = 127, so the backdrop reaches
        // about half-opaque black.
        view.setBackgroundColor(Color.argb((int) (255 * value), 0, 0, 0));
    }
}
