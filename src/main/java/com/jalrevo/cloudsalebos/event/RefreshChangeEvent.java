package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 数据刷新通知
 */
public class RefreshChangeEvent extends BaseEvent {
}
