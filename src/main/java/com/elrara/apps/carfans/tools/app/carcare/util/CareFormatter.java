/*
 * Formats a float with exactly two decimals and clamps zero or negative input to "0.00". For
 * example, 7.5f gives "7.50".
 */
package com.elrara.apps.carfans.tools.app.carcare.util;

import java.text.DecimalFormat;

public class CareFormatter {
    public static String formatTwoDecimals(float data){
        if(data <= 0){
            data = 0;
        }
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(data);
    }
}
