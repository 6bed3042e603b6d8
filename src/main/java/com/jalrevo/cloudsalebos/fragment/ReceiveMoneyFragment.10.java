package com.jalrevo.cloudsalebos.fragment;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.dialog.QueryresultDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

public class ReceiveMoneyFragment extends BaseFragment {
    private MemberBean memberBean;//会员
    private SysUserBean clerkBean;//营业员
    private List<MemberTypeBean> memberTypeList;//会员类型
    private List<PromotionBean> promotionMasterList;//促销活动
    private List<PromotionDetailBean> promotionDetailList;//促销活动
    private List<PromotionStoreBean> promotionStoreList;//门店促销
    private MainProductListAdapter productListAdapter;
    private HangBillsBean hangBillsBean;
    private List<StoreBean> storeList;
    private boolean isReturnFlag=false;
    private boolean flag;
    private QueryresultDialog queryresultDialog;
    private String queryresultid;
    private String tableno;

    /**
     * 会员支付
     */
    private synchronized void setMemberPay(double waitMoney, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, final int fastFlag, final List<ProductBean> productList) {
        LogUtils.e("收银 = setMemberPay");
        WriteErrorLogUtils.writeErrorLog(mContext,null,"","" ,"收银 = setMemberPay" + System.currentTimeMillis());
        // A repeat call that ToolsUtils.isFastClick(300) flags returns with no toast or log, so a
        // double tap cannot start two member payments.
        boolean fastClick = ToolsUtils.isFastClick(300);
        if(fastClick){
            return;
        }
        for (MemberTypeBean memberTypeBean : memberTypeList) {
            if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                if (StringUtils.isNotEmpty(memberBean.getSalelimitflag()) && memberBean.getSalelimitflag().equals("1")) {
                    double salelimitamt = memberTypeBean.getSalelimitamt();
                    int salelimittype = memberTypeBean.getSalelimittype();
                    // A salelimittype of 0 disables the minimum-spend check. The ratio or daily
                    // rule below still applies.
                    if (salelimittype != 0) {
                        if (salelimitamt > waitMoney) {
                            ToastUtils.showMessage("已限制最低消费【" + salelimitamt + "】元才能使用储值卡付款!");
                            return;
                        }
                    }
                    // The ratio path settles here and returns, so goTocEleritySettle at the end is
                    // skipped.
                    if (memberBean.getSalelimittypeflag().equals("1")) {//消费比例
                        double payMoney = getPayMoney(memberTypeBean, salelimitamt, waitMoney);
                        memberReceivePayWay(payMoney, waitMoney, sendList, reduceList, choosexlist);
                        return;
                    } else {//单日限额
                        getMemberdDaily(memberTypeBean, sendList, reduceList, choosexlist, waitMoney);
                        WriteErrorLogUtils.writeErrorLog(mContext, null, "ReceiveMoneyFragment-setMemberPay()", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "进入结算页面的会员码信息");
                        // This branch breaks rather than returns, so goTocEleritySettle below
                        // still runs after getMemberdDaily.
                        flag = true;
                    }
                    break;
                } else {//普通用户
                    // Unlimited members may pay up to the smaller of balance and amount due. For
                    // example, balance 30 and due 50 give 30. There is no break, so any later type
                    // with the same id repeats this.
                    memberBean.setPayMoney(Math.min(memberBean.getNowmoney(), waitMoney));
                }
            }
        }
        goTocEleritySettle(waitMoney, sendList, reduceList, choosexlist);
    }
    private void setMemberPay2(double waitMoney, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, final int fastFlag, final List<ProductBean> productList) {
        LogUtils.e("收银 = setMemberPay2"+waitMoney);
        boolean toNext=false;
        if(memberTypeList!=null){
            for(MemberTypeBean memberTypeBean :memberTypeList){
                if(memberTypeBean.getTypeid().equals(memberBean.getTypeid())){
                    if (memberBean.getNowmoney() >= waitMoney) {
                        double waitEliminateMoney=waitMoney;
                        if (StringUtils.isNotEmpty(memberBean.getSalelimitflag()) && memberBean.getSalelimitflag().equals("0")) {
                            // 不限制消费，可付全部应收
                        } else if (StringUtils.isNotEmpty(memberBean.getSalelimitflag()) && memberBean.getSalelimitflag().equals("1")) {
                            // Fast settlement (fastFlag 3) is refused whenever any spend limit is
                            // active.
                            if(fastFlag==3){
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已启用限制消费\n不允许快速结算!");
                                return;
                            }
                            double salelimitset = memberTypeBean.getSalelimitset();//每消费X元可用
                            double  salelimitamt=memberTypeBean.getSalelimitamt();//最低消费
                            if(salelimitamt>waitMoney){
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已限制最低消费【" + salelimitamt + "】元才能使用储值卡付款!");
                                return;
                            }
                            // y counts whole multiples of the minimum in the amount due. For
                            // example, minimum 100, set 20 and due 250 give y = 2. The cap is 20,
                            // or 40 when salelimitmult is "1".
                            int y=(int) (waitEliminateMoney / salelimitamt);
                            if(salelimitamt != 0 && salelimitset != 0){
                                if(y<1){
                                    waitEliminateMoney = salelimitset;
                                    memberBean.setMaxMoney(waitEliminateMoney);
                                }else{
                                    waitEliminateMoney = salelimitset;
                                    if("1".equals(memberBean.getSalelimitmult())){
                                        waitEliminateMoney = salelimitset*y;
                                    }

                                    // When the multiplied cap exceeds the amount due, it is
                                    // clamped and maxMoney keeps its earlier value.
                                    if(waitEliminateMoney>waitMoney){
                                        waitEliminateMoney = waitMoney;
                                    }else{
                                        memberBean.setMaxMoney(waitEliminateMoney);
                                    }
                                }
                            }

                        } else {
                            if(fastFlag==3){
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已启用限制消费\n不允许快速结算!");
                                return;
                            }
                            double salelimitset = memberTypeBean.getSalelimitset();//消费比例
                            double salelimitamt=memberTypeBean.getSalelimitamt();//最低消费
                            // With double division, a zero salelimitamt gives Infinity here. The
                            // cast then gives Integer.MAX_VALUE, but the zero check on the next
                            // line skips the cap anyway.
                            int y=(int) (waitEliminateMoney / salelimitamt);
                            if(salelimitamt != 0 && salelimitset != 0){
                                if(y<1){
                                    // Below one multiple of the minimum, the ratio applies to the
                                    // whole amount. For example, due 80, ratio 30 and minimum 100
                                    // give y = 0 and a cap of 24.
                                    waitEliminateMoney = CalcUtils.divide(CalcUtils.multiply(waitMoney, salelimitset),100d);
                                    memberBean.setMaxMoney(waitEliminateMoney);
                                }else if(salelimitset == 100 || salelimitset > 100){
                                    waitEliminateMoney = waitMoney;
                                }else{
                                    // With salelimitmult "1" the ratio result is multiplied by y.
                                    // For example, due 200, ratio 30 and minimum 100 give 60 × 2 =
                                    // 120.
                                    if("1".equals(memberBean.getSalelimitmult())){
                                        waitEliminateMoney = CalcUtils.divide(CalcUtils.multiply(waitMoney, salelimitset)*y,100d);
                                    }else{
                                        waitEliminateMoney = CalcUtils.divide(CalcUtils.multiply(waitMoney, salelimitset),100d);
                                    }
                                    memberBean.setMaxMoney(waitEliminateMoney);
                                }
                            }

                        }
                        // Final clamp so the card never pays more than the amount due, whichever
                        // rule set the cap.
                        if(waitEliminateMoney>waitMoney){
                            waitEliminateMoney = waitMoney;
                        }
                        // Fast settlement charges the card directly without opening
                        // SettlementActivity.
                        if(fastFlag==3){
                            handlerMemberPay(waitEliminateMoney,productList);
                            return;
                        }else{
                            LogUtils.e("=======SettlementActivity=======1======");
                            // Opens settlement with waitEliminateMoney as the card amount. When
                            // the cap was clamped to the amount due at 130 or 163, or the ratio is
                            // 100 or more at 150, setMaxMoney is not called on this path.
                            SettlementActivity.startActivity(mContext, productListAdapter.getList(), memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList, waitEliminateMoney, isReturnFlag,sendList, reduceList, choosexlist,storeList,hangBillsBean,promotionStoreList,new SettleBtoBean(tableno));
                        }
                    } else {
                        // With too little balance, fast settlement only shows the message and
                        // stops. The question in it gets no answer here.
                        if(fastFlag==3){
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "储卡余额: " + memberBean.getNowmoney() + "，不足本次消费!\n是否继续使用储值卡付款?");
                            return;
                        } else {
                            // An isvipmoney of "0" goes straight to settlement with the whole
                            // balance as the cap. Any other value asks first.
                            if("0".equals(memberTypeBean.getIsvipmoney())){
                                memberBean.setMaxMoney(memberBean.getNowmoney());
                                LogUtils.e("=======SettlementActivity=======2======");
                                SettlementActivity.startActivity(mContext, productListAdapter.getList(), memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList, memberBean.getNowmoney(), isReturnFlag,sendList, reduceList, choosexlist,storeList,hangBillsBean,promotionStoreList,new SettleBtoBean(tableno));
                                return;
                            }else{
                                new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "储卡余额: " + memberBean.getNowmoney() + "，不足本次消费!\n是否继续使用储值卡付款?", 0, new SureCancelCallBack<String>() {
                                    @Override
                                    public void sure(String result) {
                                        memberBean.setMaxMoney(memberBean.getNowmoney());
                                        LogUtils.e("=======SettlementActivity=======3======");
                                        SettlementActivity.startActivity(mContext, productListAdapter.getList(), memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList, memberBean.getNowmoney(), isReturnFlag,sendList, reduceList, choosexlist,storeList,hangBillsBean,promotionStoreList,new SettleBtoBean(tableno));
                                    }

                                    @Override
                                    public void cancel() {
                                        // Declining settles the bill normally, with no member-card
                                        // cap.
                                        goToSettle(productListAdapter.getList(), sendList, reduceList, choosexlist);
                                    }
                                }).show();
                            }

                        }
                    }
                    // Set even while the confirm dialog is still open, so goToSettle below does
                    // not also run. The break stops at the first matching member type.
                    toNext=true;
                    WriteErrorLogUtils.writeErrorLog(mContext, null, "ReceiveMoneyFragment-setMemberPay()", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "进入结算页面的会员码信息");
                    break;
                }
            }
        }
        // Reached when memberTypeList is null or no type matches the member. Settlement then opens
        // without any member-card cap.
        if(!toNext){
            goToSettle(productListAdapter.getList(), sendList, reduceList, choosexlist);
        }

    }
    private void handlerMemberPay(final double payAmt, final List<ProductBean> currentProductList) {
        mContext.showCustomDialog("会员支付中...请稍后");
        List<SalePayWayBean> salePayWayBeanList = new ArrayList<>();
        // saleId and billno are generated once and passed through every callback. Settling after a
        // later query therefore uses the same bill as the payment request.
        final String saleId = BillUtils.getSaleId();
        final String billno =BillUtils.getNextBillNo();
        double amount = payAmt;
        // A single pay-way entry with code "02" (member card) for the full amount.
        SalePayWayBean bean = CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleId, "02",
                "会员卡", amount, 1, amount, 0, memberBean, "", amount,
                "", "", "", "", "", "", "");
        salePayWayBeanList.add(bean);
        // Only the first entry is converted. The list never holds more than one here.
        VipCardPaySeverBean vipCardPaySeverBeanList = ConversionBeanUtils.getVipCardPaySeverBean(salePayWayBeanList.get(0),false);
        vipPayRequest(vipCardPaySeverBeanList,salePayWayBeanList,billno,saleId,amount,currentProductList);
    }

    private void vipPayRequest(final VipCardPaySeverBean paySeverBean, final List<SalePayWayBean> salePayWayBeanList,final String billno,final String saleId,final double amount,final List<ProductBean> currentProductList){
        //先判断是否使用语音提示(是否开启语音音量)
        List<VipCardPaySeverBean> vipCardPaySeverBeanList = new ArrayList<>();
        // Read once before the request, so a change to the setting mid-request does not affect its
        // outcome tones.
        final boolean voiceFlag= (boolean)SharedPreferencesUtils.get("voice_tips_flag",false);
        vipCardPaySeverBeanList.add(paySeverBean);
        String param = new Gson().toJson(vipCardPaySeverBeanList);
        WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡支付信息--->>>"+param);
        WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"商品信息--->>>"+new Gson().toJson(currentProductList));
        LogUtils.e("会员卡支付信息--->>>" + param);
        // A new id is made for each request and kept in the field. The same id goes to the server
        // and to QueryresultDialog, so the dialog looks up the outcome of this exact request.
        queryresultid = ToolsUtils.getRandomNumber();
        // When no clerk is chosen, the user id and name are sent as empty strings.
        RetrofitApi.getApi().vipCardPay(clerkBean == null ? "" : clerkBean.getUserid(),clerkBean!=null?clerkBean.getName():"","",billno,param,queryresultid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootBean>() {
                    @Override
                    public void onSuccess(final RootBean response){
                        if(response!=null){
                            if(response.getRetcode()==0){
                                // Retcode 0 with this message is still treated as success. It is
                                // only logged, and the bill is settled as usual.
                                if("已处理，不重复操作".equals(response.getRetmsg())){
                                    WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"已处理，不重复操作");
                                }
                                //请求成功--语音播报
                                if(voiceFlag){
                                    SoudTipsUtils.showSuccessTip(getContext(),""+ amount);
                                }
                                WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡支付成功");
                                settle(saleId,billno,amount,salePayWayBeanList,currentProductList,memberBean);
                            }else{
                                // A non-zero retcode is not taken as a final failure. The dialog
                                // queries the result by queryresultid. Sure settles the bill,
                                // cancel shows the server message.
                                queryresultDialog = new QueryresultDialog(mContext, queryresultid,billno, new SureCancelCallBack<String>() {
                                    @Override
                                    public void sure(String o) {
                                        //请求成功--语音播报
                                        if(voiceFlag){
                                            SoudTipsUtils.showSuccessTip(getContext(),""+amount);
                                        }
                                        WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡支付成功");
                                        settle(saleId,billno,amount,salePayWayBeanList,currentProductList,memberBean);
                                    }

                                    @Override
                                    public void cancel() {
                                        if(voiceFlag){
                                            SoudTipsUtils.showFailureTip();
                                        }
                                        showAlertDialog(R.mipmap.icon_close_red,"消息提示",response.getRetmsg());
                                    }
                                });
                                queryresultDialog.show();
                            }
                        }else{
                            if(voiceFlag){
                                SoudTipsUtils.showFailureTip();
                            }
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","结算失败");
                            WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"response==null");
                        }
                        // The loading dialog is closed only on this success path.
                        mContext.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(final Throwable t) {
                        // A network or parse failure may still have charged the card, so the
                        // result is queried the same way before showing an error.
                        queryresultDialog = new QueryresultDialog(mContext, queryresultid,billno, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String o) {
                                //请求成功--语音播报
                                if(voiceFlag){
                                    SoudTipsUtils.showSuccessTip(getContext(),""+amount);
                                }
                                WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡支付成功");
                                settle(saleId,billno,amount,salePayWayBeanList,currentProductList,memberBean);
                            }

                            @Override
                            public void cancel() {
                                if(voiceFlag){
                                    SoudTipsUtils.showFailureTip();
                                }
                                showAlertDialog(R.mipmap.icon_close_red,"消息提示",t.toString());
                            }
                        });
                        queryresultDialog.show();
                        WriteErrorLogUtils.writeErrorLog(mContext,t,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡结算失败");
                    }
                });

    }
}
