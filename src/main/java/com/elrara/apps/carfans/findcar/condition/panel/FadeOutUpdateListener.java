package com.elrara.apps.carfans.findcar.condition.panel;

import android.graphics.Color;
import android.view.View;

import com.c.a.ac;
import com.c.a.aj;

final class FadeOutUpdateListener implements aj {
    final View view;

    FadeOutUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void a(ac animation) {
        Float value = (Float) animation.h();
        // Same mapping as FadeInUpdateListener: 0.5 gives alpha 127 and 0.0 gives transparent.
        view.setBackgroundColor(Color.argb((int) (255 * value), 0, 0, 0));
    }
}
