package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 *  附加费计算  用来专用来计算汽车的附加费的类
 *
 */
public class ExtraFeeCalc {

    /**计算汽车的附加费
     * @return  返回最终的计算结果
     */
    public static int calculate(int newCarPrice) {
        // This is 20% of the given amount, rounded, so 1000 gives 200.
        return Math.round(newCarPrice * 0.2f);
    }

}
