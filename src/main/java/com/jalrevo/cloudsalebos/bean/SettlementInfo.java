/*
 * Holds the amounts of a purchase-bill settlement and a uri as independent fields behind plain
 * accessors.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 采购单结算信息
 */
public class SettlementInfo extends BaseBean {
    /**
     * The five amounts are separate doubles, and no setter changes another. After
     * setBillamt(100.0), the other four keep their previous values, which are 0.0 on a new bean.
     */
    private double billamt;
    private double advance;
    private double debtamt;
    private double ypayamt;
    private double prepayamt;
    /**
     * Plain String, null until set.
     */
    private String uri;

    public double getBillamt() {
        return billamt;
    }

    public void setBillamt(double billamt) {
        this.billamt = billamt;
    }

    public double getAdvance() {
        return advance;
    }

    public void setAdvance(double advance) {
        this.advance = advance;
    }

    public double getDebtamt() {
        return debtamt;
    }

    public void setDebtamt(double debtamt) {
        this.debtamt = debtamt;
    }

    public double getYpayamt() {
        return ypayamt;
    }

    public void setYpayamt(double ypayamt) {
        this.ypayamt = ypayamt;
    }

    public double getPrepayamt() {
        return prepayamt;
    }

    public void setPrepayamt(double prepayamt) {
        this.prepayamt = prepayamt;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
