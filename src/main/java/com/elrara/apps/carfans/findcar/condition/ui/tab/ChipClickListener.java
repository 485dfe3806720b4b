/*
 * Forwards a click on one condition chip to the bar's selection callback, together with that
 * chip's fixed index.
 */
package com.elrara.apps.carfans.findcar.condition.ui.tab;

import android.view.View;

class ChipClickListener implements View.OnClickListener {
    final ConditionBar row;
    final int index;

    ChipClickListener(ConditionBar row, int index) {

        this.row = row;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The bar's listener field must be set before the chip is clicked.
        row.listener.onChipSelected(index);
    }
}
