/*
 * Assembles a SaleMonitorMasterBean by chaining with* calls on a builder from
 * aSaleMonitorMasterBean and then calling build. build creates the bean with its no-argument
 * constructor and copies fifteen values through setters. The builder holds no id, so every bean it
 * builds has id null, and setId must be called afterwards when an id is needed.
 */
package com.jalrevo.cloudsalebos.bean;

public final class SaleMonitorMasterBeanBuilder {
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
     * Private, so code outside this class gets builders only from aSaleMonitorMasterBean.
     */
    private SaleMonitorMasterBeanBuilder() {
    }

    public static SaleMonitorMasterBeanBuilder aSaleMonitorMasterBean() {
        return new SaleMonitorMasterBeanBuilder();
    }

    public SaleMonitorMasterBeanBuilder withSpid(int spid) {
        this.spid = spid;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withSid(int sid) {
        this.sid = sid;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withMonitorid(String monitorid) {
        this.monitorid = monitorid;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withSaleid(String saleid) {
        this.saleid = saleid;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withBillno(String billno) {
        this.billno = billno;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withBilldate(String billdate) {
        this.billdate = billdate;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withCashid(String cashid) {
        this.cashid = cashid;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withCashname(String cashname) {
        this.cashname = cashname;
        return this;
    }

    /**
     * Stored as given, and an opertype that is never set reaches the bean as 0.
     */
    public SaleMonitorMasterBeanBuilder withOpertype(int opertype) {
        this.opertype = opertype;
        return this;
    }

    /**
     * amt defaults to 0.0 when withAmt is not called, so a built bean cannot tell an unset amount
     * from zero.
     */
    public SaleMonitorMasterBeanBuilder withAmt(double amt) {
        this.amt = amt;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withMachno(String machno) {
        this.machno = machno;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withUpflag(int upflag) {
        this.upflag = upflag;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withCreatetime(String createtime) {
        this.createtime = createtime;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withUpdatetime(String updatetime) {
        this.updatetime = updatetime;
        return this;
    }

    public SaleMonitorMasterBeanBuilder withAppupdateflag(int appupdateflag) {
        this.appupdateflag = appupdateflag;
        return this;
    }

    /**
     * Every call returns a new bean from the current values, so one builder can produce several.
     * For example, withBillno("A").build() followed by withBillno("B").build() gives two beans
     * whose billno differs and whose other fields match. setId is never called here, so getId() on
     * the result returns null.
     */
    public SaleMonitorMasterBean build() {
        SaleMonitorMasterBean saleMonitorMasterBean = new SaleMonitorMasterBean();
        saleMonitorMasterBean.setSpid(spid);
        saleMonitorMasterBean.setSid(sid);
        saleMonitorMasterBean.setMonitorid(monitorid);
        saleMonitorMasterBean.setSaleid(saleid);
        saleMonitorMasterBean.setBillno(billno);
        saleMonitorMasterBean.setBilldate(billdate);
        saleMonitorMasterBean.setCashid(cashid);
        saleMonitorMasterBean.setCashname(cashname);
        saleMonitorMasterBean.setOpertype(opertype);
        saleMonitorMasterBean.setAmt(amt);
        saleMonitorMasterBean.setMachno(machno);
        saleMonitorMasterBean.setUpflag(upflag);
        saleMonitorMasterBean.setCreatetime(createtime);
        saleMonitorMasterBean.setUpdatetime(updatetime);
        saleMonitorMasterBean.setAppupdateflag(appupdateflag);
        return saleMonitorMasterBean;
    }
}
