/*
 * Holds one submitted shift or flow summary as a plain mutable bean, filled through the full
 * constructor or the setters and read back unchanged through the getters. Unlike the other beans
 * alongside it, it does not extend BaseBean. Counts are ints and most amounts are doubles, but
 * payableamt and payamt are strings, and the times and most flags are strings too, so the caller
 * does any parsing or arithmetic. No method derives or checks any value, so the fields can be set
 * in any order.
 */
package com.jalrevo.cloudsalebos.entity;

public class SubmitDataBean {

  /**
   * Boxed Long, so it can be null; every other numeric field is primitive and reads as 0 when
   * unset.
   */
  private Long id;
  private String sid;
  private String spid;
  private String flowid;
  private String flowno;
  private String operid;
  private String opername;
  private String logintime;
  private String machno;
  private String logouttime;
  /**
   * salecnt and returncnt are stored as given; nothing checks them against saleamt or returnamt,
   * so a count of 0 with a nonzero amount is accepted.
   */
  private int salecnt;
  private int returncnt;
  private double returnamt;
  private double halfdraw;
  private double saleamt;
  private double dutyamt;
  /**
   * Stored as a string, unlike the double amounts above, so summing payableamt or payamt needs
   * parsing first; a null or non-numeric value is kept as is.
   */
  private String payableamt;
  private String payamt;
  private String createtime;
  /**
   * upflag and appupdateflag are strings while handoverflag is an int, so they are tested
   * differently: string comparison for the first two, numeric for the third.
   */
  private String upflag;
  private String appupdateflag;
  private String remark;
  private String paywayid;
  private String payway;
  private String itype;
  private String itypedesc;
  private int handoverflag;
  /**
   * saleFlag is stored as free text; this bean defines no allowed values.
   */
  private String saleFlag;

  /**
   * Assigns all 28 arguments to the same-named fields in declaration order with no validation.
   * Long runs of String parameters, such as operid, opername and logintime, compile even when
   * swapped, so call sites must follow this order exactly.
   */
  public SubmitDataBean(Long id, String sid, String spid, String flowid, String flowno, String operid, String opername, String logintime, String machno, String logouttime, int salecnt, int returncnt, double returnamt, double halfdraw, double saleamt, double dutyamt, String payableamt, String payamt, String createtime, String upflag, String appupdateflag, String remark, String paywayid, String payway, String itype, String itypedesc, int handoverflag, String saleFlag) {
    this.id = id;
    this.sid = sid;
    this.spid = spid;
    this.flowid = flowid;
    this.flowno = flowno;
    this.operid = operid;
    this.opername = opername;
    this.logintime = logintime;
    this.machno = machno;
    this.logouttime = logouttime;
    this.salecnt = salecnt;
    this.returncnt = returncnt;
    this.returnamt = returnamt;
    this.halfdraw = halfdraw;
    this.saleamt = saleamt;
    this.dutyamt = dutyamt;
    this.payableamt = payableamt;
    this.payamt = payamt;
    this.createtime = createtime;
    this.upflag = upflag;
    this.appupdateflag = appupdateflag;
    this.remark = remark;
    this.paywayid = paywayid;
    this.payway = payway;
    this.itype = itype;
    this.itypedesc = itypedesc;
    this.handoverflag = handoverflag;
    this.saleFlag = saleFlag;
  }

  /**
   * Leaves id and all strings null and every count, amount and handoverflag at 0.
   */
  public SubmitDataBean() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getSid() {
    return sid;
  }

  public void setSid(String sid) {
    this.sid = sid;
  }

  public String getSpid() {
    return spid;
  }

  public void setSpid(String spid) {
    this.spid = spid;
  }

  public String getFlowid() {
    return flowid;
  }

  public void setFlowid(String flowid) {
    this.flowid = flowid;
  }

  public String getFlowno() {
    return flowno;
  }

  public void setFlowno(String flowno) {
    this.flowno = flowno;
  }

  public String getOperid() {
    return operid;
  }

  public void setOperid(String operid) {
    this.operid = operid;
  }

  public String getOpername() {
    return opername;
  }

  public void setOpername(String opername) {
    this.opername = opername;
  }

  public String getLogintime() {
    return logintime;
  }

  public void setLogintime(String logintime) {
    this.logintime = logintime;
  }

  public String getMachno() {
    return machno;
  }

  public void setMachno(String machno) {
    this.machno = machno;
  }

  public String getLogouttime() {
    return logouttime;
  }

  public void setLogouttime(String logouttime) {
    this.logouttime = logouttime;
  }

  public int getSalecnt() {
    return salecnt;
  }

  public void setSalecnt(int salecnt) {
    this.salecnt = salecnt;
  }

  public int getReturncnt() {
    return returncnt;
  }

  public void setReturncnt(int returncnt) {
    this.returncnt = returncnt;
  }

  public double getReturnamt() {
    return returnamt;
  }

  public void setReturnamt(double returnamt) {
    this.returnamt = returnamt;
  }

  public double getHalfdraw() {
    return halfdraw;
  }

  public void setHalfdraw(double halfdraw) {
    this.halfdraw = halfdraw;
  }

  public double getSaleamt() {
    return saleamt;
  }

  public void setSaleamt(double saleamt) {
    this.saleamt = saleamt;
  }

  public String getPayableamt() {
    return payableamt;
  }

  public void setPayableamt(String payableamt) {
    this.payableamt = payableamt;
  }

  public String getPayamt() {
    return payamt;
  }

  public void setPayamt(String payamt) {
    this.payamt = payamt;
  }

  public String getCreatetime() {
    return createtime;
  }

  public void setCreatetime(String createtime) {
    this.createtime = createtime;
  }

  public String getUpflag() {
    return upflag;
  }

  public void setUpflag(String upflag) {
    this.upflag = upflag;
  }

  public String getAppupdateflag() {
    return appupdateflag;
  }

  public void setAppupdateflag(String appupdateflag) {
    this.appupdateflag = appupdateflag;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getPaywayid() {
    return paywayid;
  }

  public void setPaywayid(String paywayid) {
    this.paywayid = paywayid;
  }

  public String getPayway() {
    return payway;
  }

  public void setPayway(String payway) {
    this.payway = payway;
  }

  public String getItype() {
    return itype;
  }

  public void setItype(String itype) {
    this.itype = itype;
  }

  public String getItypedesc() {
    return itypedesc;
  }

  public void setItypedesc(String itypedesc) {
    this.itypedesc = itypedesc;
  }

  public int getHandoverflag() {
    return handoverflag;
  }

  public void setHandoverflag(int handoverflag) {
    this.handoverflag = handoverflag;
  }

  /**
   * Declared after saleamt but with its accessors placed here; like the other setters, it just
   * overwrites the value.
   */
  public double getDutyamt() {
    return dutyamt;
  }

  public void setDutyamt(double dutyamt) {
    this.dutyamt = dutyamt;
  }

  public String getSaleFlag() {
    return saleFlag;
  }

  public void setSaleFlag(String saleFlag) {
    this.saleFlag = saleFlag;
  }
}
