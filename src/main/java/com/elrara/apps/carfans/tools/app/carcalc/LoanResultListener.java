/*
 * Fills the loan page's four result views from a quote. With a cost it builds a CarCostCalculator
 * and combines it with the fragment's stored request: fees from request plus cost, monthly payment
 * from request alone, then total interest and total cost. A null cost resets every view to zero
 * text.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.tools.app.carcalc.calculator.CarCostCalculator;
import com.elrara.apps.carfans.tools.app.carcalc.util.MoneyFormatter;

class LoanResultListener implements QuoteListener {
    final LoanBuyCarFragment fragment;

    LoanResultListener(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onQuoteChanged(CostBreakdown cost) {
        if (cost != null) {
            // The calculator works from the request saved by submit, so results follow the last
            // inputs that passed validation.
            CarCostCalculator calculator = new CarCostCalculator(this.fragment.getActivity());
            this.fragment.downPaymentView.setText(MoneyFormatter.format2(calculator.getTotalFees(this.fragment.request, cost)));
            this.fragment.monthlyView.setText(MoneyFormatter.format2(calculator.getMonthlyPayment(this.fragment.request)));
            // The total interest is stored on cost before it and the total cost are read for
            // display.
            cost.setInterest(calculator.getTotalInterest(this.fragment.request, cost));
            this.fragment.extraCostView.setText("比全款购车多花费：" + MoneyFormatter.format2(cost.getInterest()));
            this.fragment.totalCostView.setText(MoneyFormatter.format2(cost.getTotalCost()));
            return;
        }
        // A null quote (for example after clearQuote) resets all four views, so no stale figures
        // stay on screen.
        this.fragment.downPaymentView.setText("0.00");
        this.fragment.monthlyView.setText("0.00");
        this.fragment.extraCostView.setText("比全款购车多花费：0");
        this.fragment.totalCostView.setText("0.00");
    }
}
