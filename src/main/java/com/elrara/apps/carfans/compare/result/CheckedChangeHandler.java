/*
 * Switches the result list between all params and differing params when one of the two title bar
 * radios becomes checked.
 */
package com.elrara.apps.carfans.compare.result;

import android.widget.CompoundButton;

import com.elrara.apps.carfans.R;

class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    final CompareResultActivity activity;

    CheckedChangeHandler(CompareResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both the radio being unchecked and the one being checked fire this; acting only on the
        // checked one means a single redraw per switch.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.compare_result_title_bar_car_config_rbtn:
                    activity.showCarList();
                    break;
                case R.id.compare_result_title_bar_compare_config_rbtn:
                    activity.showConfigList();
                    break;
            }
        }
    }


}
