/*
 * Maps clicks on the four tab views to page indexes 0–3 in MainActivity. These indexes must match
 * the order of the list built in initFragments. Any other view id is ignored.
 */
package com.elrara.apps.carfans;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainActivityClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tabFindCar:
                activity.selectTab(0);
                break;
            case R.id.tabCompare:
                activity.selectTab(1);
                break;
            case R.id.tabInfo:
                activity.selectTab(2);
                break;
            case R.id.tabTools:
                activity.selectTab(3);
                break;
            default:
                break;
        }
    }

}
