package com.elrara.apps.carfans.tools.app.carcalc;

import android.view.View;

import com.elrara.apps.carfans.R;

/**
 * Maps each payment-layout click to a tab index: installment is 0, stage is 1. Clicks from other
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
            case R.id.layout_pay_by_installment:
                activity.onTabSelected(0);
                break;
            case R.id.layout_pay_by_stage:
                activity.onTabSelected(1);
                break;
            default:
                break;
        }
    }
}
