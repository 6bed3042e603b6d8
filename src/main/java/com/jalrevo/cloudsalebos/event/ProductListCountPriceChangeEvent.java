package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 商品列表的数量和金额发生变化的事件
 */
public class ProductListCountPriceChangeEvent extends BaseEvent {
}
