/*
 * Burn premium is the price times 0.25 percent, rounded; 100000 gives 250.
 */
package com.elrara.apps.carfans.tools.app.carcalc.calculator;

public class BurnInsuranceCalc {

    public static int calculate(int newCarPrice){
      return Math.round(newCarPrice*0.0025f);
    }
}
