/*
 * Bridges a sure/cancel prompt to a member fragment: confirming calls the fragment's invalid
 * method with its bean, and cancelling does nothing.
 */
package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

class MemberCardInvalidCallBack implements SureCancelCallBack<Void> {
    final MemberInfoFragment memberInfoFragment;

    MemberCardInvalidCallBack(MemberInfoFragment memberInfoFragment) {
        this.memberInfoFragment = memberInfoFragment;
    }

    public void sure(Void result) {
        // bean is read when sure runs, not when the callback is built, so the call uses whatever
        // bean the fragment holds at that moment.
        this.memberInfoFragment.invalid(this.memberInfoFragment.bean);
    }

    public void cancel() {
    }
}
