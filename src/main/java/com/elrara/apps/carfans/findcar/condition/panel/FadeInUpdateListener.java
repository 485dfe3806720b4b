package com.elrara.apps.carfans.findcar.condition.panel;

import android.graphics.Color;
import android.view.View;

import com.c.a.ac;
import com.c.a.aj;

final class FadeInUpdateListener implements aj {
    final View view;

    FadeInUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void a(ac animation) {
        Float value = (Float) animation.h();
        // Black background, alpha scaled by 255: 0.5 gives (int) 127.5 = 127, and 0.0 gives fully
        // transparent.
        view.setBackgroundColor(Color.argb((int) (255 * value), 0, 0, 0));
    }
}
