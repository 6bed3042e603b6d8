/*
 * Carries one row value held as a String rather than a number, fixed at construction.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 商品该行发生变化的事件
 */
public class ProductRowChangeEvent extends BaseEvent {
    private String row;

    public ProductRowChangeEvent(String row) {
        this.row = row;
    }

    public String getRow() {
        return row;
    }
}
