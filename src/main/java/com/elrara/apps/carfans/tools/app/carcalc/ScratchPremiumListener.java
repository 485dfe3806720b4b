package com.elrara.apps.carfans.tools.app.carcalc;

/**
 * Handles the scratch picker. The index becomes scratchIndex and prices the scratch cover, shown
 * in the glass row.
 */
class ScratchPremiumListener implements OptionSelectListener {

    final CarCalcPanel panel;

    ScratchPremiumListener(CarCalcPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onOptionSelected(int selectedIndex, String selectedContent) {
        panel.scratchIndex = selectedIndex;

        int glass = panel.calculator.getScratchPremium(panel.scratchIndex);

        // The text always updates. The quote changes only while the glass box is checked.
        panel.glassText.setText(String.valueOf(glass));

        if (panel.glassCheck.isChecked()) {
            panel.quote.setScratchInsurance(glass);

            panel.resultListener.onQuoteChanged(panel.quote);
            panel.refreshGrandTotal();
        }
    }
}
