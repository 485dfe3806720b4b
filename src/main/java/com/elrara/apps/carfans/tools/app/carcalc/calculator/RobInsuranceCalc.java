package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 * 全车盗抢险 专门用来计算全车盗抢险的类
 *
 */
public class RobInsuranceCalc {

    /**
     * 计算全车盗抢险
     * @param newCarPrice  传入的新车价格，因为是按比例计算的
     * @return 传入计算的全车盗抢险
     */
    public static int calculate( int newCarPrice) {
        // This is 1% of the price, rounded, so 200000 gives 2000.
        return Math.round(newCarPrice * 0.01f);
    }

}
