/*
 * Event carrying the text chosen in the barcode scale settings.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * 条码秤设置中选中的标识
 */
public class BarCodeScaleSettingEvent extends BaseEvent {
    private String text;

    /**
     * The text is stored as given, null included.
     */
    public BarCodeScaleSettingEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
