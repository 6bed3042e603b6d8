/*
 * Carries a double pNet together with a stable flag, both read back through getters.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 电子称重量事件
 */
public class ScaleWeightEvent extends BaseEvent {

    private double pNet;
    /**
     * Set in the same constructor call as pNet, so the pair cannot change separately.
     */
    private boolean stable;

    public ScaleWeightEvent(double pNet, boolean stable) {
        this.pNet = pNet;

        this.stable = stable;
    }

    public boolean getStable() {
        return stable;
    }

    public double getpNet() {
        return pNet;
    }
}
