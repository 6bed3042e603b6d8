package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 关闭主界面的事件
 */
public class FinishMainActivityEvent extends BaseEvent {
}
