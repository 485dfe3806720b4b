/*
 * Derives the excluding-deductible premium as 20% of the third-party and loss premiums together.
 */
package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 * 不计免赔险  专门用来计算不计免赔险的类，依赖于第三者责任险和车辆损失险
 *
 */
public class ExcludingDeductibleCalc {

    /**
     * 计算不计免赔险
     * @return 返回计算的不计免赔险
     */
    public static int calculate( int thirdPartyInsurance,int lossInsurance) {

        // E.g. 1000 and 2000 give round(600.0) = 600.
        return  Math.round((thirdPartyInsurance + lossInsurance) * 0.2f);
    }
}
