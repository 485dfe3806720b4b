package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 * 行驶证费  用来计算行驶证费的专门类
 *
 */
public class LicenseFeeRate {

    /**
     * 计算行驶证费 因为是按比例计算，所以传入新车价格
     * @param newCarPrice 传入的新车价格
     * @return 返回计算的行驶证费
     */
    public static int calculate(int newCarPrice){
        // This is 1.2% of the price, rounded, so 200000 gives 2400.
        return Math.round(newCarPrice* 0.012f);
    }

}
