/*
 * Holds one packaged-goods line as plain strings, including the package count and three prices,
 * with an unchecked getter and setter per field.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * Extends BaseBean without a type argument, so it uses the raw type, unlike the beans here that
 * pass their own class.
 */
public class PackGoodsBean extends BaseBean {
    private String packageid;

    private String barcode;

    private String name;

    private String unit;

    private String packagenum;

    /**
     * Prices are Strings, so any arithmetic needs parsing by the caller, which must also handle
     * null or non-numeric text.
     */
    private String packPrice;
    private String mPrice;
    private String sellPrice;

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    /**
     * Declared after its accessors; where a field sits in the class has no effect on them.
     */
    private String turnover;

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPackagenum() {
        return packagenum;
    }

    public void setPackagenum(String packagenum) {
        this.packagenum = packagenum;
    }

    public String getPackPrice() {
        return packPrice;
    }

    public void setPackPrice(String packPrice) {
        this.packPrice = packPrice;
    }

    /**
     * The accessor pair for mPrice is named getmPrice and setmPrice, with a lowercase m matching
     * the field as written.
     */
    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }
}
