/*
 * Callback that returns the chosen coupon, a usage mark string, and the member using it.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.bean.CouponBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;

public interface CouponReturnListener {
    void returnBack(CouponBean cuponBean, String useCouponMark, MemberBean useCouponMemberBean);
}
