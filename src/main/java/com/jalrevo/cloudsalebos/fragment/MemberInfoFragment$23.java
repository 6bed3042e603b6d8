package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

class MemberInfoFragment$23 implements SureCancelCallBack<Void> {
    final MemberInfoFragment this$0;

    MemberInfoFragment$23(MemberInfoFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Statuses 2 and 3 both lead to unlost, and status 0 shows a message.
     */
    public void sure(Void result) {
        if (this.this$0.bean.getCardstatus() == 3) {
            this.this$0.unlost(this.this$0.bean);
        } else if (this.this$0.bean.getCardstatus() == 0) {
            ToastUtils.showMessage("会员未发卡");
        } else if (this.this$0.bean.getCardstatus() == 2) {
            this.this$0.unlost(this.this$0.bean);
        }
    }

    public void cancel() {
    }
}
