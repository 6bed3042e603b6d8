package com.jalrevo.cloudsalebos.base;

/**
 * EventBus 事件的基类：订阅者收 BaseEvent 再按子类区分
 */
public class BaseEvent {
}
