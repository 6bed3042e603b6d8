package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

class MemberInfoFragment$21 implements SureCancelCallBack<Void> {
    final MemberInfoFragment this$0;

    MemberInfoFragment$21(MemberInfoFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Only card status 1 reaches lost; statuses 0, 2 and 3 each show their own message instead.
     */
    public void sure(Void result) {
        if (this.this$0.bean.getCardstatus() == 3) {
            ToastUtils.showMessage("已作废卡不能使用");
        } else if (this.this$0.bean.getCardstatus() == 2) {
            ToastUtils.showMessage("该卡已挂失");
        } else if (this.this$0.bean.getCardstatus() == 0) {
            ToastUtils.showMessage("未发卡");
        } else if (this.this$0.bean.getCardstatus() == 1) {
            this.this$0.lost(this.this$0.bean);
        }
    }

    public void cancel() {
    }
}
