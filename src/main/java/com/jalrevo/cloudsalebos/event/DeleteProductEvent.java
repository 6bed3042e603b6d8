/*
 * Carries one ProductBean, stored by reference at construction and returned unchanged by getBean,
 * so later changes to that bean stay visible through the event.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.ProductBean;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 删除某一行商品
 */
public class DeleteProductEvent extends BaseEvent {

    private ProductBean bean;

    public DeleteProductEvent(ProductBean bean) {
        this.bean = bean;
    }

    public ProductBean getBean() {
        return bean;
    }
}
