/*
 * Derives the no-fault liability premium as 20% of the third-party premium.
 */
package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 *  无过失责任险计算  专门用来计算无过失责任险的类，依赖于第三者责任险
 *
 */
public class NoLiabilityCalc {

    /**计算无过失责任险
     * @return  返回最终的计算结果
     */
    public static int calculate(int thirdPartyInsurance) {
        // E.g. 1003 gives round(200.6) = 201.
        return Math.round(thirdPartyInsurance * 0.2f);
    }

}
