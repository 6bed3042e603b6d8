package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

class MemberInfoFragment$24 implements SureCancelCallBack<Void> {
    final MemberInfoFragment this$0;

    MemberInfoFragment$24(MemberInfoFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Calls invalid on the current bean without checking its card status first.
     */
    public void sure(Void result) {
        this.this$0.invalid(this.this$0.bean);
    }

    public void cancel() {
    }
}
