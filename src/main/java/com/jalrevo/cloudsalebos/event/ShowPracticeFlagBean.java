/*
 * Holds one boolean that starts false and is set through setShow, since there is no constructor
 * taking it.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 显示或隐藏练习模式标识的事件
 */
public class ShowPracticeFlagBean extends BaseEvent {

    private boolean  isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
