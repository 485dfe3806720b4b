/*
 * Item click listener that ignores every tap, built by BaseCompareSelectListActivity with itself
 * as the activity.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.View;
import android.widget.AdapterView;

class CompareSelectListNoOpItemListener implements AdapterView.OnItemClickListener {

    final BaseCompareSelectListActivity activity;

    CompareSelectListNoOpItemListener(BaseCompareSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
