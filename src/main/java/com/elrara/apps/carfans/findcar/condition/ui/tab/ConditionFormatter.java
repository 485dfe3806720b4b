/*
 * Maps a condition label to the text shown on its tab, swapping one fixed literal for a
 * tab-specific title.
 */
package com.elrara.apps.carfans.findcar.condition.ui.tab;

public class ConditionFormatter {

    public ConditionFormatter() {
    }

    public static String priceLabel(String priceLabel) {
        // Returns the fixed substitute when the argument equals the literal and otherwise returns
        // the argument unchanged; a null argument throws.
        return priceLabel.equals("不限") ? "价格" : priceLabel;
    }

    public static String levelLabel(String levelLabel) {
        return levelLabel.equals("不限") ? "级别" : levelLabel;
    }

    public static String countryLabel(String countryLabel) {
        return countryLabel.equals("不限") ? "国别" : countryLabel;
    }
}
