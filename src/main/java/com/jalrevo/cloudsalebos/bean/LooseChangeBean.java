/*
 * Holds one deposit of change into a member account: the member's id and card number, the payment
 * name, the amount, a memo and the receipt number. The no-argument constructor leaves every String
 * null and amt at 0.0, while the six-argument constructor fills all fields at once.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 零钱存入对象
 */
public class LooseChangeBean {
    /**
     * 会员id
     */
    private String vipid;
    /**
     * 会员卡号
     */
    private String vipno;
    /**
     * 支付名称，如:现金，支付宝
     */
    private String payName;
    /**
     * 存入的零钱金额
     */
    private double amt;
    /**
     * 备注
     */
    private String memo;
    /**
     * 存入零钱的小票号
     */
    private String billno;

    public LooseChangeBean() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order; five of them are Strings, so
     * swapping two of them still compiles and goes unnoticed.
     */
    public LooseChangeBean(String vipid, String vipno, String payName, double amt, String memo, String billno) {
        this.vipid = vipid;
        this.vipno = vipno;
        this.payName = payName;
        this.amt = amt;
        this.memo = memo;
        this.billno = billno;
    }

    public String getVipid() {
        return vipid;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public String getVipno() {
        return vipno;
    }

    public void setVipno(String vipno) {
        this.vipno = vipno;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public double getAmt() {
        return amt;
    }

    /**
     * amt is a double, so a decimal amount such as 0.1 is not stored exactly; rounding for display
     * or totals is left to callers.
     */
    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }
}
