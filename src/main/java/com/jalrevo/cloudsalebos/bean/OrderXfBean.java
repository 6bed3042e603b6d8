/*
 * Can only be built through its constructor and has no getters, so its three fields can only be
 * read through reflection.
 */
package com.jalrevo.cloudsalebos.bean;

import java.util.List;

/**
 * 发给消费机的订单：销售单号、应付金额和商品行（以 JSON 的十六进制串发出）
 */
public class OrderXfBean {
    private String saleid;
    private String amt;
    private List<GoodsListBean> goodsList;

    public OrderXfBean(String saleid, String amt, List<GoodsListBean> goodsList) {
        this.saleid = saleid;
        this.amt = amt;
        this.goodsList = goodsList;
    }
}
