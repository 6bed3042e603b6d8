/*
 * Carries one collection-statistics record: cashier, payment type and amount fields with getters
 * and setters, plus a selected flag that only its setter changes. The full constructor fills every
 * field except selected, which therefore starts false either way.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class CollectionStatisticsBean extends BaseBean {

    /**
     * Boxed and nullable, while tempId beside it is a primitive long that defaults to 0.
     */
    private Long id;

    private long tempId;

    /**
     * A long here, while the other beans in this package keep their creation times as Strings.
     */
    private long createTime;

    private String cashMan;

    private String payName;

    private String cashNum;

    /**
     * The collected amount is a double, whereas submitAmt below is a String, so combining the two
     * needs an explicit parse.
     */
    private double collectionAmt;

    private String saleFlag;

    private String payId;

    private String cashId;

    private String submitFlag;

    private String submitAmt;

    private boolean selected;

    /**
     * Parameter order differs from the field declarations: payId follows payName and cashId
     * follows cashNum, so positional callers must match this list.
     */
    public CollectionStatisticsBean(Long id, long tempId, long createTime, String cashMan, String payName, String payId, String cashNum, String cashId, double collectionAmt, String saleFlag, String submitFlag, String submitAmt) {
        this.id = id;
        this.tempId = tempId;
        this.createTime = createTime;
        this.cashMan = cashMan;
        this.payName = payName;
        this.payId = payId;
        this.cashNum = cashNum;
        this.cashId = cashId;
        this.collectionAmt = collectionAmt;
        this.saleFlag = saleFlag;
        this.submitFlag = submitFlag;
        this.submitAmt = submitAmt;
    }

    public CollectionStatisticsBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTempId() {
        return tempId;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCashMan() {
        return cashMan;
    }

    public void setCashMan(String cashMan) {
        this.cashMan = cashMan;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getCashNum() {
        return cashNum;
    }

    public void setCashNum(String cashNum) {
        this.cashNum = cashNum;
    }

    public double getCollectionAmt() {
        return collectionAmt;
    }

    public void setCollectionAmt(double collectionAmt) {
        this.collectionAmt = collectionAmt;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
    }

    /**
     * This boolean getter uses the is prefix, unlike HangBillsBean, which exposes getSelected for
     * its own flag.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getCashId() {
        return cashId;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public String getSubmitFlag() {
        return submitFlag;
    }

    public void setSubmitFlag(String submitFlag) {
        this.submitFlag = submitFlag;
    }

    public String getSubmitAmt() {
        return submitAmt;
    }

    public void setSubmitAmt(String submitAmt) {
        this.submitAmt = submitAmt;
    }
}
