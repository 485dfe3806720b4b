/*
 * Holds one quote as mutable int fields, each set through its own setter and 0 until then. The
 * totals are recomputed from the current fields on every call, so any setter changes them at once.
 * For example, price 200000, necessary 19000 and commercial 5000 give getTotal 224000, and
 * interest 10000 makes getTotalCost 234000.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

/**
 * One quote: the necessary costs, the eight commercial covers (0 when unchecked) and, for a loan,
 * the total interest. The calculator fills it and the panel changes the covers in place.
 */
public class CostBreakdown {
    /** 0 full payment, 1 loan. */
    private int payType;
    /**
     * Must be set before getTotal or getTotalCost, which read its price and throw
     * NullPointerException while it is null.
     */
    private CarPurchaseInput input;

    /**
     * The four necessary costs, summed by getNecessaryTotal.
     */
    private int purchaseTax;
    private int licenseFee;
    private int vehicleTax;
    private int compulsoryInsurance;

    /**
     * The eight commercial covers summed by getCommercialTotal. A cover that is unset or set to 0
     * adds nothing.
     */
    private int thirdPartyInsurance;
    private int excludingDeductible;
    private int noLiability;
    private int lossInsurance;
    private int burnInsurance;
    private int scratchInsurance;
    private int robInsurance;
    private int personInsurance;

    /** Total loan interest over the whole term. */
    private int interest;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public CarPurchaseInput getInput() {
        return input;
    }

    public void setInput(CarPurchaseInput input) {
        this.input = input;
    }

    public int getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(int purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public int getLicenseFee() {
        return licenseFee;
    }

    public void setLicenseFee(int licenseFee) {
        this.licenseFee = licenseFee;
    }

    public int getVehicleTax() {
        return vehicleTax;
    }

    public void setVehicleTax(int vehicleTax) {
        this.vehicleTax = vehicleTax;
    }

    public int getCompulsoryInsurance() {
        return compulsoryInsurance;
    }

    public void setCompulsoryInsurance(int compulsoryInsurance) {
        this.compulsoryInsurance = compulsoryInsurance;
    }

    public int getThirdPartyInsurance() {
        return thirdPartyInsurance;
    }

    public void setThirdPartyInsurance(int thirdPartyInsurance) {
        this.thirdPartyInsurance = thirdPartyInsurance;
    }

    public int getExcludingDeductible() {
        return excludingDeductible;
    }

    public void setExcludingDeductible(int excludingDeductible) {
        this.excludingDeductible = excludingDeductible;
    }

    public int getNoLiability() {
        return noLiability;
    }

    public void setNoLiability(int noLiability) {
        this.noLiability = noLiability;
    }

    public int getLossInsurance() {
        return lossInsurance;
    }

    public void setLossInsurance(int lossInsurance) {
        this.lossInsurance = lossInsurance;
    }

    public int getBurnInsurance() {
        return burnInsurance;
    }

    public void setBurnInsurance(int burnInsurance) {
        this.burnInsurance = burnInsurance;
    }

    public int getScratchInsurance() {
        return scratchInsurance;
    }

    public void setScratchInsurance(int scratchInsurance) {
        this.scratchInsurance = scratchInsurance;
    }

    public int getRobInsurance() {
        return robInsurance;
    }

    public void setRobInsurance(int robInsurance) {
        this.robInsurance = robInsurance;
    }

    public int getPersonInsurance() {
        return personInsurance;
    }

    public void setPersonInsurance(int personInsurance) {
        this.personInsurance = personInsurance;
    }

    public int getInterest() {
        return interest;
    }

    public void setInterest(int interest) {
        this.interest = interest;
    }

    /** Purchase tax, licence fee, vehicle tax and compulsory insurance. */
    public int getNecessaryTotal() {
        // Plain int sum of the current fields; for example 17000 + 500 + 500 + 1000 gives 19000.
        return purchaseTax + licenseFee + vehicleTax + compulsoryInsurance;
    }

    /** The eight commercial covers. */
    public int getCommercialTotal() {
        // Reads the fields as they stand, so setting one cover in place changes this sum on the
        // next call.
        return thirdPartyInsurance + excludingDeductible + noLiability + lossInsurance + burnInsurance
                + scratchInsurance + robInsurance + personInsurance;
    }

    /** Price plus necessary costs plus commercial covers: the full-payment total. */
    public int getTotal() {
        // Calls getNecessaryTotal and getCommercialTotal afresh each time, so the result never
        // goes stale.
        return input.getPrice() + getNecessaryTotal() + getCommercialTotal();
    }

    /** The loan's total cost: the full-payment total plus the interest. */
    public int getTotalCost() {
        // Interest stays 0 unless it is set, so for a full payment this equals getTotal.
        return getTotal() + interest;
    }
}
