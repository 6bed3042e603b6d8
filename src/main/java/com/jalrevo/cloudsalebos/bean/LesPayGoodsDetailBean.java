/*
 * Describes one goods line with seven string fields. The fields are filled either all at once by
 * the seven-argument constructor, or one by one through the no-argument constructor and the
 * setters.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 乐刷支付上传的商品明细
 */
public class LesPayGoodsDetailBean extends BaseBean {
    private String id;
    private String name;
    /**
     * price and quantity are strings, so their number format, such as the decimal places, is set
     * by whoever builds the string and is not checked here.
     */
    private String price;
    private String quantity;
    private String category;
    private String imageurl;
    private String productcode;

    /**
     * Leaves every field null, so each value that is needed must then be set through its setter.
     */
    public LesPayGoodsDetailBean() {
    }

    /**
     * All arguments are strings taken by position, so swapping price and quantity, or category and
     * imageurl, still compiles. Keep the order id, name, price, quantity, category, imageurl,
     * productcode.
     */
    public LesPayGoodsDetailBean(String id, String name, String price, String quantity, String category, String imageurl, String productcode) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.category = category;
        this.imageurl = imageurl;
        this.productcode = productcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }
}
