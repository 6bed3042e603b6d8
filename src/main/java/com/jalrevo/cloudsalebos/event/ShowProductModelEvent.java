package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 显示商品模式的事件
 */
public class ShowProductModelEvent extends BaseEvent {

}
