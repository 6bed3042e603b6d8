/*
 * Holds one payment line of a sale as a Gson-mapped bean, using the same pattern as the sale
 * header. Each field's @SerializedName key fixes its JSON name, and Gson fills the fields directly
 * rather than through the setters. It shares the keys id, saleid, sid and spid with the sale
 * header, but nothing here checks that they match. Amounts, rates and flags are int, the one
 * selection field is boolean, and identifiers and reference numbers are String. A missing key
 * leaves 0, false or null.
 */
package com.jalrevo.cloudsalebos.bean;

import com.google.gson.annotations.SerializedName;

public class TSalePaywayAddCode {

    /**
     * Amounts here are int. Gson rejects a fractional JSON value such as 3.5 with an exception
     * instead of rounding it.
     */
    @SerializedName("changeamt")
    private int changeamt;
    @SerializedName("changeflag")
    private int changeflag;
    /**
     * couponsNo, oldAmt and payNo use camel-case keys, unlike most others. The spelling and case
     * must match the JSON exactly, or the field silently stays null or 0.
     */
    @SerializedName("couponsNo")
    private String couponsNo;
    @SerializedName("faceamt")
    private int faceamt;
    @SerializedName("fuseflag")
    private int fuseflag;
    @SerializedName("id")
    private int id;
    @SerializedName("moneyflag")
    private int moneyflag;
    @SerializedName("oldAmt")
    private int oldAmt;
    @SerializedName("payNo")
    private String payNo;
    @SerializedName("payamt")
    private int payamt;
    @SerializedName("payid")
    private String payid;
    @SerializedName("payname")
    private String payname;
    @SerializedName("pointflag")
    private int pointflag;
    /**
     * rate is an int, so a fractional rate cannot be stored. A JSON value like 0.95 makes Gson
     * throw rather than round it to 0 or 1.
     */
    @SerializedName("rate")
    private int rate;
    @SerializedName("rramt")
    private int rramt;
    @SerializedName("saleid")
    private String saleid;
    /**
     * The only boolean field, read from JSON true or false and left false when the key is absent.
     * Its getter is isSelected, following the JavaBeans naming for booleans.
     */
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("sid")
    private int sid;
    @SerializedName("sn")
    private String sn;
    @SerializedName("spid")
    private int spid;
    @SerializedName("submitflag")
    private int submitflag;
    /**
     * The only field whose Java name differs from its key: the JSON uses third_order_id while Java
     * code sees thirdOrderId. Renaming the field is harmless as long as the annotation stays.
     */
    @SerializedName("third_order_id")
    private String thirdOrderId;
    @SerializedName("vipnowmoney")
    private int vipnowmoney;
    @SerializedName("voucher")
    private String voucher;
    /**
     * These three are plain strings with no format check. A missing key leaves null, so callers
     * must null-check them before calling string methods.
     */
    @SerializedName("wxclientid")
    private String wxclientid;
    @SerializedName("wxrefund")
    private String wxrefund;
    @SerializedName("wxtrade")
    private String wxtrade;

    public int getChangeamt() {
        return changeamt;
    }

    public void setChangeamt(int changeamt) {
        this.changeamt = changeamt;
    }

    public int getChangeflag() {
        return changeflag;
    }

    public void setChangeflag(int changeflag) {
        this.changeflag = changeflag;
    }

    public String getCouponsNo() {
        return couponsNo;
    }

    public void setCouponsNo(String couponsNo) {
        this.couponsNo = couponsNo;
    }

    public int getFaceamt() {
        return faceamt;
    }

    public void setFaceamt(int faceamt) {
        this.faceamt = faceamt;
    }

    public int getFuseflag() {
        return fuseflag;
    }

    public void setFuseflag(int fuseflag) {
        this.fuseflag = fuseflag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMoneyflag() {
        return moneyflag;
    }

    public void setMoneyflag(int moneyflag) {
        this.moneyflag = moneyflag;
    }

    public int getOldAmt() {
        return oldAmt;
    }

    public void setOldAmt(int oldAmt) {
        this.oldAmt = oldAmt;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public int getPayamt() {
        return payamt;
    }

    public void setPayamt(int payamt) {
        this.payamt = payamt;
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

    public int getPointflag() {
        return pointflag;
    }

    public void setPointflag(int pointflag) {
        this.pointflag = pointflag;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getRramt() {
        return rramt;
    }

    public void setRramt(int rramt) {
        this.rramt = rramt;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    /**
     * The getters and setters only read and write the fields. Gson bypasses them, so validation
     * added here would not apply to parsed objects.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSubmitflag() {
        return submitflag;
    }

    public void setSubmitflag(int submitflag) {
        this.submitflag = submitflag;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public int getVipnowmoney() {
        return vipnowmoney;
    }

    public void setVipnowmoney(int vipnowmoney) {
        this.vipnowmoney = vipnowmoney;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getWxclientid() {
        return wxclientid;
    }

    public void setWxclientid(String wxclientid) {
        this.wxclientid = wxclientid;
    }

    public String getWxrefund() {
        return wxrefund;
    }

    public void setWxrefund(String wxrefund) {
        this.wxrefund = wxrefund;
    }

    public String getWxtrade() {
        return wxtrade;
    }

    public void setWxtrade(String wxtrade) {
        this.wxtrade = wxtrade;
    }
}
