/*
 * Holds sixteen values of one sale monitor entry: ids, bill number and date, cashier, an operation
 * type, an amount, machine number, flags and timestamps. It can be made empty and filled through
 * setters, or filled at once through the all-values constructor. It declares no equals, hashCode
 * or toString, so Object's versions apply.
 */
package com.jalrevo.cloudsalebos.bean;

public class SaleMonitorMasterBean {
    /**
     * id is a boxed Long and may be null, and assigning getId() to a long unboxes it and throws
     * NullPointerException in that case.
     */
    private Long id;
    private int spid;
    private int sid;
    private String monitorid;
    private String saleid;
    private String billno;
    private String billdate;
    private String cashid;
    private String cashname;
    private int opertype;
    private double amt;
    private String machno;
    private int upflag;
    private String createtime;
    private String updatetime;
    private int appupdateflag;

    /**
     * Parameter order must match exactly, because cashid and cashname, and createtime and
     * updatetime, are neighbouring Strings. Swapping either pair still compiles and silently
     * stores each value in the wrong field. spid, sid, opertype, upflag and appupdateflag are ints
     * and carry the same risk.
     */
    public SaleMonitorMasterBean(Long id, int spid, int sid, String monitorid, String saleid, String billno, String billdate, String cashid, String cashname, int opertype, double amt, String machno, int upflag, String createtime, String updatetime, int appupdateflag) {
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.monitorid = monitorid;
        this.saleid = saleid;
        this.billno = billno;
        this.billdate = billdate;
        this.cashid = cashid;
        this.cashname = cashname;
        this.opertype = opertype;
        this.amt = amt;
        this.machno = machno;
        this.upflag = upflag;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.appupdateflag = appupdateflag;
    }

    /**
     * Leaves id and the Strings null, the ints 0 and amt 0.0. SaleMonitorMasterBeanBuilder uses
     * this constructor before it calls the setters.
     */
    public SaleMonitorMasterBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getMonitorid() {
        return monitorid;
    }

    public void setMonitorid(String monitorid) {
        this.monitorid = monitorid;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getCashid() {
        return cashid;
    }

    public void setCashid(String cashid) {
        this.cashid = cashid;
    }

    public String getCashname() {
        return cashname;
    }

    public void setCashname(String cashname) {
        this.cashname = cashname;
    }

    public int getOpertype() {
        return opertype;
    }

    /**
     * Accepts any int, and the class defines no list of valid opertype values.
     */
    public void setOpertype(int opertype) {
        this.opertype = opertype;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getMachno() {
        return machno;
    }

    public void setMachno(String machno) {
        this.machno = machno;
    }

    public int getUpflag() {
        return upflag;
    }

    public void setUpflag(int upflag) {
        this.upflag = upflag;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getAppupdateflag() {
        return appupdateflag;
    }

    public void setAppupdateflag(int appupdateflag) {
        this.appupdateflag = appupdateflag;
    }
}
