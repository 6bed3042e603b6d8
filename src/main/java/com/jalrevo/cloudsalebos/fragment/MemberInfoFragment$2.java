package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.StringUtils;

class MemberInfoFragment$2 implements SureCancelCallBack<String> {
    final MemberInfoFragment this$0;

    MemberInfoFragment$2(MemberInfoFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * The result string is ignored; the branch depends only on the current bean's rfcardid.
     */
    public void sure(String result) {
        // With a card id still set, updateMemberCardId runs; otherwise the deletion-success
        // message is shown.
        if (StringUtils.isNotBlank(this.this$0.bean.getRfcardid())) {
            this.this$0.updateMemberCardId();
        } else {
            MemberInfoFragment.showMessage(this.this$0, R.mipmap.icon_close_red, "消息提示", "删除成功");
        }
    }

    public void cancel() {
    }
}
