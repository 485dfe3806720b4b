package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 *  登记服务费  用来计算登记手续费的类，登记手续费始终是一个常量。
 *
 */
public class RegistrationFeeCalc {

    /**
     * 用来计算登记手续费
     * @return  返回登记手续费
     */
    public static int calculate(){

       // Constant, the same fee for every car.
       return 500;//直接返回代表即可
    }

}
