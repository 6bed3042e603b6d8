/*
 * Describes one product that a promotion bill gives away: the product's identity, category, brand
 * and vendor, its prices, an added amount and the quantity given. Every value except id is kept as
 * text, so the class does no arithmetic and parses nothing; callers convert when they need
 * numbers.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 促销赠送商品表实体类：fbillid 为促销单号
 */
public class PromotionSendBean extends BaseBean {
    /**
     * id is a boxed Long, the only non-String field; the no-argument constructor leaves it null.
     */
    private Long id;
    private String fbillid;
    private String productid;
    private String productcode;
    private String productname;
    /**
     * typeid and typename, like vendorid and vendorname, are set independently, so nothing here
     * keeps a name in step with its id when one of them changes.
     */
    private String typeid;
    private String typename;
    private String brandname;
    private String vendorid;
    private String vendorname;
    /**
     * inprice, sellprice, addmoney and presentnum are Strings, so converting them is up to the
     * reader: Double.parseDouble("12.50") gives 12.5, while an empty string throws
     * NumberFormatException and null throws NullPointerException, so unset fields must be handled
     * before any sum.
     */
    private String inprice;
    private String sellprice;
    private String addmoney;
    private String presentnum;

    public PromotionSendBean() {
    }

    /**
     * The thirteen String parameters after id are matched by position only; swapping, say, inprice
     * and sellprice compiles and stores each value in the other's field.
     */
    public PromotionSendBean(Long id, String fbillid, String productid, String productcode, String productname, String typeid, String typename, String brandname, String vendorid, String vendorname, String inprice, String sellprice, String addmoney, String presentnum) {
        this.id = id;
        this.fbillid = fbillid;
        this.productid = productid;
        this.productcode = productcode;
        this.productname = productname;
        this.typeid = typeid;
        this.typename = typename;
        this.brandname = brandname;
        this.vendorid = vendorid;
        this.vendorname = vendorname;
        this.inprice = inprice;
        this.sellprice = sellprice;
        this.addmoney = addmoney;
        this.presentnum = presentnum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFbillid() {
        return fbillid;
    }

    public void setFbillid(String fbillid) {
        this.fbillid = fbillid;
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

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getVendorname() {
        return vendorname;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public String getInprice() {
        return inprice;
    }

    public void setInprice(String inprice) {
        this.inprice = inprice;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getAddmoney() {
        return addmoney;
    }

    public void setAddmoney(String addmoney) {
        this.addmoney = addmoney;
    }

    public String getPresentnum() {
        return presentnum;
    }

    public void setPresentnum(String presentnum) {
        this.presentnum = presentnum;
    }
}
