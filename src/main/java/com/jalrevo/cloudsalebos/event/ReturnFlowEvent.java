/*
 * Wraps one SaleFlowBean given at construction. The private field has no setter, so the reference
 * stays fixed for the event's life.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 退货信息事件
 */
public class ReturnFlowEvent extends BaseEvent {

    private SaleFlowBean bean;

    public ReturnFlowEvent(SaleFlowBean bean) {
        this.bean = bean;
    }

    public SaleFlowBean getBean() {
        return bean;
    }
}
