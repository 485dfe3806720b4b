/*
 * Callback for a condition tab click, given the clicked view and tab index.
 */
package com.elrara.apps.carfans.findcar.tab.view;

import android.view.View;

public interface OnConditionClickListener {
    void onConditionSelected(View v, int conditionId);
}
