/*
 * Callback that passes a member record back from the recharge flow.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.MemberBean;

public interface CardRechargeReturnBackListener {
    void returnBack(MemberBean memberBean);
}
