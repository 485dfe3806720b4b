package com.elrara.apps.carfans.tools.app.carcalc;

/**
 * Handles the scratch picker. The index becomes glassIndex and prices the glass cover.
 */
class GlassSelectListener2 implements OptionSelectListener {

    final CarCalcPanel panel;

    GlassSelectListener2(CarCalcPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onOptionSelected(int selectedIndex, String selectedContent) {
        panel.glassIndex = selectedIndex;

        int glass = panel.calculator.getScratchPremium(panel.glassIndex);

        // The text always updates. The quote changes only while the glass box is checked.
        panel.glassText.setText(String.valueOf(glass));

        if (panel.glassCheck.isChecked()) {
            panel.quote.setScratchInsurance(glass);

            panel.resultListener.onQuoteChanged(panel.quote);
            panel.refreshGrandTotal();
        }
    }
}
