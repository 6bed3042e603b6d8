/*
 * Carries a list of ProductBean items in a public field with no getter. Receivers read productList
 * directly and may also replace it.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.List;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 电子秤下发任务失败的事件
 */
public class ScaleDownTaskErrorEvent extends BaseEvent {
    public List<ProductBean> productList;

    public ScaleDownTaskErrorEvent(List<ProductBean> productList) {
        this.productList = productList;
    }

}
