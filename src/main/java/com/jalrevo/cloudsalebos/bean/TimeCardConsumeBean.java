/*
 * Holds one consumption line of a time card as a plain object. It is built either empty and filled
 * through setters, or all at once through the eleven-argument constructor. qty, decnum, havenum
 * and surplus are doubles, so fractional counts are kept and values produced by arithmetic may
 * carry rounding error. Nothing here checks these four counts or derives one from the others. id
 * is a boxed Long and can be null, while the double fields read 0.0 when unset.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 计次卡消费明细
 */
public class TimeCardConsumeBean {
    /**
     * id is the only boxed field, so it is the only one that can distinguish unset (null) from
     * zero.
     */
    private Long id;
    private String productid;
    private String productname;
    private String typeid;
    private double qty;
    private double decnum;
    private double havenum;
    private double surplus;
    private String validdate;
    private String saleid;
    private String salename;

    public TimeCardConsumeBean() {
    }

    /**
     * Arguments are assigned in declaration order. Because qty, decnum, havenum and surplus are
     * four adjacent doubles, swapped arguments still compile, so callers must match this order
     * exactly.
     */
    public TimeCardConsumeBean(Long id, String productid, String productname, String typeid, double qty, double decnum, double havenum, double surplus, String validdate, String saleid, String salename) {
        this.id = id;
        this.productid = productid;
        this.productname = productname;
        this.typeid = typeid;
        this.qty = qty;
        this.decnum = decnum;
        this.havenum = havenum;
        this.surplus = surplus;
        this.validdate = validdate;
        this.saleid = saleid;
        this.salename = salename;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getDecnum() {
        return decnum;
    }

    public void setDecnum(double decnum) {
        this.decnum = decnum;
    }

    public double getHavenum() {
        return havenum;
    }

    public void setHavenum(double havenum) {
        this.havenum = havenum;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public String getSalename() {
        return salename;
    }

    public void setSalename(String salename) {
        this.salename = salename;
    }
}
