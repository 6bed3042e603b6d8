package com.jalrevo.cloudsalebos.activity;

import android.widget.EditText;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ChangePayDialog;
import com.jalrevo.cloudsalebos.dialog.ChangeStorageDialog;
import com.jalrevo.cloudsalebos.dialog.CouponDialog;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.event.GDOrdertEvent;
import com.jalrevo.cloudsalebos.listener.ChangeStorageListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ChangePurseUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.GenerateDimen;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettlementActivity extends BaseActivity {

    private List<ProductBean> list = new ArrayList<>();//商品
    private List<StoreBean> storeList;//仓库

    private SettleProductListAdapter adapter;

    private List<SalePayWayBean> salePayWayList = new ArrayList<>();//支付方式
    private List<PayWayBean> payWayList = new ArrayList<>();//展示

    // 需要付款
    private double totalMoney = 0.0;
    // 还需付款
    private double waitPayMoney = 0.0;
    // 输入金额 (现金支付 使用)
    private double currentNeedPayMoney;
    // 实付金额
    private double payMoney = 0.0;
    // 找零
    private double changeMoney = 0.0;
    // 已付款
    private double hasPayMoney = 0.0;
    private MemberBean memberBean;
    //零钱存储弹窗是否被取消
    private boolean isCancelChangeStorageDialog = false;
    private String tempPayName = "";
    private String couponNum;
    // 防止重复点击结算
    private boolean settleing = false;

    private PayWayAdapter payWayAdapter;
    private int id = 0;
    private int spid;
    private int sid;
    private String saleId;

    EditText etPayMoney;
    TextView tvHasReceiveMoney;
    TextView tvWaitReceiveMoney;
    TextView tvNeedReceiveMoney;
    TextView tvZeroMoney;
    TextView tvTitle;

    /**
     * 记录移动支付的结算明细并保存为挂单
     */
    private void RecordSettlemData(double amt, String payId, String payNo) {
        long time = System.currentTimeMillis();
        String timeStr = TimeUtils.getTimeByFormat(time, TimeUtils.yyyy_MM_dd_HH_mm_ss);//yyyy-MM-dd HH:mm:ss
        List<SaleDetailBean> detailBeanList = getDetailBeanList(time, timeStr);//组织Detail的list
        List<SaleMasterBean> masterBeanList = getMasterBeanList(timeStr);
        // A copy is used so the mobile payment does not enter salePayWayList itself.
        List<SalePayWayBean> payWayBeansList = new ArrayList<>();
        payWayBeansList.addAll(salePayWayList);
        payWayBeansList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleId, payId, ToolsUtils.getPayName(payId),
                amt, 1, amt, 0, memberBean, "", amt, "", "", "", "", "", "", ""));

        final SaleLocalBean saleLocalBean = togetherParams(masterBeanList, detailBeanList, payWayBeansList);
        final String json = new Gson().toJson(saleLocalBean);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "", "结算数据" + json.toString(), "RecordSettlemData()");
        // 挂单的时候所有数据
        String hangBills = TimeUtils.getHangBills();
        String hangBillsTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
        String cartListJson = new Gson().toJson(adapter.getList());

        HangBillsBean hangBillsBean = new HangBillsBean();
        hangBillsBean.setBillId(hangBills);
        hangBillsBean.setCashId(SpHelpUtils.getCurrentUserId());
        hangBillsBean.setCreateTime(hangBillsTime);
        hangBillsBean.setJson(cartListJson);
        hangBillsBean.setPayNo(payNo);
        hangBillsBean.setPayid(payId);
        hangBillsBean.setSaleLocalBeanjson(json);
        if (memberBean != null) {
            hangBillsBean.setMemberName(memberBean.getVipname());
            hangBillsBean.setMemberNum(memberBean.getVipno());
            hangBillsBean.setMemberPhone(memberBean.getMobile());
            hangBillsBean.setMemberId(memberBean.getVipid());
            hangBillsBean.setMemberJson(new Gson().toJson(memberBean));
        }
        // Marks the hold bill with sale flag "1", unlike a bill held from the cart.
        hangBillsBean.setSaleFlag("1");
        WriteErrorLogUtils.writeErrorLog(null, "挂单记录" + new Gson().toJson(hangBillsBean),
                "操作：结算时记录移动支付失败挂单" + TimeUtils.getCurrentDay(), "");
        final HangBillsBean hangBillsBeanDb = hangBillsBean;
        // The insert runs on an io thread, and the result is dropped if the screen is destroyed
        // first.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            emitter.onNext(HangBillsDaoHelper.insertOne(hangBillsBeanDb));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {

                    @Override
                    public void onSuccess(Boolean response) {
                        // Other screens are notified only when the insert reports success; a
                        // failure is not shown to the user.
                        if (response) {
                            EventBus.getDefault().post(new GDOrdertEvent());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * 选择优惠券支付
     */
    private void selectCouponPay() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectCouponPay（）", "", "");
        // The dialog gets a copy of the product list, so it cannot change this screen's list.
        final CouponDialog dialog = new CouponDialog(this, totalMoney, new ArrayList<>(list), memberBean, storeList,salePayWayList,
                (bean, couponsNo, vipdoc) -> {
                    // A member returned by the coupon dialog replaces the current one before the
                    // payment entry is built.
                    if (vipdoc != null) {
                        this.memberBean = vipdoc;
                        setMemberInfo(vipdoc);
                    }
                    //查询当前优惠券是否已被使用
                    if (couponInUse(couponsNo)) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "优惠券[" + couponsNo + "]已被使用");
                        return;
                    }

                    this.couponNum = couponsNo;
                    double faceamt = bean.getFaceamt();
                    // A coupon worth at least the amount due is booked at its full face value and
                    // settles the sale at once. A smaller one is a partial payment and leaves the
                    // rest due.
                    if (faceamt >= waitPayMoney) { //支付金额以当前面额为准
                        payMoney = faceamt;
                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                                "07", "购物券",
                                faceamt, 1, faceamt, changeMoney, memberBean, couponsNo, faceamt,
                                "", "", "", "", "", couponsNo, ""));

                        resetWaitMoney(payMoney, "购物券");
                        WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2574", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                        settle();
                    } else {

                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                                "07", "购物券",
                                faceamt, 1, faceamt, 0, memberBean, couponsNo, faceamt, "",
                                "", "", "", "", couponsNo, ""));
                        resetWaitMoney(faceamt, "购物券");
                    }
                });
        dialog.show();
        // Whatever the outcome, closing the dialog returns the screen to cash payment and clears
        // the pending pay name and the selection.
        dialog.setOnDismissListener(dialogInterface -> {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        });
    }

    /**
     * 选择会员零钱支付
     */
    private void selectChangePay() {
        LogUtils.e("点击结算 = 会员零钱支付 selectChangePay = " + changeMoney);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectChangePay（）", "", "");

        if (memberBean == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先输入会员");
            settleing = false;
            return;
        }
        // "1" leaves the prefilled amount empty, "2" prefills the smaller of pocket money and
        // amount due, "3" prefills a decimal part. Any other value also leaves it empty.
        final String changePayValue = (String) SharedPreferencesUtils.get("MemberChangePayValue", "1");
        double b = memberBean.getPocketmoney();
        String pocketmoneyStr = String.valueOf(b);
        // Pocket money is split on its decimal text into whole and fraction digits, e.g. 12.3
        // gives "12" and "3". A value without a point keeps fraction "0".
        int pointInteger = pocketmoneyStr.indexOf(".");
        // 会员零钱  整数 和 小数
        String memberVipNum = pocketmoneyStr;
        String memberVipDou = "0";
        if (pointInteger != -1) {
            memberVipNum = pocketmoneyStr.substring(0, pointInteger);
            memberVipDou = pocketmoneyStr.substring(pointInteger + 1);
        }
        String newPayMoney = "";
        switch (changePayValue) {
            case "1":
                break;
            case "2":
                // 会员零钱付最大额  取  会员零钱和 待付金额 那个值小就取哪个值
                if (b > waitPayMoney) {
                    newPayMoney = String.valueOf(waitPayMoney);//会员零钱付最大额
                } else {
                    newPayMoney = String.valueOf(b);//会员零钱付最大额
                }
                break;
            case "3": {
                // 按待付金额的小数部分和会员零钱的小数部分取值
                final String newPayMoney1 = String.valueOf(currentNeedPayMoney);
                int NeedPayMoneyIntegerPoint = newPayMoney1.indexOf(".");
                String newPayMoneyDou = "0";
                if (NeedPayMoneyIntegerPoint != -1) {
                    newPayMoneyDou = newPayMoney1.substring(NeedPayMoneyIntegerPoint + 1);
                }
                double newPayMoneyDouble = Double.parseDouble(newPayMoneyDou);
                double changeMoneyNum = Double.parseDouble(memberVipNum);
                double changeMoneyDou = Double.parseDouble(memberVipDou);
                if (newPayMoneyDouble > changeMoneyDou && changeMoneyNum != 0) {
                    changeMoneyNum = CalcUtils.sub(changeMoneyNum, 1).doubleValue();
                    newPayMoneyDou = String.valueOf(Double.parseDouble("0." + newPayMoneyDou));
                } else if (newPayMoneyDouble > changeMoneyDou && changeMoneyNum == 0) {
                    newPayMoneyDou = String.valueOf(Double.parseDouble("0." + memberVipDou));
                } else {
                    newPayMoneyDou = String.valueOf(Double.parseDouble("0." + newPayMoneyDou));
                }
                newPayMoney = newPayMoneyDou;
            }
            break;
        }
        new ChangePayDialog(this, memberBean, newPayMoney, new ChangeStorageListener() {
            @Override
            public void returnBack(Object... o) {
                final double payMoney = (double) o[0];
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                        "09", "零钱支付",
                        payMoney, 1, payMoney, 0, memberBean, "", payMoney,
                        "", "", "", "", "", "", ""));
                // In mode "2" the amount due is reduced by the current payMoney field before
                // resetWaitMoney subtracts the confirmed amount, and the amount paid is then
                // overwritten with that field.
                if (StringUtils.isEquals(changePayValue, "2")) {
                    waitPayMoney = CalcUtils.sub(waitPayMoney, SettlementActivity.this.payMoney);
                    resetWaitMoney(payMoney, "零钱支付");
                    hasPayMoney = new Double(SettlementActivity.this.payMoney);
                } else {
                    resetWaitMoney(payMoney, "零钱支付");
                }
                etPayMoney.setText("" + waitPayMoney);
                tvZeroMoney.setText("");
                payWayAdapter.setCacheWay();
                // Settlement starts as soon as this payment covers the rest of the bill.
                if (waitPayMoney <= 0d) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2670", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                    settle();
                }
            }

            @Override
            public void cancel() {

            }
        }).show();
        // Runs right after the dialog is shown, not after the member confirms, so the settle
        // button is usable again while the dialog is open.
        settleing = false;
    }


    /**
     * Requires a member and a tendered amount at least the amount still due. When short, the input
     * is reset to the amount due and nothing is recorded.
     */
    private void selectChangeStoragePay(double paymoney) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectChangeStoragePay（）", "", "");

        if (memberBean == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先输入会员");
            settleing = false;
            return;
        }
        if (paymoney < waitPayMoney) {
            etPayMoney.setText("" + waitPayMoney);
            LogUtils.e("点击结算 = 重新计算待付/已付金额 selectChangeStoragePay = " + waitPayMoney);
            settleing = false;
            return;
        }
        // Amount tendered beyond the amount due, e.g. 100 tendered against 87.5 due gives 12.5
        // that may be stored.
        final double needStorage = GenerateDimen.sub(paymoney, waitPayMoney);//需要存储的金额
        double changeMoney = ChangePurseUtils.getStorageMoney(needStorage);
        // 若可以存储零钱，弹出零钱存储界面
        if (ChangePurseUtils.isStore(needStorage)) {
            new ChangeStorageDialog(this, totalMoney, paymoney, changeMoney, new ChangeStorageListener() {
                @Override
                public void returnBack(Object... o) {
                    double storageMoney = (double) o[0];//实际存储额
                    // Cash counted toward the sale is the stored part plus what was due. With 100
                    // tendered, 87.5 due and 2.5 stored, 90 counts and 10 is given back as change.
                    double totalPayMoney = GenerateDimen.add(storageMoney, currentNeedPayMoney);
                    double tempChargeMoney = GenerateDimen.sub(paymoney, totalPayMoney);

                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            "01", "现金",
                            paymoney, 1, totalPayMoney, tempChargeMoney, memberBean, "",
                            currentNeedPayMoney, "", "", "", "", "", "", ""));

                    // Storage is recorded as a negative "08" entry so it offsets the extra cash in
                    // the cash entry; a zero amount adds no entry.
                    if (Double.compare(storageMoney, 0d) != 0) //存储不为0才提交
                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                                "08", "零钱存储",
                                -storageMoney, 1, -storageMoney, 0, memberBean, "",
                                -storageMoney, "", "", "", "", "", "", ""));

                    SettlementActivity.this.changeMoney = tempChargeMoney;
                    resetWaitMoney(totalPayMoney, "零钱存储");
                    payWayAdapter.setCacheWay();
                    if (waitPayMoney <= 0d) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2713", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                        settle();
                    }
                }

                @Override
                public void cancel() {
                    isCancelChangeStorageDialog = true;
                }
            }).show();
        }
        // Clears the repeat-click guard whether or not a dialog opened, since the dialog does not
        // block.
        settleing = false;
    }

    /**
     * @param payMoney 支付金额
     * @param payName  支付方式
     */
    private void resetWaitMoney(double payMoney, String payName) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "resetWaitMoney（）", "", "");
        LogUtils.e("点击结算3108 =  //更新待付和已付金额 payname=" + payName + " 付款金额 = " + payMoney);
        hasPayMoney = CalcUtils.add(hasPayMoney, payMoney);//已付金额
        LogUtils.e("点击结算3110 =  hasPayMoney = CalcUtils.add(hasPayMoney, faceAmt)" + hasPayMoney);
        waitPayMoney = CalcUtils.sub(waitPayMoney, payMoney);//待付金额
        LogUtils.e("点击结算3112 =  waitPayMoney = CalcUtils.sub(waitPayMoney, faceAmt)" + waitPayMoney);
        // The cash input follows the new amount due.
        currentNeedPayMoney = waitPayMoney;

        String strHasReceiveMoney = Double.toString(hasPayMoney);
        String strWaitReceiveMoney = Double.toString(waitPayMoney);

        tvHasReceiveMoney.setText("" + strHasReceiveMoney);
        tvWaitReceiveMoney.setText("" + strWaitReceiveMoney);

        String strNeedReceiveMoney = Double.toString(CalcUtils.add(waitPayMoney, hasPayMoney));
        tvNeedReceiveMoney.setText("￥" + strNeedReceiveMoney);
        LogUtils.e("点击结算3118 =  strNeedReceiveMoney = CalcUtils.add(waitPayMoney, hasPayMoney)" + strNeedReceiveMoney);
        // Only the first pay way with this exact name shows the added amount; a name not in the
        // list changes no row.
        for (PayWayBean bean : payWayList) {
            if (payName.equals(bean.getName())) {
                LogUtils.e("点击结算3122 =  刷新支付方式列表里面的金额 = faceAmt + bean1.getShowMoney() = " + payMoney + bean.getShowMoney());
                bean.setShowMoney(payMoney + bean.getShowMoney());
                break;
            }
        }

        payWayAdapter.setData(payWayList);

        setNumberKeyPrice(waitPayMoney);
        setPayMoneyText();
    }


    /**
     * 优惠码是否在使用
     */
    private boolean couponInUse(String couponsNo) {
        // Only "购物券" entries are checked. couponsNo must not be null because equals is called on
        // it.
        if (salePayWayList.size() > 0) {
            for (SalePayWayBean salePayWayBean : salePayWayList) {
                if ("购物券".equals(salePayWayBean.getPayname())) {
                    if (couponsNo.equals(salePayWayBean.getCouponsNo())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
