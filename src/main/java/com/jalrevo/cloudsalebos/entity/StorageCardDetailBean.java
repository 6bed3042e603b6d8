/*
 * Carries one card detail record as a mutable bean that takes values through the full constructor
 * or the setters and hands them back unchanged through the getters. No method checks, converts or
 * relates values, so setters can be called in any order and amounts are never cross-checked. The
 * no-argument constructor leaves numbers at zero, strings null and the selection flag false, ready
 * for filling field by field.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

//储值卡充值记录
public class StorageCardDetailBean extends BaseBean {
  /**
   * Boxed Long, so it reads as null until set; the primitive fields below instead start at zero.
   */
  private Long id;
  /**
   * Held as a primitive long, so an unset value reads as 0 rather than null; this class fixes no
   * unit or epoch for it.
   */
  private long saleTime;
  private String saleFlag;
  private String storeName;
  private String memberPhone;
  private String memberType;//会员类型
  private String memberNum;//会员号
  private String memberName;
  /**
   * The four amounts are independent doubles: surplusAmt is stored as given and never derived from
   * rechargeAmt, presentAmt or takeAmt here, so callers must keep them consistent themselves.
   */
  private double rechargeAmt;
  private double presentAmt;
  private double takeAmt;
  private double surplusAmt;
  private String billNo;
  private String cashMan;
  private String memo;
  /**
   * Not a constructor parameter, so a bean built with the full constructor starts with this false;
   * only setSelected changes it.
   */
  private boolean selected;

  /**
   * Assigns each argument to the field of the same name with no null or range checks. Many
   * neighbouring parameters share a type, so swapping two of them, for example rechargeAmt and
   * presentAmt, still compiles and silently stores the wrong values.
   */
  public StorageCardDetailBean(Long id, long saleTime, String saleFlag, String storeName, String memberPhone, String memberType, String memberNum, String memberName, double rechargeAmt, double presentAmt, double takeAmt, double surplusAmt, String billNo, String cashMan, String memo) {
    this.id = id;
    this.saleTime = saleTime;
    this.saleFlag = saleFlag;
    this.storeName = storeName;
    this.memberPhone = memberPhone;
    this.memberType = memberType;
    this.memberNum = memberNum;
    this.memberName = memberName;
    this.rechargeAmt = rechargeAmt;
    this.presentAmt = presentAmt;
    this.takeAmt = takeAmt;
    this.surplusAmt = surplusAmt;
    this.billNo = billNo;
    this.cashMan = cashMan;
    this.memo = memo;
  }

  /**
   * Leaves id null, saleTime and every amount 0, every string null and selected false.
   */
  public StorageCardDetailBean() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public long getSaleTime() {
    return saleTime;
  }

  public void setSaleTime(long saleTime) {
    this.saleTime = saleTime;
  }

  public String getSaleFlag() {
    return saleFlag;
  }

  public void setSaleFlag(String saleFlag) {
    this.saleFlag = saleFlag;
  }

  public String getStoreName() {
    return storeName;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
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

  public String getMemberName() {
    return memberName;
  }

  public void setMemberName(String memberName) {
    this.memberName = memberName;
  }

  public double getRechargeAmt() {
    return rechargeAmt;
  }

  public void setRechargeAmt(double rechargeAmt) {
    this.rechargeAmt = rechargeAmt;
  }

  public double getPresentAmt() {
    return presentAmt;
  }

  public void setPresentAmt(double presentAmt) {
    this.presentAmt = presentAmt;
  }

  public double getTakeAmt() {
    return takeAmt;
  }

  public void setTakeAmt(double takeAmt) {
    this.takeAmt = takeAmt;
  }

  public double getSurplusAmt() {
    return surplusAmt;
  }

  public void setSurplusAmt(double surplusAmt) {
    this.surplusAmt = surplusAmt;
  }

  public String getBillNo() {
    return billNo;
  }

  public void setBillNo(String billNo) {
    this.billNo = billNo;
  }

  public String getCashMan() {
    return cashMan;
  }

  public void setCashMan(String cashMan) {
    this.cashMan = cashMan;
  }

  public String getMemo() {
    return memo;
  }

  public void setMemo(String memo) {
    this.memo = memo;
  }

  public String getMemberType() {
    return memberType;
  }

  public void setMemberType(String memberType) {
    this.memberType = memberType;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
