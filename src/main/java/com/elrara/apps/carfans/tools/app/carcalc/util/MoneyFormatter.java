/*
 * Formats an amount as a whole number with grouped thousands. For example, 1234567.8 gives
 * 1,234,568 under a locale that uses commas.
 */
package com.elrara.apps.carfans.tools.app.carcalc.util;

import java.text.DecimalFormat;

public class MoneyFormatter {
    public static String format2(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###");
        return decimalFormat.format(money);
    }
}
