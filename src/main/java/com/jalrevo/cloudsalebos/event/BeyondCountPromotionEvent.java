/*
 * Wraps a list of ProductBean items. The constructor keeps the caller's list reference, so later
 * changes to that list show through getUpdateList.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.List;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 买几赠几赠品领取
 */
public class BeyondCountPromotionEvent extends BaseEvent {

    private List<ProductBean> list;

    public BeyondCountPromotionEvent(List<ProductBean> list) {
        this.list = list;
    }

    public List<ProductBean> getUpdateList() {
        return list;
    }

}
