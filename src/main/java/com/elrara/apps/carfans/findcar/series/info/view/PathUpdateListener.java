package com.elrara.apps.carfans.findcar.series.info.view;

import android.graphics.PathMeasure;
import android.view.View;

import com.c.a.ac;
import com.c.a.aj;

final class PathUpdateListener implements aj {
    final PathMeasure measure;
    final float[] position;
    final View view;

    PathUpdateListener(PathMeasure measure, float[] position, View view) {
        this.measure = measure;
        this.position = position;
        this.view = view;
    }

    @Override
    public void a(ac animation) {
        // The value is a distance along the path; getPosTan pins it to 0..length. No tangent is
        // needed, hence the null.
        float value = (Float) animation.h();
        measure.getPosTan(value, position, null);
        com.c.c.a_2.a(view, position[0]);
        com.c.c.a_2.b(view, position[1]);
    }
}
