/*
 * Fills in the hooks that its parent dialog calls: a fixed title and label, an empty starting
 * input, and a request built from the member's id and number plus the typed value.
 */
package com.jalrevo.cloudsalebos.dialog;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;

import io.reactivex.Observable;

/**
 * Reissues a lost member card (会员补卡): the member's account moves to the new card number typed.
 */
public class ReissueCardDialog extends MemberCardActionDialog {

    public ReissueCardDialog(BaseActivity activity, MemberBean memberBean, SureCancelCallBack<MemberBean> callBack) {
        super(activity, memberBean, callBack);
    }

    @Override
    String getTitle() {
        return "会员补卡";
    }

    @Override
    String getLabel() {
        return "新卡号";
    }

    @Override
    String getDefaultInput() {
        // The input field starts blank, so the user must type the value before the request is
        // built.
        return "";
    }

    @Override
    Observable<RootDataBean<MemberBean>> request(String value) {
        // The typed value goes in as the third argument; the fourth is always an empty string.
        return RetrofitApi.getApi().reissue(memberBean.getVipid(), memberBean.getVipno(), value, "");
    }
}
