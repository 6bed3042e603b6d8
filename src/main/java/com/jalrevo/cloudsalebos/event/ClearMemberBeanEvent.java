package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 清空会员信息
 */
public class ClearMemberBeanEvent extends BaseEvent {
}
