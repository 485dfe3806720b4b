package com.elrara.apps.carfans.tools.app.carcalc;

import android.view.View;

import com.elrara.apps.carfans.R;

/**
 * Maps each payment tab click to a tab index: full payment is 0, loan is 1. Clicks from other
 * views are ignored.
 */
class PaymentTypeClickListener implements View.OnClickListener {

    final CalculateActivity activity;

    PaymentTypeClickListener(CalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_rxz_fullpayment_rb:
                activity.onTabSelected(0);
                break;
            case R.id.payment_rxz_loan_rb:
                activity.onTabSelected(1);
                break;
            default:
                break;
        }
    }
}
