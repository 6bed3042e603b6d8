/*
 * Callback that returns a scanned code, a clear-goods flag, the pay type, the order number and
 * return parameters.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;

public interface ShowScanPayCodeListener {
    void returnBack(String code, boolean isClearGoods, String returnPayType, String scanPayOrderNo, ReturnPayParamVOBean returnPayParamVOBean);
}
