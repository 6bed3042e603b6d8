/*
 * Confirmation callback for reporting a member card lost. sure acts on the card held by
 * MemberInfoFragment.bean; cancel does nothing.
 */
package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

class MemberCardLostCallBack implements SureCancelCallBack<Void> {
    final MemberInfoFragment memberInfoFragment;

    MemberCardLostCallBack(MemberInfoFragment memberInfoFragment) {
        this.memberInfoFragment = memberInfoFragment;
    }

    /**
     * Only card status 1 reaches lost; statuses 0, 2 and 3 each show their own message instead.
     */
    public void sure(Void result) {
        // The bean is read when sure runs, not when the dialog opened. A status outside 0 to 3
        // matches no branch and shows nothing.
        if (this.memberInfoFragment.bean.getCardstatus() == 3) {
            ToastUtils.showMessage("已作废卡不能使用");
        } else if (this.memberInfoFragment.bean.getCardstatus() == 2) {
            ToastUtils.showMessage("该卡已挂失");
        } else if (this.memberInfoFragment.bean.getCardstatus() == 0) {
            ToastUtils.showMessage("未发卡");
        } else if (this.memberInfoFragment.bean.getCardstatus() == 1) {
            this.memberInfoFragment.lost(this.memberInfoFragment.bean);
        }
    }

    public void cancel() {
    }
}
