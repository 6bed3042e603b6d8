/*
 * Callback for a card-scan payment result, carrying the amount and return parameters.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;

/**
 * 支付宝/微信刷卡支付
 * v1
 */
public interface AliWeChatPayReturnListener {

    void returnBack(String payTempId, boolean isOk, String payMoney, ReturnPayParamVOBean returnPayParamVOBean);

}
