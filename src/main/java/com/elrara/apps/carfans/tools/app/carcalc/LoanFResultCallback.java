/*
 * Receives the choice from the picker opened by LoanBuyCarFragment.queryOptionF, writes it into
 * optionFView and switches its colour to the result gray; the index argument is ignored.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.R;

class LoanFResultCallback implements OptionSelectListener {
    final LoanBuyCarFragment fragment;

    LoanFResultCallback(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onOptionSelected(int index, String selection) {
        this.fragment.optionFView.setText(selection);
        this.fragment.optionFView.setTextColor(this.fragment.getResources().getColor(R.color.calc_result_tv_gray_color));
    }
}
