/*
 * Turns a condition tab selection into a start of ConditionFindCarActivity, passing on the tab
 * index (0, 1 or 2) that ConditionTabClickListener supplies.
 */
package com.elrara.apps.carfans.findcar.tab;

import android.view.View;

import com.elrara.apps.carfans.findcar.condition.ConditionFindCarActivity;
import com.elrara.apps.carfans.findcar.tab.view.OnConditionClickListener;

class ConditionClickListener implements OnConditionClickListener{
    final FindCarPresenter presenter;

    ConditionClickListener(FindCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConditionSelected(View v, int conditionType) {
        ConditionFindCarActivity.start(v.getContext(),conditionType);
    }
}
