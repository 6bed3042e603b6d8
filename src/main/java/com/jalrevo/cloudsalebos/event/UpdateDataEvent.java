package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 更新数据的事件
 */
public class UpdateDataEvent extends BaseEvent {
}
