/*
 * Holds one line of a sale monitor record: keys linking it to a monitor and a sale, the product,
 * quantity and price values, and an update flag. Unlike the other beans here, it does not extend
 * BaseBean. It can be built in two ways: an empty constructor followed by setters, or one
 * constructor that fills all fourteen fields at once.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 销售监控明细
 */
public class SaleMonitorDetailBean {
    /**
     * Boxed Long, so it is null on a bean made with the empty constructor until setId or the full
     * constructor assigns it.
     */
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
    /**
     * Primitive int flag, 0 unless set. No values are checked here.
     */
    private int appupdateflag;

    /**
     * Leaves every field at its default: null for id and the Strings, 0 for the ints and 0.0 for
     * the doubles.
     */
    public SaleMonitorDetailBean() {
    }

    /**
     * Takes all fields in declaration order. The double parameters sit side by side, so swapping
     * two of them still compiles and stores the values in the wrong fields. For example, passing
     * rramt 20.0 where rrprice 10.0 belongs is not caught.
     */
    public SaleMonitorDetailBean(Long id, int spid, int sid, String monitorid, String saleid, String productid, String productcode, String productname, double qty, double sellprice, double rrprice, double rramt, double discount, int appupdateflag) {
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.monitorid = monitorid;
        this.saleid = saleid;
        this.productid = productid;
        this.productcode = productcode;
        this.productname = productname;
        this.qty = qty;
        this.sellprice = sellprice;
        this.rrprice = rrprice;
        this.rramt = rramt;
        this.discount = discount;
        this.appupdateflag = appupdateflag;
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

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public double getRrprice() {
        return rrprice;
    }

    public void setRrprice(double rrprice) {
        this.rrprice = rrprice;
    }

    public double getRramt() {
        return rramt;
    }

    public void setRramt(double rramt) {
        this.rramt = rramt;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getAppupdateflag() {
        return appupdateflag;
    }

    public void setAppupdateflag(int appupdateflag) {
        this.appupdateflag = appupdateflag;
    }
}
