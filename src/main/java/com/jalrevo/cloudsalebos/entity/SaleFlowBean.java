/*
 * Holds one sale-receipt record as a mutable bean: identifiers, amount, cashier, clerk, member,
 * payment and store details, plus string flags for upload, return and sale kind. Most fields come
 * from the 22-argument constructor or setters, but selected has no constructor parameter and
 * starts false. clone produces a copy through super.clone, and toString prints every field,
 * including the full data string. The time is held twice, as createTime and createTimeStr, and no
 * method keeps the two in step.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 数据实体类：销售小票流水
 */

public class SaleFlowBean extends BaseBean implements Cloneable{
    private Long id;
    /**
     * Whatever text is stored here is kept whole and appears in full in toString, so a large value
     * makes that output large too.
     */
    private String data; // saleFlowNetResponse对象转成的string字符串
    /**
     * A long, so it is 0 rather than null when unset. createTimeStr is set separately, and setting
     * one does not update the other.
     */
    private long createTime; // 本地创建时间
    private String createTimeStr;
    private String saleId; //   交易ID

    private String cashMan;
    private String cashId;
    /**
     * A double, so amounts like 0.1 are not held exactly, and summing many receipts can drift by
     * small fractions.
     */
    private double amt; // 金额

    /**
     * These flags are Strings holding 0 or 1 according to their notes, so checks compare against
     * "0" or "1" and have to allow null after the no-argument constructor. The meaning of 0
     * differs per flag: here it means uploaded, but for canReturnFlag it means not returnable.
     */
    private String hasUploadFlag; // (0/1，已/未)上传标志
    private String canReturnFlag; // (0/1，不可/可)退货标志
    private String saleFlag; // (0/1，正常/退货)销售标志
    private String clerkName; // 营业员名
    private String clerkId; // 营业员编号
    private String memberName; // 会员名
    private String memberCardNum; // 会员卡号
    private String memberId; // 会员编号
    private String phone; // 手机号
    private String payName; // 支付方式
    private String storeName; // 门店名称
    private String uploadJinXinFlag; // (0/1，不需要/需要)是否上传金芯标志
    private String storeId; // 门店编号
    private String wmBillno; // 外卖订单号
    /**
     * Not a constructor parameter, so a bean built by either constructor starts unselected; it is
     * still copied by clone and printed by toString.
     */
    private boolean selected; // 是否选中

    /**
     * Assigns the 22 arguments in declaration order and skips selected. Only createTime and amt
     * are neither String nor Long, so most neighbouring arguments can be swapped without a compile
     * error.
     */
    public SaleFlowBean(Long id, String data, long createTime, String createTimeStr, String saleId, String cashMan, String cashId, double amt, String hasUploadFlag, String canReturnFlag, String saleFlag, String clerkName, String clerkId, String memberName, String memberCardNum, String memberId, String phone, String payName, String storeName, String uploadJinXinFlag, String storeId, String wmBillno) {
        this.id = id;
        this.data = data;
        this.createTime = createTime;
        this.createTimeStr = createTimeStr;
        this.saleId = saleId;
        this.cashMan = cashMan;
        this.cashId = cashId;
        this.amt = amt;
        this.hasUploadFlag = hasUploadFlag;
        this.canReturnFlag = canReturnFlag;
        this.saleFlag = saleFlag;
        this.clerkName = clerkName;
        this.clerkId = clerkId;
        this.memberName = memberName;
        this.memberCardNum = memberCardNum;
        this.memberId = memberId;
        this.phone = phone;
        this.payName = payName;
        this.storeName = storeName;
        this.uploadJinXinFlag = uploadJinXinFlag;
        this.storeId = storeId;
        this.wmBillno = wmBillno;
    }

    /**
     * Leaves strings and id null, createTime 0, amt 0.0 and selected false.
     */
    public SaleFlowBean() {
    }

    /**
     * 直接支持业务对象的 Clone 方法
     */
    @Override
    public SaleFlowBean clone() {
        // The class implements Cloneable, so a call that reaches Object.clone does not throw
        // CloneNotSupportedException.
        SaleFlowBean b = null;
        try {
            // With Object.clone this is a field-by-field copy: primitives are duplicated and Long
            // and String references are shared. Because those types are immutable, a setter on one
            // bean leaves the other as it was.
            b = (SaleFlowBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // On failure the method returns null rather than throwing, after printing the stack
            // trace to standard error, so callers must check the result for null.
            b = null;
            e.printStackTrace();
        }
        return b;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getCashMan() {
        return cashMan;
    }

    public void setCashMan(String cashMan) {
        this.cashMan = cashMan;
    }

    public String getCashId() {
        return cashId;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getHasUploadFlag() {
        return hasUploadFlag;
    }

    public void setHasUploadFlag(String hasUploadFlag) {
        this.hasUploadFlag = hasUploadFlag;
    }

    public String getCanReturnFlag() {
        return canReturnFlag;
    }

    public void setCanReturnFlag(String canReturnFlag) {
        this.canReturnFlag = canReturnFlag;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public String getClerkId() {
        return clerkId;
    }

    public void setClerkId(String clerkId) {
        this.clerkId = clerkId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberCardNum() {
        return memberCardNum;
    }

    public void setMemberCardNum(String memberCardNum) {
        this.memberCardNum = memberCardNum;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUploadJinXinFlag() {
        return uploadJinXinFlag;
    }

    public void setUploadJinXinFlag(String uploadJinXinFlag) {
        this.uploadJinXinFlag = uploadJinXinFlag;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getWmBillno() {
        return wmBillno;
    }

    public void setWmBillno(String wmBillno) {
        this.wmBillno = wmBillno;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so null fields print as null. String fields are
        // wrapped in single quotes, while id, the numbers and selected are not.
        return "SaleFlowBean{" +
                "id=" + id +
                ", data='" + data + '\'' +
                ", createTime=" + createTime +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", saleId='" + saleId + '\'' +
                ", cashMan='" + cashMan + '\'' +
                ", cashId='" + cashId + '\'' +
                ", amt=" + amt +
                ", hasUploadFlag='" + hasUploadFlag + '\'' +
                ", canReturnFlag='" + canReturnFlag + '\'' +
                ", saleFlag='" + saleFlag + '\'' +
                ", clerkName='" + clerkName + '\'' +
                ", clerkId='" + clerkId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberCardNum='" + memberCardNum + '\'' +
                ", memberId='" + memberId + '\'' +
                ", phone='" + phone + '\'' +
                ", payName='" + payName + '\'' +
                ", storeName='" + storeName + '\'' +
                ", uploadJinXinFlag='" + uploadJinXinFlag + '\'' +
                ", storeId='" + storeId + '\'' +
                ", wmBillno='" + wmBillno + '\'' +
                ", selected=" + selected +
                '}';
    }
}
