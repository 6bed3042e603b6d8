/*
 * Holds one payment line of a sale as plain mutable state: the payment method used, the amounts
 * recorded for it, int flags for its processing state, and optional member, voucher, coupon and
 * external order references. Every field is private and is read and written only through its own
 * getter and setter. No method here computes, checks or links one value to another, so payamt,
 * rate, rramt and changeamt stay independent of each other. A new instance starts with zeros,
 * false and nulls, which under the field comments reads as an unsubmitted, normal, non-change
 * payment.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/***
 * 销售支付方式B
 */
public class SalePayWayBean extends BaseBean {
    /**
     * 用于赠送商品支付
     */
    private double oldAmt;

    /**
     * Returns what setOldAmt last stored, or 0.0 if it was never set; nothing here ties it to
     * payamt or faceamt.
     */
    public double getOldAmt() {
        return oldAmt;
    }

    public void setOldAmt(double oldAmt) {
        this.oldAmt = oldAmt;
    }

    /**
     * 用于选择支付方式
     */
    private boolean selected;


    /**
     * Starts false, so a new payment line is unselected until setSelected(true) is called.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * spid, sid and id are three separate int keys with no link kept between them here; each reads
     * 0 until set.
     */
    private int spid;
    /**
     * 销售唯一标识
     */
    private int sid;
    //---会员卖货赠送积分或金额---begin
    private String vipid;

    /**
     * vipid, vipno and vipname are stored as given and stay null for a sale without a member;
     * nothing checks that all three are set together.
     */
    private String vipno;

    private String vipname;
    //---会员卖货赠送积分或金额---end

    private String voucher;
    /**
     * wxtrade, wxrefund and wxclientid are free-form strings, null until set and never parsed or
     * validated in this class.
     */
    private String wxtrade;
    private String wxrefund;
    private String wxclientid;
    /**
     * 支付方式序号
     */
    private int moneyflag;
    /**
     * 是否找零方式 0:否；1:是
     */
    private int changeflag;
    /**
     * 熔断标识(0:正常 1:熔断)
     */
    private int fuseflag;
    /**
     * 流水号
     */
    private String payNo;
    /**
     * 条码销售提交标识
     * 0:未提交 1:提交
     */
    private int submitflag;

    /**
     * 积分处理标识(0:正常 1:生成积分)
     */
    private int pointflag;
    /**
     * 条码唯一标识
     */
    private String sn;
    private int id;
    /**
     * 销售单号
     */
    private String saleid;
    /**
     * 支付方式
     */
    private String payid;
    /**
     * 支付名称
     */
    private String payname;
    /**
     * 实付金额
     */
    private double payamt;
    /**
     * 支付比例
     */
    private double rate;
    /**
     * 入账金额
     */
    private double rramt;
    /**
     * 找零
     */
    private double changeamt;
    /**
     * 面额
     */
    private double faceamt;

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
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

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getWxtrade() {
        return wxtrade;
    }

    public void setWxtrade(String wxtrade) {
        this.wxtrade = wxtrade;
    }

    public String getWxrefund() {
        return wxrefund;
    }

    public void setWxrefund(String wxrefund) {
        this.wxrefund = wxrefund;
    }

    public String getWxclientid() {
        return wxclientid;
    }

    public void setWxclientid(String wxclientid) {
        this.wxclientid = wxclientid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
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

    /**
     * Returns payamt exactly as stored, with no rounding applied, so any floating-point error in
     * the value passed to setPayamt is kept.
     */
    public double getPayamt() {
        return payamt;
    }

    public void setPayamt(double payamt) {
        this.payamt = payamt;
    }

    public double getRate() {
        return rate;
    }

    /**
     * Stores the rate with no range check; setting payamt 100 and rate 0.8 does not make getRramt
     * return 80, because rramt is only what setRramt last stored.
     */
    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRramt() {
        return rramt;
    }

    public void setRramt(double rramt) {
        this.rramt = rramt;
    }

    /**
     * changeamt is independent of changeflag: a line with changeflag 0 can still hold a nonzero
     * change amount, since neither setter looks at the other.
     */
    public double getChangeamt() {
        return changeamt;
    }

    public void setChangeamt(double changeamt) {
        this.changeamt = changeamt;
    }

    public double getFaceamt() {
        return faceamt;
    }

    public void setFaceamt(double faceamt) {
        this.faceamt = faceamt;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getPointflag() {
        return pointflag;
    }

    public void setPointflag(int pointflag) {
        this.pointflag = pointflag;
    }

    public int getSubmitflag() {
        return submitflag;
    }

    /**
     * Accepts any int; the 0/1 meanings in the field comment are not enforced, so setSubmitflag(2)
     * stores 2.
     */
    public void setSubmitflag(int submitflag) {
        this.submitflag = submitflag;
    }

    public int getMoneyflag() {
        return moneyflag;
    }

    /**
     * moneyflag is an int sequence number kept apart from the String payid, and neither is derived
     * from the other.
     */
    public void setMoneyflag(int moneyflag) {
        this.moneyflag = moneyflag;
    }

    public int getChangeflag() {
        return changeflag;
    }

    public void setChangeflag(int changeflag) {
        this.changeflag = changeflag;
    }

    public int getFuseflag() {
        return fuseflag;
    }

    /**
     * Like the other flag setters, stores any int unchanged; a new instance reads fuseflag 0.
     */
    public void setFuseflag(int fuseflag) {
        this.fuseflag = fuseflag;
    }


    /**
     * Null until set, and stored apart from voucher; nothing here relates the two.
     */
    private String couponsNo; //	优惠券券号

    /**
     * Null until set; both accessor names repeat the underscored form of this field exactly.
     */
    private String third_order_id;

    public String getCouponsNo() {
        return couponsNo;
    }

    public void setCouponsNo(String couponsNo) {
        this.couponsNo = couponsNo;
    }

    public String getThird_order_id() {
        return third_order_id;
    }

    public void setThird_order_id(String third_order_id) {
        this.third_order_id = third_order_id;
    }

    //会员支付时保存
    private double vipnowmoney;
    private String vipmobile;

    /**
     * Defaults to 0.0, so a payment made without a member reads as 0.0 rather than as absent; the
     * value is not linked to memberBean.
     */
    public double getVipnowmoney() {
        return vipnowmoney;
    }

    public void setVipnowmoney(double vipnowmoney) {
        this.vipnowmoney = vipnowmoney;
    }

    public String getVipmobile() {
        return vipmobile;
    }

    public void setVipmobile(String vipmobile) {
        this.vipmobile = vipmobile;
    }

    private MemberBean memberBean;

    /**
     * Returns the same MemberBean reference that setMemberBean stored, not a copy, so changes made
     * through either reference are seen by both; null until set.
     */
    public MemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }
}
