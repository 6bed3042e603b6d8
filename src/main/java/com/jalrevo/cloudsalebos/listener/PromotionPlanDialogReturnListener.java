/*
 * Two no-argument callbacks: one to confirm, one to cancel.
 */
package com.jalrevo.cloudsalebos.listener;

/**
 * 最优促销计划 不同选择状态下 按钮的点击回调事件
 */
public interface PromotionPlanDialogReturnListener {

    void sure();

    void cancel();

}
