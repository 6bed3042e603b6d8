/*
 * Carries one int change value, fixed at construction. The class assigns no meaning or range to
 * it.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 网路状态发生变化的事件
 */
public class NetWorkChangeEvent extends BaseEvent {

    private int change;

    public NetWorkChangeEvent(int change) {
        this.change = change;
    }

    public int getChange() {
        return change;
    }
}
