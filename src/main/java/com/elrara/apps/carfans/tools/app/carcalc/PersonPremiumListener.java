/*
 * Handles the passenger picker result: it stores the index as seatIndex, prices it with the
 * policy's seat count and shows the price in the scratch row. The quote and grand total change
 * only when that row's box is ticked.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

class PersonPremiumListener implements OptionSelectListener {

    final CarCalcPanel panel;

    PersonPremiumListener(CarCalcPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onOptionSelected(int selectedIndex, String selectedContent) {
        panel.seatIndex = selectedIndex;
        // Needs policyInfo from loadQuote, or this line throws.
        int scratch = panel.calculator.getPersonPremium(panel.seatIndex, panel.policyInfo.getSeatCount());

        panel.scratchText.setText(String.valueOf(scratch));

        if (panel.scratchCheck.isChecked()) {
            panel.quote.setPersonInsurance(scratch);

            panel.resultListener.onQuoteChanged(panel.quote);
            panel.refreshGrandTotal();
        }
    }
}
