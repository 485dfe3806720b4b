package com.elrara.apps.carfans.findcar.condition.panel;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.c.a.ac;

/**
 * Both fades use the same 0 to 0.5 range, so a fade-out starts where a fade-in stopped.
 */
public class PanelAnimations {

    public static void fadeIn(View view) {
        // Stops at 0.5, which the update listener turns into alpha 127, a half-dimmed background.
        ac fadeIn = ac.b(new float[]{0.0F, 0.5F});
        fadeIn.b(200L);
        fadeIn.a(new AccelerateInterpolator());
        fadeIn.a(new FadeInUpdateListener(view));
        fadeIn.a();
    }

    public static void fadeOut(View view) {
        ac fadeOut = ac.b(new float[]{0.5F, 0.0F});
        fadeOut.b(200L);
        fadeOut.a(new AccelerateInterpolator());
        fadeOut.a(new FadeOutUpdateListener(view));
        fadeOut.a();
    }
}
