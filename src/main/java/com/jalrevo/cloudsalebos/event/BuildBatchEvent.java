package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 更新商品批号的事件
 */
public class BuildBatchEvent extends BaseEvent {
}
