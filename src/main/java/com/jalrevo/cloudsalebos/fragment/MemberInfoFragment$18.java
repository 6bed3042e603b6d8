package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

class MemberInfoFragment$18 implements SureCancelCallBack<String> {
    final MemberInfoFragment this$0;

    MemberInfoFragment$18(MemberInfoFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * The confirmed string goes straight to refreshUi, which reloads the member it names.
     */
    public void sure(String result) {
        this.this$0.refreshUi(result);
    }

    public void cancel() {
    }
}
