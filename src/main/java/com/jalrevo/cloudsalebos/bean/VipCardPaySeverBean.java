/*
 * Groups the fields of one member card payment: a MemberBean reference, plus the member's id,
 * number and name, payment method id and name, and two amounts. All methods are plain accessors
 * with no validation, and the class does not extend BaseBean.
 */
package com.jalrevo.cloudsalebos.bean;

public class VipCardPaySeverBean {

    /**
     * The member's id, number and name are separate fields and are never copied from memberBean,
     * so the two can differ unless a caller sets both.
     */
    private MemberBean memberBean;
    private String vipid;
    private String vipno;
    private String payid;
    private String payname;
    /**
     * payamt and oldamt are doubles that start as 0.0, and no method relates one to the other.
     */
    private double payamt;
    private double oldamt;
    private String vipname;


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

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public double getPayamt() {
        return payamt;
    }

    public void setPayamt(double payamt) {
        this.payamt = payamt;
    }

    public double getOldamt() {
        return oldamt;
    }

    public void setOldamt(double oldamt) {
        this.oldamt = oldamt;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public MemberBean getMemberBean() {
        return memberBean;
    }

    /**
     * Stores the reference passed in, not a copy, so later changes made through either the
     * caller's reference or getMemberBean are visible through both.
     */
    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }
}
