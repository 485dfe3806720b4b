/*
 * Starts 200 ms accelerating animations that fade a view's black backdrop between transparent and
 * half opacity. The animators are started and not returned, so callers cannot cancel them.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.nineoldandroids.animation.ValueAnimator;

public class PanelAnimations {

    public static void fadeIn(View view) {
        // 0.5 is the top opacity, which the update listener turns into alpha 127.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0F, 0.5F);
        fadeIn.setDuration(200L);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        fadeIn.addUpdateListener(new FadeInUpdateListener(view));
        fadeIn.start();
    }

    public static void fadeOut(View view) {
        ValueAnimator fadeOut = ValueAnimator.ofFloat(0.5F, 0.0F);
        fadeOut.setDuration(200L);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.addUpdateListener(new FadeOutUpdateListener(view));
        fadeOut.start();
    }
}
