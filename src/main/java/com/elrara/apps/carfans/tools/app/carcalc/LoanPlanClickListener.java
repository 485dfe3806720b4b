/*
 * Opens the preferential-plan link through the fragment's CalcActionHelper when the plan button is
 * clicked. The config object is captured at construction, so later config changes do not reach an
 * existing listener.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.view.View;

import com.elrara.apps.carfans.tools.app.carcalc.configcenter.PreferentialButtonConfig;

class LoanPlanClickListener implements View.OnClickListener {
    final LoanBuyCarFragment fragment;
    final PreferentialButtonConfig plan;

    LoanPlanClickListener(LoanBuyCarFragment loanBuyCarFragment, PreferentialButtonConfig preferentialButtonConfig) {
        this.fragment = loanBuyCarFragment;
        this.plan = preferentialButtonConfig;
    }

    @Override
    public void onClick(View v) {
        this.fragment.actionHelper.openUrl(this.plan.link);
    }
}
