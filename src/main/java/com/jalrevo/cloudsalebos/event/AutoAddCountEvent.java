package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 自动增加次数事件
 */
public class AutoAddCountEvent extends BaseEvent {
}
