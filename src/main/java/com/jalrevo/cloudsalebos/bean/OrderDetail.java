/*
 * One order line with code, name and skuname strings and five doubles: qty, price, rrprice,
 * discount and total. Nothing here computes total from the other values, so total is returned
 * exactly as it was set, even when it does not equal qty times price.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 外卖订单的商品明细
 */
public class OrderDetail extends BaseBean {
    private String code;
    private String name;
    private String skuname;
    private double qty;
    private double price;
    private double rrprice;
    /**
     * discount is a plain double, and this class does not define whether it is an amount or a
     * rate, so take its meaning from the place that sets it.
     */
    private double discount;
    private double total;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuname() {
        return skuname;
    }

    public void setSkuname(String skuname) {
        this.skuname = skuname;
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

    public double getRrprice() {
        return rrprice;
    }

    public void setRrprice(double rrprice) {
        this.rrprice = rrprice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
