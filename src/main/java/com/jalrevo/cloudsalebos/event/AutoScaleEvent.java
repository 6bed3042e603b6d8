/*
 * Carries a single int type. It is fixed at construction because the private field has no setter.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 自动称重事件
 */
public class AutoScaleEvent extends BaseEvent {

    private int type;

    public AutoScaleEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
