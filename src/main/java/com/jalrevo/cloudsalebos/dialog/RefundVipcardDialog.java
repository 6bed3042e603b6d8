package com.jalrevo.cloudsalebos.dialog;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;

import io.reactivex.Observable;

/**
 * Refunds a member card (会员退卡): the balance left on the card is paid back in cash, the amount
 * starting as the whole balance.
 */
public class RefundVipcardDialog extends MemberCardActionDialog {

    public RefundVipcardDialog(BaseActivity activity, MemberBean memberBean, SureCancelCallBack<MemberBean> callBack) {
        super(activity, memberBean, callBack);
    }

    @Override
    String getTitle() {
        return "会员退卡";
    }

    @Override
    String getLabel() {
        return "退款金额";
    }

    @Override
    String getDefaultInput() {
        return String.valueOf(memberBean.getNowmoney());
    }

    @Override
    Observable<RootDataBean<MemberBean>> request(String value) {
        return RetrofitApi.getApi().refundVip(memberBean.getVipid(), memberBean.getVipno(), value, "01", "现金");
    }
}
