package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 刷新场景数据事件
 */
public class GDOrdertEvent extends BaseEvent {
}
