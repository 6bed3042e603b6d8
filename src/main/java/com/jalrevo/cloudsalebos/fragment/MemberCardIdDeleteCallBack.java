/*
 * Checks the fragment's current member bean when confirmed, then either calls updateMemberCardId
 * or shows a "删除成功" message; cancel does nothing.
 */
package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.StringUtils;

class MemberCardIdDeleteCallBack implements SureCancelCallBack<String> {
    final MemberInfoFragment memberInfoFragment;

    MemberCardIdDeleteCallBack(MemberInfoFragment memberInfoFragment) {
        this.memberInfoFragment = memberInfoFragment;
    }

    /**
     * The result string is ignored; the branch depends only on whether the bean's rfcardid is
     * non-blank when sure runs.
     */
    public void sure(String result) {
        if (StringUtils.isNotBlank(this.memberInfoFragment.bean.getRfcardid())) {
            this.memberInfoFragment.updateMemberCardId();
        } else {
            MemberInfoFragment.showMessage(this.memberInfoFragment, R.mipmap.icon_close_red, "消息提示", "删除成功");
        }
    }

    public void cancel() {
    }
}
