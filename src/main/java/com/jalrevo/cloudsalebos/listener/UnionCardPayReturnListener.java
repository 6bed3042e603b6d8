/*
 * Single-method callback that receives the actual amount as one double value.
 */
package com.jalrevo.cloudsalebos.listener;

/**
 * 刷卡支付后回调
 */
public interface UnionCardPayReturnListener {
    void returnBack(double actualAmount);

}
