/*
 * One product line with barcode and name strings, and qty and price as doubles.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 米乐支付上传的商品
 */
public class MiLeProductBean extends BaseBean {
    private String barcode;
    private String name;
    /**
     * Both numbers are doubles defaulting to 0.0, so their products carry floating-point rounding:
     * 3 × 0.1, for example, gives 0.30000000000000004.
     */
    private double qty;
    private double price;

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

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
