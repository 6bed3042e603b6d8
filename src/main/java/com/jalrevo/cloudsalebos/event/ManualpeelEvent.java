/*
 * Carries one boolean, read back through isChecked.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 切换手动剥皮的复选框状态
 */
public class ManualpeelEvent extends BaseEvent {
    /**
     * Package-private with no setter, so only code in the same package can change it after
     * construction.
     */
    boolean isChecked;

    public ManualpeelEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
