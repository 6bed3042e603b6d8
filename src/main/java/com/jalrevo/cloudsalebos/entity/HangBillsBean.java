/*
 * Keeps one held bill as strings for its sale, payment and member details, including JSON text
 * that this object stores as given and never parses. The full constructor sets everything but
 * selected, which starts false, and the empty constructor leaves every reference null.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class HangBillsBean extends BaseBean {
    /**
     * Boxed, so null until set or passed in; every other field here is a reference type too, apart
     * from selected.
     */
    private Long id;

    private String billId;

    private String createTime;

    private String saleFlag;

    private String cashId;

    private String memo;

    private String json;

    /**
     * Filled from the constructor parameter named saleLocaltemp, so the stored name and the
     * parameter name differ.
     */
    private String saleLocalBeanjson;

    private String payNo;

    private String payid;

    /**
     * Stored as a String, so arithmetic on a bill total needs a parse, and an empty or null value
     * reaches that parse unchanged.
     */
    private String amt;

    private String memberName;

    private String memberPhone;

    /**
     * memberNum and memberId are separate strings; nothing here ties one to the other or to
     * memberJson.
     */
    private String memberNum;

    private String memberId;

    private String memberJson;

    /**
     * Not part of either constructor's arguments; only setSelected changes it.
     */
    private boolean selected;

    /**
     * Arguments are stored one to one in declaration order; the eighth, saleLocaltemp, lands in
     * saleLocalBeanjson.
     */
    public HangBillsBean(Long id, String billId, String createTime, String saleFlag, String cashId, String memo, String json, String saleLocaltemp, String payNo, String payid, String amt, String memberName, String memberPhone, String memberNum, String memberId, String memberJson) {
        this.id = id;
        this.billId = billId;
        this.createTime = createTime;
        this.saleFlag = saleFlag;
        this.cashId = cashId;
        this.memo = memo;
        this.json = json;
        this.saleLocalBeanjson = saleLocaltemp;
        this.payNo = payNo;
        this.payid = payid;
        this.amt = amt;
        this.memberName = memberName;
        this.memberPhone = memberPhone;
        this.memberNum = memberNum;
        this.memberId = memberId;
        this.memberJson = memberJson;
    }

    public HangBillsBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public String getCashId() {
        return cashId;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getSaleLocalBeanjson() {
        return saleLocalBeanjson;
    }

    public void setSaleLocalBeanjson(String saleLocalBeanjson) {
        this.saleLocalBeanjson = saleLocalBeanjson;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberJson() {
        return memberJson;
    }

    public void setMemberJson(String memberJson) {
        this.memberJson = memberJson;
    }

    /**
     * Read through getSelected rather than isSelected, so code written against
     * CollectionStatisticsBean's isSelected does not carry over here.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the raw string last stored, with no number formatting applied.
     */
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
