/*
 * Quote listener that writes the fragment's total view, formatting the breakdown total with
 * MoneyFormatter.format2 and showing "0.00" when the result is null.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.tools.app.carcalc.util.MoneyFormatter;

class ResultViewBinder implements QuoteListener {

    final FullBuyCarFragment fragment;

    ResultViewBinder(FullBuyCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQuoteChanged(CostBreakdown result) {
        fragment.totalView.setText(result != null ? MoneyFormatter.format2(result.getTotal()) : "0.00");
    }

}
