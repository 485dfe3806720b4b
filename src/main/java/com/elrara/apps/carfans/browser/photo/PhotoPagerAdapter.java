/*
 * Supplies the ViewPager with one inflated page per URL, and each page starts its own image load
 * through PhotoItemHolder.
 */
package com.elrara.apps.carfans.browser.photo;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;

import java.util.List;

/**
 * Adapter for photo view pager
 */
class PhotoPagerAdapter extends PagerAdapter {
    private List<String> urls;

    PhotoPagerAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching so it can be added explicitly. The view itself is
        // returned as the page key, and isViewFromObject matches it by identity.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_item_photo, container, false);
        // The holder is not kept by the adapter. Its load and progress listeners hold references
        // to it while the image loads.
        new PhotoItemHolder(itemView, urls.get(position));
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than a failure.
        return urls != null ? urls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
