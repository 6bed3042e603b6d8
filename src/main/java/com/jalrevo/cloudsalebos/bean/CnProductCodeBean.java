/*
 * Holds one product's fields with no status wrapper: name, size and unit as strings, and two
 * prices as doubles.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 商品库中按条码查到的商品
 */
public class CnProductCodeBean extends BaseBean {
    /**
     * The field names keep underscores (item_name, item_size, unit_no), and so do their getters
     * and setters.
     */
    private String item_name;
    private String item_size;
    private String unit_no;
    /**
     * sellprice and inprice default to 0.0, so a missing price reads as zero.
     */
    private double sellprice;
    private double inprice;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_size() {
        return item_size;
    }

    public void setItem_size(String item_size) {
        this.item_size = item_size;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public double getInprice() {
        return inprice;
    }

    public void setInprice(double inprice) {
        this.inprice = inprice;
    }
}
