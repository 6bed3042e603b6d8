/*
 * Carries one int type, fixed at construction. The class does not check or limit its value.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 限制销售开启或关闭
 */
public class LimitSaleEvent extends BaseEvent {

    private int type;

    public LimitSaleEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
