/*
 * Receives the choice from the term picker opened by LoanBuyCarFragment.queryTermOption, writes it
 * into termInput and switches its colour to the result gray. submit later parses this text's first
 * character as the term.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.R;

class LoanTermResultCallback implements OptionSelectListener {
    final LoanBuyCarFragment fragment;

    LoanTermResultCallback(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onOptionSelected(int index, String selection) {
        this.fragment.termInput.setText(selection);
        this.fragment.termInput.setTextColor(this.fragment.getResources().getColor(R.color.calc_result_tv_gray_color));
    }
}
