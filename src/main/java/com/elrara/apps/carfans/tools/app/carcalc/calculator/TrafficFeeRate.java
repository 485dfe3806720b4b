package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 * 交通违章费用 专门用来计算交通违章费的类
 *
 */
public class TrafficFeeRate {

    /**
     * 计算交通违章费
     * @param newCarPrice  传入的新车价格，因为是按比例计算的
     * @return 传入计算的交通违章费
     */
    public static int calculate( int newCarPrice) {
        // This is 1% of the price, rounded, so 200000 gives 2000.
        return Math.round(newCarPrice * 0.01f);
    }

}
