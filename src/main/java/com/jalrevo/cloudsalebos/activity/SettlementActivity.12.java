package com.jalrevo.cloudsalebos.activity;
import android.widget.EditText;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.GoodsListBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.OrderXfBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ConsumerPayDialog;
import com.jalrevo.cloudsalebos.dialog.UnionCardPayDialog;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.nksreadcard.tools.DataUtils;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.FullReduceMoneyUtils;
import com.jalrevo.cloudsalebos.utils.HandRoundMoneyUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettlementActivity extends BaseActivity {
    private List<ProductBean> list = new ArrayList<>();
    TextView tvTitle;
    EditText etPayMoney;
    TextView tvProductPrice;
    TextView tvNeedReceiveMoney;
    TextView tvWaitReceiveMoney;
    private SettleProductListAdapter adapter;
    private double hasPayMoney = 0;
    private double waitPayMoney = 0;
    //应收金额
    private double totalMoney = 0;
    //输入金额
    private double payMoney = 0;
    //找零金额
    private double changeMoney = 0;
    //本地抹零
    private double roundSelfMoney = 0;
    //整单抹零
    private double roundSelectMoney = 0;

    private int id = 0;
    //本单销售编号
    private String saleId;
    private MemberBean memberBean;
    //分店编号和收银机编号
    private int spid, sid;
    private PayWayAdapter payWayAdapter;
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    private List<PayWayBean> payWayList = new ArrayList<>();
    private List<PromotionDetailBean> promotionDetailList;
    private List<ProductTypeBean> productTypeList;
    private List<ProductBean> sendList;
    private List<ProductBean> reduceList;
    private boolean isReturnFlag = false;
    private String tempPayName = "";
    private double currentNeedPayMoney;

    private void selectUnionCardPay() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectUnionCardPay（）", "", "");
        setChangeMoney(false);
        UnionCardPayDialog dialog = new UnionCardPayDialog(this, waitPayMoney, money -> {
            // A zero result from the dialog adds no row. Only a payment that covers the full
            // amount triggers settle(); a partial one adds a row and lowers the amount still owed.
            if (money != 0.0) {
                if (money >= waitPayMoney) {
                    payMoney = money;
                    // Change is money minus the amount owed, so the recorded received amount
                    // equals waitPayMoney. Example: 50 paid against 45.5 owed gives 4.5 change and
                    // 45.5 received.
                    changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
                    //销售流水表
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            "06", "银联卡",
                            payMoney, 1.0, CalcUtils.sub(payMoney, changeMoney), changeMoney,
                            memberBean, "", payMoney, "", "", "", "", "", "", ""));
                    //重置待收金额
                    resetWaitMoney(payMoney, "银联卡");
                    WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2770", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                    settle();
                } else {
                    //销售流水表
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            "06", "银联卡", money, 1.0, money, 0,
                            memberBean, "", money, "", "", "", "", "", "", ""));
                    //重置待收金额
                    resetWaitMoney(money, "银联卡");
                }
            }
        });
        dialog.show();
        // On dismiss, whether or not a payment was made, the title, tempPayName and pay-way
        // selection return to the first pay way.
        dialog.setOnDismissListener(dialog1 -> {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        });
    }

    private void selectXfPay(PayWayBean bean) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectXfPay（）" + new Gson().toJson(bean), "", "");
        List<GoodsListBean> goodsList = new ArrayList<>();
        if (adapter.getList().size() > 0) {
            for (ProductBean bean1 : adapter.getList()) {
                goodsList.add(new GoodsListBean(bean1.getName(), bean1.getFinalPrice() + "", bean1.getQty() + ""));
            }
        }
        OrderXfBean orderXfBean = new OrderXfBean(saleId, waitPayMoney + "", goodsList);
        // The order, with each item's final price and quantity as strings, is sent to the dialog
        // as hex of its JSON.
        String xf = DataUtils.str2HexStr(new Gson().toJson(orderXfBean));
        ConsumerPayDialog dialog = new ConsumerPayDialog(this, waitPayMoney, xf, money -> {
            if (money != 0.0) {
                if (money >= waitPayMoney) {
                    payMoney = money;
                    changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
                    //销售流水表
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            bean.getPayid(), bean.getName(),
                            payMoney, 1.0,
                            CalcUtils.sub(payMoney, changeMoney), changeMoney,
                            memberBean, "", payMoney, "", "", "", "", "", "", ""));
                    //重置待收金额
                    resetWaitMoney(payMoney, bean.getName());
                    WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2770", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                    settle();
                } else {
                    //销售流水表
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            bean.getPayid(), bean.getName(), money, 1.0, money, 0,
                            memberBean, "", money, "", "", "", "", "", "", ""));
                    //重置待收金额
                    resetWaitMoney(money, bean.getName());
                }
            }
        });
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        });
    }

    private void memberHangCurtain(PayWayBean bean) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "memberHangCurtain（）", "", "");
        // The pay way starts deselected and is only selected once the credit check passes. Any
        // failed check falls back to the first pay way.
        bean.setSelected(false);
        if ("0".equals(SpHelpUtils.getLoginVersion())) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "标准版不支持会员挂账");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            return;
        }
        if (memberBean == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先刷会员卡");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            return;
        }
        if (memberBean.getNowmoney() > 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员卡有余额，请使用会员卡支付");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            return;
        }
        if (memberBean.getOverflag() == 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "当前会员卡不支持挂账");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            return;
        }
        // nowmoney is at most 0 here, since a positive balance returned above. With a credit limit
        // of 500 and nowmoney of -120, 380 remains.
        double absMoney = CalcUtils.add(memberBean.getOvermoney(), memberBean.getNowmoney());
        if (absMoney < currentNeedPayMoney) {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员信誉额度[" + memberBean.getOvermoney() + "]\n已挂帐[" + memberBean.getNowmoney() + "]\n剩余[" + absMoney + "]不足本次挂账");
        } else {
            bean.setSelected(true);
            //销售流水表
            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                    "10", "会员挂账", currentNeedPayMoney, 1.0, currentNeedPayMoney, 0,
                    memberBean, "", currentNeedPayMoney, "", "", "", "", "", "", ""));
            //重置待收金额
            resetWaitMoney(currentNeedPayMoney, "会员挂账");
            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2834", "settle()调用前记录-" + TimeUtils.getCurrentDay());
            settle();
        }
    }

    private void resetPayWayAdapterStatus() {
        LogUtils.e("点击结算3241 = 将支付方式列表设置为现金为选中状态" + totalMoney);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "resetPayWayAdapterStatus（）", "", "");
        for (int i = 0; i < payWayList.size(); i++) {
            payWayList.get(i).setSelected(false);
        }
        // The first pay way is treated as cash, so payWayList must not be empty here.
        payWayList.get(0).setSelected(true);
        payWayAdapter.setData(payWayList);
    }

    private void setProductListPrice(double handMoney) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setProductListPrice（）", "", "");
        // Item prices are spread against the total after whole-order rounding. Gift items are
        // added afterwards, so they keep their own prices.
        List<ProductBean> allList = HandRoundMoneyUtils.getNewPrices(handMoney, CalcUtils.sub(totalMoney, roundSelectMoney), adapter.getList());
        //追加赠送商品
        if (sendList != null && sendList.size() > 0) {
            allList.addAll(sendList);
        }
        adapter.setData(allList);
    }

    private void setSomeMoneyAgain() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setSomeMoneyAgain（）", "", "");
        currentNeedPayMoney = CalcUtils.sub(totalMoney, roundSelectMoney);
        if (SpHelpUtils.getRoundMoneyWay()) {
            tvProductPrice.setText("￥ " + currentNeedPayMoney);
        }
        tvNeedReceiveMoney.setText("" + currentNeedPayMoney);
        if (hasPayMoney != 0) {
            // Example: total 100, whole-order rounding 0.5 and 60 already paid leave 39.5 owed.
            // The label below then shows 99.5.
            currentNeedPayMoney = CalcUtils.sub(currentNeedPayMoney, hasPayMoney);
        }
        // Overpayment clamps the amount owed to 0 rather than going negative.
        currentNeedPayMoney = currentNeedPayMoney < 0 ? 0 : currentNeedPayMoney;
        waitPayMoney = currentNeedPayMoney;
        tvWaitReceiveMoney.setText("" + currentNeedPayMoney);
        tvNeedReceiveMoney.setText("￥" + (currentNeedPayMoney + hasPayMoney));
        setNumberKeyPrice(waitPayMoney);
    }

    private void initData(int authflag) {
        // With no products, only a toast is shown and no totals or pay ways are loaded.
        if (list != null && list.size() > 0) {
            // Promotions change list before the totals are summed. The keypad is then given the
            // rounded total.
            setReducePromotion();
            setChooseXPromotion();
            getWholeRoundMoney();
            setBottomTotal();
            setSomeMoney();
            setNumberKeyPrice(totalMoney);
            getPayWayList(authflag);
            getProductTypeList();
        } else {
            ToastUtils.showMessage("商品数据为空");
        }
    }

    private void getPromotionDetailList() {
        Observable.create(new ObservableOnSubscribe<List<PromotionDetailBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PromotionDetailBean>> emitter) throws Exception {
                emitter.onNext(PromotionDetailDaoHelper.queryAll());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PromotionDetailBean>>() {
                    @Override
                    public void onSuccess(List<PromotionDetailBean> response) {
                        //逆序
                        if (response != null && response.size() > 0) {
                            // The rows are reversed so the last one returned by queryAll comes
                            // first. A null or empty result is stored unchanged.
                            Collections.reverse(response);
                        }
                        promotionDetailList = response;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private void setReducePromotion() {
        // A null or empty reduceList applies no full-reduction promotion.
        if (reduceList != null && reduceList.size() > 0) {
            FullReduceMoneyUtils.getReducePromotionList(reduceList, list);
        }
    }

    private void getProductTypeList() {
        Observable.create(new ObservableOnSubscribe<List<ProductTypeBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ProductTypeBean>> emitter) throws Exception {
                emitter.onNext(ProductTypeDaoHelper.queryAll());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {
                        productTypeList = response;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private void getWholeRoundMoney() {
        for (ProductBean bean : adapter.getList()) {
            // totalMoney is added to here and never reset, so it must hold 0 on entry; a second
            // call would add the whole list again. Both the line price and the running sum go
            // through Math.abs, so return lines count as positive amounts.
            totalMoney = Math.abs(CalcUtils.add(Double.valueOf(totalMoney), Double.valueOf(Math.abs(bean.getFinalPrice()))).doubleValue());
            // When this setting is on, rounding comes from each item's own round price; when it is
            // off, the whole bill is rounded below. Returns are never rounded.
            if (!isReturnFlag && SpHelpUtils.getRoundMoneyWay()) {
                //抹零为初始化是计算实际减掉的零头
                roundSelfMoney = CalcUtils.add(roundSelfMoney, bean.getRoundPrice());
            }
        }

        if (!isReturnFlag && !SpHelpUtils.getRoundMoneyWay()) {
            LogUtils.e("1totalMoney1 = " + totalMoney + "---tempPayName = " + tempPayName);
            double roundMoney;
            // With this flag on, rounding depends on the pay name: a swiped member always counts
            // as member card, otherwise tempPayName is used, which is "" until a pay way is
            // picked.
            if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO())) {
                String payMethod;
                if (memberBean != null) {
                    payMethod = "会员卡";
                    LogUtils.e("会员不为空 ");
                }else {
                    LogUtils.e("会员为空 ");
                    payMethod = tempPayName;
                }
                roundMoney = BillUtils.getRoundMoneyByPayName(totalMoney, payMethod);
            } else {
                roundMoney = BillUtils.getRoundMoneyByPayName(totalMoney, "");
            }
            // Worked example: a total of 12.35 that rounds to 12.30 leaves roundSelfMoney at 0.05
            // and totalMoney at 12.30.
            roundSelfMoney = CalcUtils.sub(totalMoney, roundMoney);
            totalMoney = roundMoney;
            LogUtils.e("2totalMoney2 = " + totalMoney + "---roundSelfMoney = " + roundSelfMoney);
            //本地抹零生成抹零的流水
            if (roundSelfMoney != 0) {
                // Non-zero local rounding is recorded as its own "05" flow row, so the pay rows
                // still add up to the unrounded total.
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "05", "抹零",
                        roundSelfMoney, 1.0, roundSelfMoney, 0, memberBean, "", roundSelfMoney, "", "", "", "", "", "", ""));
            }

        }
        // Both amounts start at the rounded total before any payment is taken.
        currentNeedPayMoney = waitPayMoney = totalMoney;
        if (SpHelpUtils.getPayAllAmtFlag()) {
            // When payment is already complete, the input box is left untouched.
            if (hasPayFinish()) {
                return;
            }
            etPayMoney.setText(waitPayMoney + "");
            // The cursor goes to the end of the pre-filled amount.
            etPayMoney.setSelection(etPayMoney.getText().toString().trim().length());
        }
    }
}
