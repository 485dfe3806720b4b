package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 * 送货费  专门用来计算送货费的类
 *
 */
public class DeliveryFeeCalc {

    /**
     * 计算送货费
     * @return 返回计算的送货费
     */
    public static int calculate( int newCarPrice,int deliveryCost) {

        // A fifth of the two inputs' sum, rounded, so 1000 and 2400 give 680.
        return  Math.round((newCarPrice + deliveryCost) * 0.2f);
    }
}
