/*
 * Receives the choice from the picker opened by LoanBuyCarFragment.queryOptionE, writes it into
 * optionEView and switches its colour to the result gray; the index argument is ignored.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.R;

class LoanEResultCallback implements OptionSelectListener {
    final LoanBuyCarFragment fragment;

    LoanEResultCallback(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onOptionSelected(int index, String selection) {
        this.fragment.optionEView.setText(selection);
        this.fragment.optionEView.setTextColor(this.fragment.getResources().getColor(R.color.calc_result_tv_gray_color));
    }
}
