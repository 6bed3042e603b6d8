/*
 * Wraps one CollectionStatisticsBean given at construction. The private field has no setter, so
 * the event keeps that reference unchanged.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 时间卡核销的事件
 */

public class TimeCardOperateEvent extends BaseEvent {

    private CollectionStatisticsBean bean;

    public TimeCardOperateEvent(CollectionStatisticsBean bean) {
        this.bean = bean;
    }

    public CollectionStatisticsBean getBean() {
        return bean;
    }
}
