/*
 * Event carrying a product id and the new selling price for it. Both values are fixed at
 * construction.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * 修改商品售价
 */
public class UpdateSellPriceEvent extends BaseEvent {
    private String productId;
    /**
     * A double, so prices such as 0.1 are held only approximately.
     */
    private double price;

    public UpdateSellPriceEvent(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public double getPrice() {
        return price;
    }
}
