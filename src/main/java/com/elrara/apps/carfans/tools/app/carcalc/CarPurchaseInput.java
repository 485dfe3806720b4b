package com.elrara.apps.carfans.tools.app.carcalc;

/**
 * What the user entered on a calculator page. The price is in yuan; the down-payment ratio is a
 * whole percent and the loan term whole years (both 0 for a full payment).
 */
public class CarPurchaseInput {
    private final int price;
    private final int seatCount;
    private final String displacement;
    private final String location;
    private final int downPaymentRatio;
    private final int loanYears;

    public CarPurchaseInput(int price, int seatCount, String displacement, String location) {
        this(price, seatCount, displacement, location, 0, 0);
    }

    public CarPurchaseInput(int price, int seatCount, String displacement, String location, int downPaymentRatio, int loanYears) {
        this.price = price;
        this.seatCount = seatCount;
        this.displacement = displacement;
        this.location = location;
        this.downPaymentRatio = downPaymentRatio;
        this.loanYears = loanYears;
    }

    public int getPrice() {
        return price;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getLocation() {
        return location;
    }

    public int getDownPaymentRatio() {
        return downPaymentRatio;
    }

    public int getLoanYears() {
        return loanYears;
    }
}
