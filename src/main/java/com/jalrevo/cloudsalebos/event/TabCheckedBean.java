package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 标签选中的事件
 */
public class TabCheckedBean extends BaseEvent {

}
