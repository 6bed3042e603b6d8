/*
 * Callback that reports only a payment temp id, a success flag and the amount.
 */
package com.jalrevo.cloudsalebos.listener;

/**
 * 支付宝/微信刷卡支付
 * v2
 */
public interface AliWeChatPayReturnListenerV2 {

    void returnBack(String payTempId, boolean isOk, String payMoney);

}
