/*
 * Shows a "+1" text that flies from one window point to another. animateFly adds a new TextView to
 * plus_one_container, converts both points relative to that view's window location, and starts a
 * 400 ms animation along a quadratic curve. PathUpdateListener moves the view on each frame, and
 * RemoveOnEndListener takes it out of the container when the animation ends or is cancelled.
 */
package com.elrara.apps.carfans.findcar.series.info.view;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.elrara.apps.carfans.R;

public class PlusOneAnimator {
    final ViewGroup container;

    public PlusOneAnimator(View layout) {
        container = (ViewGroup) layout.findViewById(R.id.plus_one_container);
    }

    private View addPlusOneView(ViewGroup container) {
        TextView plusOne = new TextView(container.getContext());
        plusOne.setTextColor(plusOne.getResources().getColor(R.color.car_list_plus_one_color));
        plusOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        plusOne.setText("+1");
        container.addView(plusOne, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return plusOne;
    }

    /**
     * start and end are window coordinates and are changed in place, so callers get the shifted
     * values back in their arrays. For example, start (300, 800) with the new view located at (20,
     * 100) becomes (280, 700).
     */
    public void animateFly(int[] start, int[] end) {
        int[] containerLocation = new int[2];
        View plusOneView = addPlusOneView(container);
        plusOneView.getLocationInWindow(containerLocation);
        start[0] -= containerLocation[0];
        start[1] -= containerLocation[1];
        end[0] -= containerLocation[0];
        end[1] -= containerLocation[1];
        startFlyAnimation(plusOneView, start, end, new RemoveOnEndListener(this, plusOneView), 400);
    }

    private static void startFlyAnimation(View target, int[] start, int[] end, AnimatorListener listener,
                                          int duration) {
        // The control point takes x from end and y from start, so the curve leaves start
        // horizontally and bends toward end. For start (0, 0) and end (100, 200), the control
        // point is (100, 0).
        int[] mid = new int[]{end[0], start[1]};
        Path path = new Path();
        path.moveTo(start[0], start[1]);
        path.quadTo(mid[0], mid[1], end[0], end[1]);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] position = new float[2];
        // Animating distance from 0 to the full path length lets PathUpdateListener sample
        // positions by arc length along the curve.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, pathMeasure.getLength());
        animator.setDuration(duration);
        animator.addUpdateListener(new PathUpdateListener(pathMeasure, position, target));
        animator.addListener(listener);
        animator.start();
    }
}
