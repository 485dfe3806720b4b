/*
 * Receives the choice from the picker opened by FullBuyCarFragment.queryOptionC, writes the
 * selected text into optionCView and switches its colour to the result gray; only the selection
 * text is used, not the index.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.R;

class FullBuyCResultCallback implements OptionSelectListener {
    final FullBuyCarFragment fragment;

    FullBuyCResultCallback(FullBuyCarFragment fullBuyCarFragment) {
        this.fragment = fullBuyCarFragment;
    }

    @Override
    public void onOptionSelected(int index, String selection) {
        this.fragment.optionCView.setText(selection);
        this.fragment.optionCView.setTextColor(this.fragment.getResources().getColor(R.color.calc_result_tv_gray_color));
    }
}
