/*
 * Holds one product row of a negative-stock check: product, batch, size, color and cscode keys
 * plus a quantity, all set and read through plain accessors with no logic between them.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 负库存检查的商品：qty 为云端返回的库存
 */
public class RepertoryLeakProductBean extends BaseBean {
    private String productid;
    private String batchno;
    private String sizeid;
    private String colorid;
    private String cscode;
    /**
     * Primitive double, so a row whose quantity was never set reads as 0.0 rather than null, and a
     * negative value such as -3.0 is stored as given.
     */
    private double qty;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getSizeid() {
        return sizeid;
    }

    public void setSizeid(String sizeid) {
        this.sizeid = sizeid;
    }

    public String getColorid() {
        return colorid;
    }

    public void setColorid(String colorid) {
        this.colorid = colorid;
    }

    public String getCscode() {
        return cscode;
    }

    public void setCscode(String cscode) {
        this.cscode = cscode;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }
}
