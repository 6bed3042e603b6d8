package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

class MemberInfoFragment$16 implements SureCancelCallBack<MemberBean> {
    final MemberInfoFragment this$0;

    MemberInfoFragment$16(MemberInfoFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Refreshes the screen by the member number carried in the confirmed bean, so sure needs a
     * non-null result.
     */
    public void sure(MemberBean result) {
        // cancel leaves the screen unchanged.
        this.this$0.refreshUi(result.getVipno());
    }

    public void cancel() {
    }
}
