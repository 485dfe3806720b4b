/*
 * Stores the third-party pick on the panel and pushes the new premium through every
 * liability-related figure, then notifies the quote listener and refreshes the grand total.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

/**
 * Handles the third-party picker. The index becomes thirdPartyIndex and reprices the liability
 * cover.
 */
class ThirdPartyPremiumListener implements OptionSelectListener {

    final CarCalcPanel panel;

    ThirdPartyPremiumListener(CarCalcPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onOptionSelected(int selectedIndex, String selectedContent) {
        panel.thirdPartyIndex = selectedIndex;

        int thirdParty = panel.calculator.getThirdPartyPremium(selectedIndex);

        panel.liabilityText.setText(String.valueOf(thirdParty));

        if (panel.liabilityCheck.isChecked()) {
            panel.quote.setThirdPartyInsurance(thirdParty);
        }

        // The two dependent premiums are read again after getThirdPartyPremium and are written
        // only when ticked. The texts below show the quote's stored values, which are 0 for
        // unticked covers, so quote must be non-null here.
        if (panel.thirdPartyCheck.isChecked()) {
            panel.quote.setExcludingDeductible(panel.calculator.getExcludingPremium());
        }

        if (panel.passengerCheck.isChecked()) {
            panel.quote.setNoLiability(panel.calculator.getNoLiabilityPremium());
        }

        panel.thirdPartyText.setText(String.valueOf(panel.quote.getExcludingDeductible()));
        panel.passengerText.setText(String.valueOf(panel.quote.getNoLiability()));

        panel.resultListener.onQuoteChanged(panel.quote);
        panel.refreshGrandTotal();
    }
}
