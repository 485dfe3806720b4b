/*
 * Dispatches clicks from the three condition tabs of one ConditionHolder to that panel's condition
 * listener, turning each tab's view id into a condition number.
 */
package com.elrara.apps.carfans.findcar.tab.view;

import android.view.View;

import com.elrara.apps.carfans.R;

class ConditionTabClickListener implements View.OnClickListener {

    final ConditionHolder panel;

    ConditionTabClickListener(ConditionHolder panel) {
        this.panel = panel;
    }

    // Passes the index of the clicked tab (0, 1 or 2) as the condition.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_tab1:
                // The listener is looked up on each click, so one set later still takes effect;
                // with none set the click is dropped.
                if (panel.conditionListener != null){
                    panel.conditionListener.onConditionSelected(v,0);
                }
                break;
            case R.id.v_tab2:
                if (panel.conditionListener != null){
                    panel.conditionListener.onConditionSelected(v,1);
                }
                break;
            case R.id.v_tab3:
                if (panel.conditionListener != null){
                    panel.conditionListener.onConditionSelected(v,2);
                }
                break;
            // Clicks from any view other than the three tabs are ignored.
            default:
                break;
        }
    }
}
