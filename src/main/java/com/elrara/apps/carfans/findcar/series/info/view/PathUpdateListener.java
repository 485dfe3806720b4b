/*
 * Moves a view along a path while an animation runs. On each update it reads the animated value as
 * a distance along the PathMeasure, writes the point at that distance into the shared two-element
 * position array, and applies that point as the view's translation.
 */
package com.elrara.apps.carfans.findcar.series.info.view;

import android.graphics.PathMeasure;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;
import com.nineoldandroids.view.ViewHelper;

final class PathUpdateListener implements AnimatorUpdateListener {
    final PathMeasure measure;
    final float[] position;
    final View view;

    PathUpdateListener(PathMeasure measure, float[] position, View view) {
        this.measure = measure;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values for this cast to succeed; PlusOneAnimator
        // animates from 0 to the path length.
        float value = (Float) animation.getAnimatedValue();
        measure.getPosTan(value, position, null);
        ViewHelper.setTranslationX(view, position[0]);
        ViewHelper.setTranslationY(view, position[1]);
    }
}
