/*
 * Forwards ViewPager page selections to CalculateActivity.onTabSelected, so a swipe moves the tab
 * cursor and checks the matching tab. Scroll progress and scroll-state callbacks are ignored, so
 * the cursor moves only when a page is selected, not while the user drags.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.support.v4.view.ViewPager;

class CalculatePageChangeListener implements ViewPager.OnPageChangeListener {
    final CalculateActivity activity;

    CalculatePageChangeListener(CalculateActivity calculateActivity) {
        this.activity = calculateActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.onTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
