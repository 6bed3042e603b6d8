/*
 * Assembles a SaleMonitorDetailBean step by step: aSaleMonitorDetailBean gives a fresh builder,
 * and each with* method stores one value and returns the same builder so calls can chain. build
 * then copies all fourteen values onto a new bean through its setters. Values never supplied keep
 * Java defaults: id and the Strings are null, ints are 0 and doubles are 0.0.
 */
package com.jalrevo.cloudsalebos.bean;

public final class SaleMonitorDetailBeanBuilder {
    private Long id;
    private int spid;
    private int sid;
    private String monitorid;
    private String saleid;
    private String productid;
    private String productcode;
    private String productname;
    private double qty;
    private double sellprice;
    private double rrprice;
    private double rramt;
    private double discount;
    private int appupdateflag;

    /**
     * Private, so code outside this class can obtain a builder only through
     * aSaleMonitorDetailBean.
     */
    private SaleMonitorDetailBeanBuilder() {
    }

    public static SaleMonitorDetailBeanBuilder aSaleMonitorDetailBean() {
        return new SaleMonitorDetailBeanBuilder();
    }

    /**
     * id is a Long, so it stays null when withId is never called or is given null.
     */
    public SaleMonitorDetailBeanBuilder withId(Long id) {
        this.id = id;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withSpid(int spid) {
        this.spid = spid;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withSid(int sid) {
        this.sid = sid;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withMonitorid(String monitorid) {
        this.monitorid = monitorid;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withSaleid(String saleid) {
        this.saleid = saleid;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withProductid(String productid) {
        this.productid = productid;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withProductcode(String productcode) {
        this.productcode = productcode;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withProductname(String productname) {
        this.productname = productname;
        return this;
    }

    /**
     * The numeric with* methods accept any value, including negatives, and no range is checked
     * before build.
     */
    public SaleMonitorDetailBeanBuilder withQty(double qty) {
        this.qty = qty;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withSellprice(double sellprice) {
        this.sellprice = sellprice;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withRrprice(double rrprice) {
        this.rrprice = rrprice;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withRramt(double rramt) {
        this.rramt = rramt;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withDiscount(double discount) {
        this.discount = discount;
        return this;
    }

    public SaleMonitorDetailBeanBuilder withAppupdateflag(int appupdateflag) {
        this.appupdateflag = appupdateflag;
        return this;
    }

    /**
     * Each call builds a separate bean from the builder's current values, so one builder can be
     * reused. For example, withQty(2).build() followed by withQty(3).build() yields two beans with
     * qty 2.0 and 3.0 that share every other value. The same String references go into every bean
     * built.
     */
    public SaleMonitorDetailBean build() {
        SaleMonitorDetailBean saleMonitorDetailBean = new SaleMonitorDetailBean();
        saleMonitorDetailBean.setId(id);
        saleMonitorDetailBean.setSpid(spid);
        saleMonitorDetailBean.setSid(sid);
        saleMonitorDetailBean.setMonitorid(monitorid);
        saleMonitorDetailBean.setSaleid(saleid);
        saleMonitorDetailBean.setProductid(productid);
        saleMonitorDetailBean.setProductcode(productcode);
        saleMonitorDetailBean.setProductname(productname);
        saleMonitorDetailBean.setQty(qty);
        saleMonitorDetailBean.setSellprice(sellprice);
        saleMonitorDetailBean.setRrprice(rrprice);
        saleMonitorDetailBean.setRramt(rramt);
        saleMonitorDetailBean.setDiscount(discount);
        saleMonitorDetailBean.setAppupdateflag(appupdateflag);
        return saleMonitorDetailBean;
    }
}
