/*
 * A TipsDialogV3 under its own type that adds nothing: its constructor passes every argument
 * straight to the parent.
 */
package com.jalrevo.cloudsalebos.dialog;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

/**
 * 结算时询问是否立即用储值卡付款：确定走储值卡付款，取消走普通结算。
 * 参数设置里开启"储值卡付款不再询问"（AskMemberPayTips）后收银页不再弹出。
 */
public class MemberPayTipsDialog extends TipsDialogV3 {

    public MemberPayTipsDialog(BaseActivity activity, int icon, String title, String message, int model, SureCancelCallBack<String> callBack) {
        super(activity, icon, title, message, model, callBack);
    }
}
