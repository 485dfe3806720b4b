/*
 * Keeps PhotoBrowserActivity's current position in step with the pager: each page selection stores
 * the new index and refreshes the counter. Scroll offsets and scroll-state changes are ignored.
 */
package com.elrara.apps.carfans.browser.photo;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoBrowserActivity activity;

    PhotoPageChangeListener(PhotoBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        activity.updatePageIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
