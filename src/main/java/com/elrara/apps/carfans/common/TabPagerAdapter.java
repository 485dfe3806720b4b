/*
 * Backs a ViewPager with a fixed list of fragments: position n shows fragments.get(n), and the
 * page count is the list size. The list is held by reference, not copied.
 */
package com.elrara.apps.carfans.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One pager page per fragment, in list order.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
