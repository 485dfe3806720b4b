/*
 * Carries the outcome of one care calculation as mutable bean state. Each value has a getter and
 * setter pair with no validation or derived logic, so any holder of the object can overwrite any
 * field at any time.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult.model;

/**
 * Plain holder for one calculation result: the oil wear and one tip per checked part. Fields keep
 * their defaults (0 or null) until set.
 */
public class CalcResult {
    /**
     * Stored exactly as given, with no unit or range check, so negative values pass through
     * unchanged.
     */
    private float oilWear;
    /**
     * The tip strings are independent of one another. Setting one never touches the others or the
     * oil wear.
     */
    private String tyreTip;
    private String oilFilterTip;
    private String airFilterTip;
    private String brakeOilTip;
    private String airConditionerTip;

    public float getOilWear() {
        return oilWear;
    }

    public void setOilWear(float oilWear) {
        this.oilWear = oilWear;
    }

    public String getTyreTip() {
        return tyreTip;
    }

    public void setTyreTip(String tyreTip) {
        this.tyreTip = tyreTip;
    }

    public String getOilFilterTip() {
        return oilFilterTip;
    }

    public void setOilFilterTip(String oilFilterTip) {
        this.oilFilterTip = oilFilterTip;
    }

    public String getAirFilterTip() {
        return airFilterTip;
    }

    public void setAirFilterTip(String airFilterTip) {
        this.airFilterTip = airFilterTip;
    }

    public String getBrakeOilTip() {
        return brakeOilTip;
    }

    public void setBrakeOilTip(String brakeOilTip) {
        this.brakeOilTip = brakeOilTip;
    }

    public String getAirConditionerTip() {
        return airConditionerTip;
    }

    public void setAirConditionerTip(String airConditionerTip) {
        this.airConditionerTip = airConditionerTip;
    }
}
