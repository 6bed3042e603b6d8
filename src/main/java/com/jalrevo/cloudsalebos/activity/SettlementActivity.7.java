package com.jalrevo.cloudsalebos.activity;

import android.widget.EditText;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.dialog.QueryresultDialog;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

public class SettlementActivity extends BaseActivity {

    private SettleProductListAdapter adapter;
    private String billNo;
    private SysUserBean clerkBean;
    EditText etMark;
    private QueryresultDialog queryresultDialog;
    private String queryresultid;
    TextView tvTitle;

    /**
     * Spoken in the success voice tip, formatted as a double string.
     */
    private double payMoney = 0.00;
    private boolean voiceFlag = false;//是否播报支付结果

    private boolean settleing = false;

    /**
     * Starts true, so verifyVipPay keeps asking again on retcode 1 and on request failures.
     */
    private boolean isTimedOut = true;

    /**
     * These fields drive the one-card step that follows a successful member-card charge, or that
     * runs alone when payList is empty.
     */
    boolean existcardPay = false;
    String onecardname = "";
    Double cardPayAmt = 0.00d;
    private MemberBean oneCardmemberDataBean;
    private String tempPayName = "";

    /**
     * Settles the member-card part of a bill, then the one-card part, then saves the sale flow.
     * With an empty payList, flag sends the bill to vipHangCurtainPay instead, and otherwise the
     * same one-card or save order is followed.
     */
    private void filterVipSettle(List<VipCardPaySeverBean> payList, boolean flag) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "filterVipSettle（）", "", "");
        if (payList.size() > 0) {//启用会员卡支付
            showCustomDialog("会员支付中...");
            Gson gson = new Gson();
            String strJson = gson.toJson(payList);
            LogUtils.e("点击结算1871 = 会员支付中..." + strJson);
            // A fresh queryresultid is made for each attempt. QueryresultDialog and verifyVipPay
            // use it to look up the outcome of this exact request, so it must be set before either
            // of them runs.
            queryresultid = ToolsUtils.getRandomNumber();
            WriteErrorLogUtils.writeErrorLog(this, null, "YzmSvr/android/vip/pay", "单号--->>>" + billNo, "商品信息" + new Gson().toJson(adapter.getList()));
            // With no clerk chosen, an empty id and name are sent instead of null.
            RetrofitApi.getApi().vipCardPay(clerkBean == null ? "" : clerkBean.getUserid(), clerkBean != null ? clerkBean.getName() : "", etMark.getText().toString().trim(),
                    billNo, strJson, queryresultid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<RootBean>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<RootBean>() {
                        @Override
                        public void onSuccess(RootBean response) {
                            if (null != response) {
                                if (response.getRetcode() == 0) {
                                    LogUtils.e("点击结算1886 = 成功了，存在多次请求的情况，第一次超时，但是服务器已经扣了，但是app显示失败又重新扣了");
                                    // The server answers retcode 0 with this message when the bill
                                    // was already charged by an earlier attempt that timed out on
                                    // the client. It is logged and then handled as a normal
                                    // success, so the card is not charged twice.
                                    if ("已处理，不重复操作".equals(response.getRetmsg())) {
                                        LogUtils.e("点击结算1886 = 已处理，不重复操作");
                                        WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/android/vip/pay2", "单号--->>>" + billNo, "已处理，不重复操作");
                                    }
                                    WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/android/vip/pay", "单号--->>>" + billNo, "成功" + new Gson().toJson(response));
                                    // The one-card charge runs only after the member-card charge
                                    // succeeds, and it saves the sale flow itself on success.
                                    // Calling toSaveSaleFlow here as well would save the sale
                                    // twice.
                                    if (existcardPay) {
                                        //生成1卡通支付流水
                                        OneCardPay(cardPayAmt, onecardid, onecardname);
                                    } else {
                                        toSaveSaleFlow();
                                    }
                                    // The success tip is spoken as soon as the card charge
                                    // succeeds, before the one-card charge or the save has
                                    // answered. The amount is spoken as a double string, for
                                    // example 12.5 gives "12.5" and 10 gives "10.0".
                                    if (voiceFlag) {//启动成功了播报语音
                                        SoudTipsUtils.showSuccessTip(getBaseContext(), payMoney + "");
                                    }
                                } else {
                                    // A non-zero retcode does not prove the card was not charged.
                                    // The user is asked to query the result by queryresultid
                                    // instead of the bill failing at once.
                                    WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/android/vip/pay4", "单号--->>>" + billNo, "失败"
                                            + new Gson().toJson(response));
                                    queryresultDialog = new QueryresultDialog(SettlementActivity.this, queryresultid, billNo, new SureCancelCallBack<String>() {
                                        @Override
                                        public void sure(String result) {
                                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "QueryresultDialog()", "单号--->>>" + billNo, "" + "成功");
                                            toSaveSaleFlow();
                                            if (voiceFlag) {
                                                SoudTipsUtils.showSuccessTip(getBaseContext(), payMoney + "");
                                            }
                                        }

                                        @Override
                                        public void cancel() {
                                            settleing = false;
                                            tvTitle.setText("结算---现金支付方式");
                                            tempPayName = "";
                                            resetPayWayAdapterStatus();
                                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "结算失败");
                                            resetWaitMoney();
                                            if (voiceFlag) {//启动失败了播报语音
                                                SoudTipsUtils.showFailureTip();
                                            }
                                        }
                                    });
                                    queryresultDialog.show();
                                }
                            } else {
                                // A null response counts as failure without a query, because there
                                // is nothing to check against.
                                settleing = false;
                                tvTitle.setText("结算---现金支付方式");
                                tempPayName = "";
                                resetPayWayAdapterStatus();
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/android/vip/pay5", "单号--->>>" + billNo, "失败"
                                        + new Gson().toJson(response));
                                resetWaitMoney();
                                if (voiceFlag) {//启动失败了播报语音
                                    SoudTipsUtils.showFailureTip();
                                }
                            }
                            // This hides only the progress dialog. A QueryresultDialog shown above
                            // stays open.
                            dismissCustomDialog();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            queryresultDialog = new QueryresultDialog(SettlementActivity.this, queryresultid, billNo, new SureCancelCallBack<String>() {
                                @Override
                                public void sure(String result) {
                                    toSaveSaleFlow();
                                    if (voiceFlag) {//启动成功了播报语音
                                        SoudTipsUtils.showSuccessTip(getBaseContext(), payMoney + "");
                                    }
                                }

                                @Override
                                public void cancel() {
                                    settleing = false;
                                    tvTitle.setText("结算---现金支付方式");
                                    tempPayName = "";
                                    resetPayWayAdapterStatus();
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                    WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "结算失败");
                                    resetWaitMoney();
                                    if (voiceFlag) {//启动失败了播报语音
                                        SoudTipsUtils.showFailureTip();
                                    }
                                }
                            });
                            queryresultDialog.show();
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, t, "YzmSvr/android/vip/pay", "单号--->>>" + billNo, "会员卡结算失败");
                            dismissCustomDialog();
                        }
                    });
        } else {
            //没有会员卡支付的情况
            if (flag) {
                vipHangCurtainPay();
            } else if (existcardPay) {
                //生成1卡通支付流水
                OneCardPay(cardPayAmt, onecardid, onecardname);
            } else {
                toSaveSaleFlow();
            }
        }
    }

    /**
     * Charges the one-card member with oneCardmemberDataBean, which must already be set when
     * existcardPay is true. The sale flow is saved only when retcode is 0.
     */
    private void OneCardPay(double vipPayAmt, final String payid, final String payname) {
        // The logged-in user is the default salesperson, and a chosen clerk overrides both id and
        // name.
        String saleman = SpHelpUtils.getCurrentUserId();
        String salename = SpHelpUtils.getCurrentUserName();
        if (clerkBean != null) {
            saleman = clerkBean.getUserid();
            salename = clerkBean.getName();
        }
        RetrofitFactory.getInstance().API()
                .cardPay(oneCardmemberDataBean.getVipid(), oneCardmemberDataBean.getVipno(), payid, payname, vipPayAmt + "", saleman, salename, billNo, SpHelpUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null) {
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/jk-card/pay", "单号--->>>" + billNo, "NewRetailSettlementActivity-OneCardPay" + new Gson().toJson(response));
                            if (response.getRetcode() == 0) {
                                toSaveSaleFlow();
                            } else {
                                // On failure settleing is cleared and the title, pay name and
                                // pay-way selection are reset, as on the member-card failure
                                // paths.
                                settleing = false;
                                tvTitle.setText("结算---现金支付方式");
                                tempPayName = "";
                                resetPayWayAdapterStatus();
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败" + response.getRetmsg());
                            }
                        } else {
                            settleing = false;
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                        }
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        settleing = false;
                        tvTitle.setText("结算---现金支付方式");
                        tempPayName = "";
                        resetPayWayAdapterStatus();
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                        dismissCustomDialog();
                    }
                });
    }

    String onecardid = "";

    /**
     * Checks by queryresultid whether the member-card charge went through. Retcode 0 saves the
     * sale, and retcode 1 or a request failure asks again at once while isTimedOut is true. Any
     * other retcode or a null response fails the settlement.
     */
    private void verifyVipPay() {
        showCustomDialog("会员支付校验中...");
        RetrofitApi.getApi().vipCardPayVerify(queryresultid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootBean>() {
                    @Override
                    public void onSuccess(RootBean response) {
                        if (null != response) {
                            if (response.getRetcode() == 0) {
                                WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult", "单号--->>>" + billNo, "会员卡校验成功" + new Gson().toJson(response));
                                toSaveSaleFlow();
                                if (voiceFlag) {//启动成功了播报语音
                                    SoudTipsUtils.showSuccessTip(getBaseContext(), payMoney + "");
                                }
                            } else if (response.getRetcode() == 1) {
                                // Each retry starts right away with no delay. It keeps looping as
                                // long as isTimedOut stays true.
                                if (isTimedOut) {
                                    verifyVipPay();
                                } else {
                                    settleing = false;
                                    tvTitle.setText("结算---现金支付方式");
                                    tempPayName = "";
                                    resetPayWayAdapterStatus();
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                    WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "会员卡校验失败" + new Gson().toJson(response));
                                    resetWaitMoney();
                                    if (voiceFlag) {//启动失败了播报语音
                                        SoudTipsUtils.showFailureTip();
                                    }
                                }
                            } else {
                                settleing = false;
                                tvTitle.setText("结算---现金支付方式");
                                tempPayName = "";
                                resetPayWayAdapterStatus();
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult3", "单号--->>>" + billNo, "会员卡校验失败"
                                        + new Gson().toJson(response));
                                resetWaitMoney();
                                if (voiceFlag) {//启动失败了播报语音
                                    SoudTipsUtils.showFailureTip();
                                }
                            }
                        } else {
                            settleing = false;
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult4", "单号--->>>" + billNo, "会员卡校验失败");
                            resetWaitMoney();
                            if (voiceFlag) {//启动失败了播报语音
                                SoudTipsUtils.showFailureTip();
                            }
                        }
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The progress dialog is dismissed only on the non-retry branch, because
                        // the retry shows it again.
                        if (isTimedOut) {
                            verifyVipPay();
                        } else {
                            settleing = false;
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "" + new Gson().toJson(t));
                            resetWaitMoney();
                            if (voiceFlag) {//启动失败了播报语音
                                SoudTipsUtils.showFailureTip();
                            }
                            dismissCustomDialog();
                        }
                    }
                });
    }
}
