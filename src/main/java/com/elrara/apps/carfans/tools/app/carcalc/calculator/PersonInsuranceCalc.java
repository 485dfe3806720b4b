/*
 * Derives the on-board person liability premium from the cover per seat and the seat count.
 */
package com.elrara.apps.carfans.tools.app.carcalc.calculator;

/**
 *  车上人员责任险计算   专门用来计算车上人员责任险的类
 *
 */
public class PersonInsuranceCalc {

    /**
     * 计算汽车的车上人员责任险
     * @param seatAmount  每座的保额
     * @param carSeat  传入汽车的车座数量
     * @return  返回最后计算得出的最后的车上人员责任险
     */
    public static int calculate(int seatAmount, int carSeat ) {

        float driverRate = 0;
        float passengerRate = 0;

        // Cars under six seats take the higher driver and passenger rates.
        if (carSeat < 6) {
            driverRate = 0.0042f;
            passengerRate = 0.0027f;
        } else {
            driverRate = 0.004f;
            passengerRate = 0.0026f;
        }

        // One driver seat plus carSeat - 1 passenger seats, e.g. 10000 per seat and 5 seats give
        // 42 + 27 * 4 = 150.
        float sum = driverRate * ((float) seatAmount) + passengerRate
                * ((float) seatAmount) * (carSeat - 1);

        return Math.round(sum);
    }

}
