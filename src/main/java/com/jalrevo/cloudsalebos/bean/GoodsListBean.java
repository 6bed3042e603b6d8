/*
 * Price and quantity are strings, and with no getters the fields can only be read through
 * reflection.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 消费机订单中的一行商品：品名、金额、数量（以 JSON 发给消费机）
 */
public class GoodsListBean {
    private String name;
    private String price;
    private String qty;

    public GoodsListBean(String name, String price, String qty) {
        this.name = name;
        this.price = price;
        this.qty = qty;
    }
}
