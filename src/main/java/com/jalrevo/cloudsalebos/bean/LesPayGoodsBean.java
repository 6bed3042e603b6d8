/*
 * Carries one goods item (id, name, price and quantity, all as strings) for a payment request.
 */
package com.jalrevo.cloudsalebos.bean;

import java.io.Serializable;

public class LesPayGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String price;
    private String quantity;

    public LesPayGoodsBean(String goods_id, String goods_name, String price, String quantity) {
        this.goods_id = goods_id;
        // 去除特殊符号
        this.goods_name = goods_name.replaceAll("[%+/?#&=]", "");
        this.price = price;
        this.quantity = quantity;
    }
}
