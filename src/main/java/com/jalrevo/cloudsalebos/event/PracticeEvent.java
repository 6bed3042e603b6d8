/*
 * Carries one boolean flag, fixed at construction and read through isPracticeFlag. The private
 * field has no setter.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 练习模式事件
 */
public class PracticeEvent extends BaseEvent {

    private boolean practiceFlag;

    public PracticeEvent(boolean practiceFlag) {
        this.practiceFlag = practiceFlag;
    }

    public boolean isPracticeFlag() {
        return practiceFlag;
    }
}
