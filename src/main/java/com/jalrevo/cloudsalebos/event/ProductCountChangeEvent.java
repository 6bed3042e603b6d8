/*
 * Pairs a ProductBean with a double number, both fixed at construction.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.ProductBean;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 某件商品的数量变化的事件
 */
public class ProductCountChangeEvent extends BaseEvent {

    private ProductBean bean;

    /**
     * A double, so fractional values fit. The class does not mark it as a total or a difference.
     */
    private double num;

    public ProductCountChangeEvent(ProductBean bean, double num) {
        this.bean = bean;

        this.num = num;
    }

    public ProductBean getBean() {
        return bean;
    }

    public double getNum() {
        return num;
    }
}
