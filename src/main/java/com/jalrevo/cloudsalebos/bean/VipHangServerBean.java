/*
 * Holds a member's id, number and name, a bill number, a payment amount and an older amount,
 * alongside a MemberBean reference. Every accessor stores or returns its field unchanged.
 */
package com.jalrevo.cloudsalebos.bean;

public class VipHangServerBean {
    private MemberBean memberBean;
    /**
     * These fields have no access modifier, so classes in the same package can read and write them
     * directly, bypassing the accessors.
     */
    String vipid;
    String vipno;
    String vipname;
    double payment;
    String billno;
    double oldamt;

    public String getVipno() {
        return vipno;
    }

    public void setVipno(String vipno) {
        this.vipno = vipno;
    }

    public String getVipid() {
        return vipid;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public double getOldamt() {
        return oldamt;
    }

    public void setOldamt(double oldamt) {
        this.oldamt = oldamt;
    }

    public MemberBean getMemberBean() {
        return memberBean;
    }

    /**
     * Keeps the given MemberBean reference as is, so the bean shares that object with the caller.
     */
    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }
}
