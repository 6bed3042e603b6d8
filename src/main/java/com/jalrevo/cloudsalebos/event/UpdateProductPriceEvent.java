package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 更新商品价格的事件
 */
public class UpdateProductPriceEvent extends BaseEvent {
}
