/*
 * Receives the choice from the picker opened by FullBuyCarFragment.queryOptionD, writes the
 * selected text into optionDView and switches its colour to the result gray; the index argument is
 * not used.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.R;

class FullBuyDResultCallback implements OptionSelectListener {
    final FullBuyCarFragment fragment;

    FullBuyDResultCallback(FullBuyCarFragment fullBuyCarFragment) {
        this.fragment = fullBuyCarFragment;
    }

    @Override
    public void onOptionSelected(int index, String selection) {
        this.fragment.optionDView.setText(selection);
        this.fragment.optionDView.setTextColor(this.fragment.getResources().getColor(R.color.calc_result_tv_gray_color));
    }
}
