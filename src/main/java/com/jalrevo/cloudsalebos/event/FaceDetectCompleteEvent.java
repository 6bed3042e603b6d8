/*
 * Carries one int source value, fixed at construction. The class puts no range on it.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 人脸识别完成的事件
 */
public class FaceDetectCompleteEvent extends BaseEvent {

    private int source;

    public FaceDetectCompleteEvent(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
