/*
 * Bundles a sale flow record with its coupon, bill, master, rounding and hang-bill data so they
 * travel as one object. The two constructors differ only in whether tableno is filled. Tableno is
 * the only field with a setter, so it can also be set or changed after construction.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 流水事件
 */
public class SaleFlowEvent extends BaseEvent {

    private SaleFlowBean data;

    private String couponNum;

    private double amt;

    private String billNo;

    private SaleMasterBean bean;

    /**
     * A double like amt, so both carry binary floating-point rounding.
     */
    private double roundMoney;

    private HangBillsBean hangBillsBean;

    public String getTableno() {
        return tableno;
    }

    public void setTableno(String tableno) {
        this.tableno = tableno;
    }

    /**
     * With the seven-argument constructor this stays null unless setTableno is called.
     */
    private String tableno;

    public SaleFlowEvent(SaleFlowBean data, String couponNum, double amt, String billNo, SaleMasterBean bean, double roundMoney, HangBillsBean hangBillsBean) {
        this.data = data;
        this.couponNum = couponNum;
        this.amt = amt;
        this.billNo = billNo;
        this.bean = bean;
        this.roundMoney = roundMoney;
        this.hangBillsBean = hangBillsBean;
    }

    /**
     * Same as the seven-argument constructor but also sets tableno. The argument order puts
     * tableno between billNo and bean.
     */
    public SaleFlowEvent(SaleFlowBean data, String couponNum, double amt, String billNo, String tableno, SaleMasterBean bean, double roundMoney, HangBillsBean hangBillsBean) {
        this.data = data;
        this.couponNum = couponNum;
        this.amt = amt;
        this.billNo = billNo;
        this.tableno = tableno;
        this.bean = bean;
        this.roundMoney = roundMoney;
        this.hangBillsBean = hangBillsBean;
    }

    public SaleFlowBean getData() {
        return data;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public double getAmt() {
        return amt;
    }

    public String getBillNo() {
        return billNo;
    }

    public SaleMasterBean getBean() {
        return bean;
    }

    public double getRoundMoney() {
        return roundMoney;
    }

    public HangBillsBean getHangBillsBean() {
        return hangBillsBean;
    }
}
