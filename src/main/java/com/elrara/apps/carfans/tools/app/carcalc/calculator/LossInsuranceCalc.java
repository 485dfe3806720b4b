package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 * 车辆损失险  用来计算车辆损失险的专门类
 *
 */
public class LossInsuranceCalc {

    /**
     * 计算车辆损失险 因为是按比例计算，所以传入新车价格
     * @param newCarPrice 传入的新车价格
     * @return 返回计算的车辆损失险
     */
    public static int calculate(int newCarPrice){
        // This is 1.2% of the price, rounded, so 200000 gives 2400.
        return Math.round(newCarPrice* 0.012f);
    }

}
