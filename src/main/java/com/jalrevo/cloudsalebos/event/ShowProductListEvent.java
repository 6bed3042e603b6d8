package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 显示商品列表的事件
 */
public class ShowProductListEvent extends BaseEvent {

}
