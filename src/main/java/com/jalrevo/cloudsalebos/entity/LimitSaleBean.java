/*
 * Holds one purchase-limit record as a mutable data object that extends BaseBean, with no logic
 * beyond storing values and handing them back. Callers fill it either through the 17-argument
 * constructor, which covers the limit fields, or one field at a time through setters. The other
 * fields (productname, msg, StoreNums, SaleNums, ProductName, typeid, supid, brand) can be set
 * only through their setters. No setter checks ranges, dates or nulls, so any agreement between
 * limits and counts is left to the code that reads the object.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 限购实体类
 *
 */
public class LimitSaleBean extends BaseBean {
    /**
     * id : 1
     * spid : 1
     * sid : 1
     * billid : 1
     * vipid : 1
     * productid : 1
     * itemtype : 1
     * daylimitnum : 1
     * alllimitnum : 1
     * daylimitednum : 1
     * alllimitednum : 1
     * limitlastsaledate : 1
     * validstart : 1
     * validend : 1
     * operid : 1
     * opername : 1
     * opertime : 1
     */

    private Long id;
    /**
     * spid and sid are primitive ints, so they read as 0 when unset, while the boxed Long id above
     * reads as null.
     */
    private int spid;
    private int sid;
    private String billid;
    private String vipid;
    private String productid;
    private int itemtype;
    /**
     * The two limits and the two counts are doubles, so fractional quantities are kept as given.
     * All four read 0.0 on an object built with the no-argument constructor.
     */
    private double daylimitnum;
    private double alllimitnum;
    private double daylimitednum;
    private double alllimitednum;
    /**
     * Dates and times are plain Strings here. Nothing in the class parses them, checks their
     * format, or checks that validstart comes before validend.
     */
    private String limitlastsaledate;
    private String validstart;
    private String validend;
    private String operid;
    private String opername;
    private String opertime;
    /**
     * productname and ProductName below are two separate fields with separate accessor pairs. A
     * value set through setProductname is not returned by getProductName, and the reverse is also
     * true.
     */
    private String productname;
    private String msg;
    /**
     * Fields whose names start with a capital letter keep that spelling. Their setters assign them
     * directly, because the parameter name differs in case and does not hide the field.
     */
    private double StoreNums;
    private double SaleNums;
    private String ProductName;

    /**
     * Reads typeid, which is declared below. Field order inside a class does not matter to
     * methods, so this works.
     */
    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    /**
     * typeid, supid and brand are set only through their setters; the constructor leaves them
     * null.
     */
    private String typeid;

    public String getSupid() {
        return supid;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    private String supid;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    private String brand;

    /**
     * Positional constructor for the limit fields, in declaration order. Neighbouring parameters
     * often share a type (four doubles in a row, then Strings from limitlastsaledate to opertime),
     * so swapped arguments still compile and are stored in the wrong fields. Fields not listed
     * here keep their defaults.
     */
    public LimitSaleBean(Long id, int spid, int sid, String billid, String vipid, String productid, int itemtype,
                         double daylimitnum, double alllimitnum, double daylimitednum, double alllimitednum, String limitlastsaledate,
                         String validstart, String validend, String operid, String opername, String opertime) {
        // Each argument is stored as passed, with no null check or range check. A null opertime,
        // for example, stays null.
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.billid = billid;
        this.vipid = vipid;
        this.productid = productid;
        this.itemtype = itemtype;
        this.daylimitnum = daylimitnum;
        this.alllimitnum = alllimitnum;
        this.daylimitednum = daylimitednum;
        this.alllimitednum = alllimitednum;
        this.limitlastsaledate = limitlastsaledate;
        this.validstart = validstart;
        this.validend = validend;
        this.operid = operid;
        this.opername = opername;
        this.opertime = opertime;
    }

    /**
     * Leaves every field at its default: id null, ints 0, doubles 0.0 and Strings null. Values
     * then arrive through the setters.
     */
    public LimitSaleBean() {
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

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getVipid() {
        return vipid;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public double getDaylimitnum() {
        return daylimitnum;
    }

    public void setDaylimitnum(double daylimitnum) {
        this.daylimitnum = daylimitnum;
    }

    public double getAlllimitnum() {
        return alllimitnum;
    }

    public void setAlllimitnum(double alllimitnum) {
        this.alllimitnum = alllimitnum;
    }

    public double getDaylimitednum() {
        return daylimitednum;
    }

    public void setDaylimitednum(double daylimitednum) {
        this.daylimitednum = daylimitednum;
    }

    public double getAlllimitednum() {
        return alllimitednum;
    }

    public void setAlllimitednum(double alllimitednum) {
        this.alllimitednum = alllimitednum;
    }

    public String getLimitlastsaledate() {
        return limitlastsaledate;
    }

    public void setLimitlastsaledate(String limitlastsaledate) {
        this.limitlastsaledate = limitlastsaledate;
    }

    public String getValidstart() {
        return validstart;
    }

    public void setValidstart(String validstart) {
        this.validstart = validstart;
    }

    public String getValidend() {
        return validend;
    }

    public void setValidend(String validend) {
        this.validend = validend;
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

    public String getOpertime() {
        return opertime;
    }

    public void setOpertime(String opertime) {
        this.opertime = opertime;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the capitalised StoreNums field, which only setStoreNums writes.
     */
    public double getStoreNums() {
        return StoreNums;
    }

    public void setStoreNums(double storeNums) {
        StoreNums = storeNums;
    }

    public double getSaleNums() {
        return SaleNums;
    }

    public void setSaleNums(double saleNums) {
        SaleNums = saleNums;
    }

    /**
     * Returns the capitalised ProductName field, not productname; the two never share a value.
     */
    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }
}
