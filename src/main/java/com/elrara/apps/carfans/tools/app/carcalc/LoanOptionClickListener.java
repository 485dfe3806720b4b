/*
 * Shared click handler for the loan page's picker fields. It picks the fragment query method from
 * the clicked view's id: the E and F option views and the term view each open their own picker.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.view.View;

import com.elrara.apps.carfans.R;

class LoanOptionClickListener implements View.OnClickListener {
    final LoanBuyCarFragment fragment;

    LoanOptionClickListener(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calc_loanbuy_option_e_tv:
                this.fragment.queryOptionE();
                return;
            case R.id.calc_loanbuy_option_f_tv:
                this.fragment.queryOptionF();
                return;
            case R.id.calc_loanbuy_term_tv:
                this.fragment.queryTermOption();
                return;
            // Any other view id is ignored, so attaching this listener elsewhere has no effect.
            default:
                return;
        }
    }
}
