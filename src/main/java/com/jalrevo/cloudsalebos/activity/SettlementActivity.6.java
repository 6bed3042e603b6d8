package com.jalrevo.cloudsalebos.activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.LooseChangeBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.SaleFlowEvent;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.GuestShowUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * Checkout screen. Settling runs as a chain: points-to-cash, then coupon write-off, then loose
 * change, then member card. Each step starts the next only when it fully succeeds.
 */
public class SettlementActivity extends BaseActivity {

    private SysUserBean clerkBean;
    private int sid;
    private int spid;
    private String saleId;
    private MemberBean memberBean; // 当前设置的会员信息
    private HangBillsBean hangBillsBean;

    EditText etMark;
    TextView tvTitle;

    private double hasPayMoney = 0; // 已付金额
    private double waitPayMoney = 0; // 待付金额(应收)
    private double totalMoney = 0; // 总金额
    private double payMoney = 0; // 付款金额
    private double changeMoney = 0; // 找零金额
    private int id = 0;


    private String billNo; // 销售单号
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    private boolean settleing = false; // 结算中 不给予再次点击
    private boolean isReturnFlag = false; // 是否是退货
    private String couponNum; // 券号
    private int couponSuccessCount = 0;
    private int couponCount = 0;

    private AtomicInteger changeSuccessCount = new AtomicInteger(0);
    private AtomicInteger changeCount = new AtomicInteger(0);

    GuestShowUtils guestShowUtils = new GuestShowUtils();
    private Boolean isverifyOnceCardStatus = false;
    boolean existcardPay = false;
    String onecardid = "";
    String onecardname = "";
    Double cardPayAmt = 0.0;
    private String tempPayName = "";

    /**
     * 结算
     */
    private void settle() {
        // Shows the change amount on the customer display before any check, so it appears even if
        // settling stops here.
        guestShowUtils.printChangAccounts(changeMoney);
        WriteErrorLogUtils.writeErrorLog(this, null, "单号--->>>" + billNo, "点击结算 settle()",
                "settle()--->>>hasPayMoney" + hasPayMoney + "--->>>>currentNeedPayMoney" +
                        "--->>>>waitPayMoney" + waitPayMoney);
        LogUtils.e("点击结算1669 = settle()--->>>hasPayMoney" + hasPayMoney + "--->>>>currentNeedPayMoney" +
                "--->>>>payMoney" + payMoney);
        String remark = etMark.getText().toString().trim();
        // A remark over 50 characters aborts settling. The settleing flag, title and pay-way
        // selection are reset so the cashier can edit the remark and try again.
        if (!TextUtils.isEmpty(remark) && remark.length() > 50) {
            settleing = false;
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "备注最多50个字符");
            return;
        }
        // In practice mode nothing is sent to the server. The sale flow is built locally, handed
        // on by event, and the screen closes.
        if (SpHelpUtils.getPracticeFlag()) {
            long timestamp = System.currentTimeMillis();
            String currentTime = TimeUtils.getTimeByFormat(timestamp, TimeUtils.yyyy_MM_dd_HH_mm_ss);
            List<SaleDetailBean> detailList = getDetailBeanList(timestamp, currentTime);
            List<SaleMasterBean> masterList = getMasterBeanList(currentTime);
            // With no pay way chosen, a single cash entry ("01") with zero amount is added, so the
            // saved record always has at least one pay way.
            if (salePayWayList.size() == 0) {
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "现金",
                        0.0, 1.0, 0.0, 0.0, memberBean, "", 0.0, "",
                        "", "", "", "", "", ""));
            }
            SaleLocalBean localBean = togetherParams(masterList, detailList, salePayWayList);
            SaleFlowBean saleFlowBean = CreateSaleFolwUtils.getSaleFlowBean(new Gson().toJson(localBean),
                    currentTime, timestamp, currentTime, isReturnFlag, getCurrentProductListTotalMoney(), clerkBean, memberBean);

            // 应收、收款、找零
            SaleMasterBean sale = new SaleMasterBean();
            sale.setPayment(hasPayMoney);
            sale.setChange(changeMoney);
            sale.setRetailamt(totalMoney);
            settleing = false;
            LogUtils.e("1结算应收 = " + totalMoney + " --- 收款 = " + hasPayMoney + " ---- 找零 = " + changeMoney);
            EventBus.getDefault().post(new SaleFlowEvent(saleFlowBean, couponNum, totalMoney, saleId, sale,
                    0.0, hangBillsBean));
            finish();
            return;
        }
        List<VipCardPaySeverBean> vipCardList = new ArrayList<>();
        List<String> couponList = new ArrayList<>();
        List<LooseChangeBean> looseChangeBeanList = new ArrayList<>();
        SalePayWayBean integralExchangePay = null;
        boolean hangFlag = false;
        // Each pay way is sorted by its pay name into the per-service lists used later in the
        // chain.
        for (SalePayWayBean temp : salePayWayList) {

            if ("会员卡".equals(temp.getPayname())) {
                WriteErrorLogUtils.writeErrorLog(this, null, "settle" + TimeUtils.getCurrentDay(),
                        "会员卡号:" + temp.getVipno() + "会员姓名:" + temp.getVipname() + "本次交易金额:" + temp.getPayamt(), "获取结算前会员刷卡信息" + temp.getVipid());
                LogUtils.e("Payamt = " + temp.getPayamt() + " Changeamt = " + temp.getChangeamt() + temp.getRate());
                LogUtils.e("点击结算1720 = Payamt = " + temp.getPayamt() + " Changeamt = " + temp.getChangeamt() + temp.getRate());
                VipCardPaySeverBean vipCard = ConversionBeanUtils.getVipCardPaySeverBean(temp, false);
                vipCardList.add(vipCard);
            }
            if ("会员挂账".equals(temp.getPayname())) {
                hangFlag = true;
            }
            if ("购物券".equals(temp.getPayname())) {
                couponList.add(temp.getCouponsNo());
            }
            // Stored change is always positive and paid change always negative, whatever the sign
            // of rramt. For example, rramt -3.5 gives 3.5 when stored and -3.5 when paid. A member
            // must be set here, because the member's ids are read.
            if ("零钱存储".equals(temp.getPayname()) || "零钱支付".equals(temp.getPayname())) {
                LooseChangeBean changeBean = new LooseChangeBean();
                changeBean.setVipid(memberBean.getVipid());
                changeBean.setVipno(memberBean.getVipno());
                changeBean.setPayName(temp.getPayname());
                if ("零钱存储".equals(temp.getPayname())) {
                    changeBean.setAmt(Math.abs(temp.getRramt()));
                } else if ("零钱支付".equals(temp.getPayname())) {
                    changeBean.setAmt(-Math.abs(temp.getRramt()));
                }
                changeBean.setMemo(temp.getPayname() + ":" + temp.getRramt());
                changeBean.setBillno(billNo);
                looseChangeBeanList.add(changeBean);
            }
            // If several entries are points-to-cash, only the last one is kept.
            if ("积分抵现".equals(temp.getPayname())) {
                integralExchangePay = temp;
            }
            // 一卡通支付：记录支付方式并累计金额
            if (temp.getPayid().equals("onecardpay") && isverifyOnceCardStatus) {
                existcardPay = true;
                onecardid = temp.getPayid();
                onecardname = temp.getPayname();
                cardPayAmt += temp.getPayamt();
            }
        }

        if (integralExchangePay != null) {
            LogUtils.e("点击结算1748 = 会员抵现中...");
            showCustomDialog("会员抵现中...");
            // Copied into a final local so the anonymous observer can read it.
            boolean finalHangFlag = hangFlag;
            RetrofitApi.getApi().exchangeMoneyWithPoint(memberBean.getVipid(), memberBean.getVipno(), integralExchangePay.getWxclientid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<NotCareResultBean>() {
                        @Override
                        public void onSuccess(NotCareResultBean response) {
                            dismissCustomDialog();
                            if (response != null) {
                                // Only retcode 0 lets coupons and the later steps run. Any other
                                // code or a null response ends the chain with a message.
                                if (response.getRetcode() == 0) {
                                    filterCoupons(vipCardList, couponList, looseChangeBeanList, finalHangFlag);
                                } else {
                                    ToastUtils.showMessage(response.getRetmsg());
                                }
                            } else {
                                ToastUtils.showMessage("服务器无应答");
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            dismissCustomDialog();
                            ToastUtils.showMessage("会员积分抵现失败" + t.toString());
                        }
                    });
        } else {
            filterCoupons(vipCardList, couponList, looseChangeBeanList, hangFlag);
        }
    }

    /**
     * Writes off each shopping coupon, then moves on to loose change only if every coupon
     * succeeded.
     */
    private void filterCoupons(List<VipCardPaySeverBean> vipCardList, List<String> couponList,
                               List<LooseChangeBean> looseChangeBeanList, boolean hangFlag) {
        if (couponList.size() > 0) {// 核销购物券
            LogUtils.e("点击结算1785 = 核销购物券中...");
            showCustomDialog("核销购物券中...");
            // Counters are reset so a repeated settle does not count the previous run.
            couponCount = 0;
            couponSuccessCount = 0;
            // clearCoupon runs inside map on the io thread. Counting happens on the main thread as
            // each item arrives.
            Observable.fromIterable(couponList).map(s -> {
                clearCoupon(s, totalMoney, billNo);
                return s;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            couponCount += 1;
                            // The decision waits until every coupon has been counted. The chain
                            // then continues only if the success count equals the number of
                            // coupons.
                            if (couponCount == couponList.size()) {
                                if (couponCount == couponSuccessCount) {
                                    filterChangeSettle(vipCardList, looseChangeBeanList, hangFlag);
                                } else {
                                    settleing = false;
                                    ToastUtils.showMessage("核销购物券失败");
                                    dismissCustomDialog();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // Any error stops the chain and clears settleing, so settle can be
                            // pressed again.
                            settleing = false;
                            ToastUtils.showMessage("核销购物券失败");
                            dismissCustomDialog();
                        }
                    });
        } else {
            filterChangeSettle(vipCardList, looseChangeBeanList, hangFlag);
        }
    }

    /**
     * Stores or pays loose change for each entry, then moves on to the member-card step only if
     * all entries succeeded.
     */
    private void filterChangeSettle(List<VipCardPaySeverBean> vipCardList, List<LooseChangeBean> looseChangeBeanList, boolean hangFlag) {
        if (looseChangeBeanList.size() > 0) {// 零钱存储支付
            LogUtils.e("点击结算1825 = 零钱支付、存储中...");
            showCustomDialog("零钱支付、存储中...");
            // New counter instances each run, so nothing left from an earlier settle is counted.
            changeCount = new AtomicInteger(0);
            changeSuccessCount = new AtomicInteger(0);
            Observable.fromIterable(looseChangeBeanList).map(s -> {
                changeMoneyPay(s.getVipid(), s.getVipno(), s.getAmt(), s.getMemo(), billNo);
                return s;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            // Proceeds only once the last entry is counted and every entry
                            // succeeded. Otherwise settling stops and settleing is cleared.
                            if (changeCount.addAndGet(1) == looseChangeBeanList.size()) {
                                if (changeCount.get() == changeSuccessCount.get()) {
                                    filterVipSettle(vipCardList, hangFlag);
                                } else {
                                    settleing = false;
                                    ToastUtils.showMessage("零钱支付、存储失败");
                                    dismissCustomDialog();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            settleing = false;
                            ToastUtils.showMessage("网络波动稍后重试，零钱支付、存储失败!");
                            dismissCustomDialog();
                        }
                    });
        } else {
            filterVipSettle(vipCardList, hangFlag);
        }
    }
}
