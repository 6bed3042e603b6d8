/*
 * Carries one double discount fixed at construction. Its range and unit are not checked or stated
 * here.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 整单折扣事件
 */
public class WholeBillDiscountEvent extends BaseEvent {

    private double discount;

    public WholeBillDiscountEvent(double discount) {
        this.discount = discount;
    }

    public double getDiscount() {
        return discount;
    }
}
