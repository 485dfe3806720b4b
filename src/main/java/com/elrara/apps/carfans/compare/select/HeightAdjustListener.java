/*
 * One-shot layout listener that sizes the brand header's panel to fill the space from the anchor
 * view's bottom edge to the bottom of the fragment's root view.
 */
package com.elrara.apps.carfans.compare.select;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class HeightAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CompareSelectFragment fragment;

    HeightAdjustListener(CompareSelectFragment compareSelectFragment) {
        this.fragment = compareSelectFragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so it runs only once. Before JELLY_BEAN only the
        // older method name exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            fragment.headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            fragment.headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        int[] rootPos = new int[2];
        int[] anchorPos = new int[2];

        fragment.rootView.getLocationInWindow(rootPos);
        fragment.anchorView.getLocationInWindow(anchorPos);

        ViewGroup.LayoutParams params = fragment.panelView.getLayoutParams();

        int rootHeight = fragment.rootView.getMeasuredHeight();
        // Height is root bottom minus anchor bottom. A root at y 100 with height 1600 ends at
        // 1700, and an anchor at y 400 with height 50 ends at 450, so the panel gets 1250.
        params.height = rootPos[1] + rootHeight - fragment.anchorView.getMeasuredHeight() - anchorPos[1];
        fragment.panelView.requestLayout();
    }
}
