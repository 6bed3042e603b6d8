/*
 * Confirmation callback for lifting a card loss. sure calls unlost on MemberInfoFragment's current
 * bean when its card status allows; cancel does nothing.
 */
package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

class MemberCardUnlostCallBack implements SureCancelCallBack<Void> {
    final MemberInfoFragment memberInfoFragment;

    MemberCardUnlostCallBack(MemberInfoFragment memberInfoFragment) {
        this.memberInfoFragment = memberInfoFragment;
    }

    /**
     * Statuses 2 and 3 both lead to unlost, and status 0 shows a message.
     */
    public void sure(Void result) {
        // Status 1, and any value outside 0 to 3, match no branch, so sure then neither calls
        // unlost nor shows a message.
        if (this.memberInfoFragment.bean.getCardstatus() == 3) {
            this.memberInfoFragment.unlost(this.memberInfoFragment.bean);
        } else if (this.memberInfoFragment.bean.getCardstatus() == 0) {
            ToastUtils.showMessage("会员未发卡");
        } else if (this.memberInfoFragment.bean.getCardstatus() == 2) {
            this.memberInfoFragment.unlost(this.memberInfoFragment.bean);
        }
    }

    public void cancel() {
    }
}
