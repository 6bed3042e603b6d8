/*
 * Pairs a ProductBean with a double weight, both fixed at construction. A receiver gets the weight
 * together with the product it belongs to.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.ProductBean;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 电子称重量事件
 */
public class SerialScaleEvent extends BaseEvent {

    private ProductBean bean;

    private double weight;

    public SerialScaleEvent(ProductBean bean, double weight) {
        this.bean = bean;

        this.weight = weight;
    }

    public ProductBean getBean() {
        return bean;
    }

    public double getWeight() {
        return weight;
    }
}
