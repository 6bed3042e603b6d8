/*
 * Callback that returns the chosen pay way, a union-pay flag and a size count.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.PayWayBean;

public interface PayWaySelectReturnBackListener {
    void returnBack(PayWayBean payMethodBean, boolean isUnionPay, int size);
}
