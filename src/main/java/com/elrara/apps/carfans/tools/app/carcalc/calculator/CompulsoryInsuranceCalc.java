package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 *  交强险   只计算交强险的类，依赖于车座数
 *
 */
public class CompulsoryInsuranceCalc {

    /**用来计算汽车的交强险
     * @param carSeat  传入的车座数，是一个int类型参数
     * @return  返回最后计算得到的交强险
     */
    public static int calculate( int carSeat) {

        // Up to five seats pay 950, and six or more pay 1100.
        return  carSeat < 6 ? 950 : 1100;
    }

}
