/*
 * Refreshes a MemberInfoFragment for the member whose bean is confirmed through the sure/cancel
 * callback; cancel does nothing.
 */
package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

class MemberBeanRefreshCallBack implements SureCancelCallBack<MemberBean> {
    final MemberInfoFragment memberInfoFragment;

    MemberBeanRefreshCallBack(MemberInfoFragment memberInfoFragment) {
        this.memberInfoFragment = memberInfoFragment;
    }

    /**
     * Only the vipno is passed on, so a null result throws NullPointerException here.
     */
    public void sure(MemberBean result) {
        this.memberInfoFragment.refreshUi(result.getVipno());
    }

    public void cancel() {
    }
}
