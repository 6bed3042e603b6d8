/*
 * Holds a package id, a size code and name, and four price values, all as Strings.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 多规格商品的一个规格
 */
public class SizeData extends BaseBean {
    private String packageid;
    private String sizecode;
    private String sizename;
    /**
     * All four prices are Strings, so arithmetic needs parsing first. Double.parseDouble("12.50")
     * gives 12.5, while a null value makes it throw NullPointerException and text that is not a
     * number throws NumberFormatException.
     */
    private String sellprice;
    /**
     * mprice1, mprice2 and mprice3 are stored separately from sellprice and from each other, and
     * none falls back to another when it is null.
     */
    private String mprice1;
    private String mprice2;
    private String mprice3;

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getSizecode() {
        return sizecode;
    }

    public void setSizecode(String sizecode) {
        this.sizecode = sizecode;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getMprice1() {
        return mprice1;
    }

    public void setMprice1(String mprice1) {
        this.mprice1 = mprice1;
    }

    public String getMprice2() {
        return mprice2;
    }

    public void setMprice2(String mprice2) {
        this.mprice2 = mprice2;
    }

    public String getMprice3() {
        return mprice3;
    }

    public void setMprice3(String mprice3) {
        this.mprice3 = mprice3;
    }
}
