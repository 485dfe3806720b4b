/*
 * Paired with the fade-out animator, it applies the same black tint as FadeInUpdateListener,
 * setting alpha from the animated float on each frame.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import android.graphics.Color;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;

final class FadeOutUpdateListener implements AnimatorUpdateListener {
    final View view;

    FadeOutUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        // As the value goes from 0.5 down to 0.0, alpha falls from 127 to 0, leaving the
        // background fully transparent.
        view.setBackgroundColor(Color.argb((int) (255 * value), 0, 0, 0));
    }
}
