/*
 * Hands the confirmed string straight to MemberInfoFragment.refreshUi; cancel is a no-op.
 */
package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

class MemberNoRefreshCallBack implements SureCancelCallBack<String> {
    final MemberInfoFragment memberInfoFragment;

    MemberNoRefreshCallBack(MemberInfoFragment memberInfoFragment) {
        this.memberInfoFragment = memberInfoFragment;
    }

    /**
     * No field is read from result here, so a null result reaches refreshUi unchanged.
     */
    public void sure(String result) {
        this.memberInfoFragment.refreshUi(result);
    }

    public void cancel() {
    }
}
