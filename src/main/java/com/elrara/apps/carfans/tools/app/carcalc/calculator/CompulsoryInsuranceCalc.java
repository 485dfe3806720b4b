package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 *  交强险计算   专门用来计算交强险的类
 *
 */
public class CompulsoryInsuranceCalc {

    /**
     * 计算汽车的交强险
     * @param carSeat  传入汽车的车座数量
     * @return  返回最后计算得出的最后的交强险
     */
    public static int calculate(int newCarPrice, int carSeat ) {

        float taxFee1 = 0;
        float taxFee2 = 0;

        // Cars with fewer than six seats use the higher pair of rates.
        if (carSeat < 6) {
            taxFee1 = 0.0042f;
            taxFee2 = 0.0027f;
        } else {
            taxFee1 = 0.004f;
            taxFee2 = 0.0026f;
        }

        // First rate on the amount plus the second rate for each seat after the first. 1000 with 5
        // seats gives 4.2 + 10.8 = 15.
        float sum = taxFee1 * ((float) newCarPrice) + taxFee2
                * ((float) newCarPrice) * (carSeat - 1);

        return Math.round(sum);
    }

}
