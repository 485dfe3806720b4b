package com.elrara.apps.carfans.tools.app.carcare.calcresult.model;

/**
 * Plain holder for one calculation result. Fields keep their defaults (0 or null) until set, and
 * the dates are strings, so no parsing or ordering is checked here.
 */
public class CalcResult {
    private float totalCost;
    private String brandName;
    private String serviceName;
    private String startDate;
    private String endDate;
    private String remark;

    public float getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
