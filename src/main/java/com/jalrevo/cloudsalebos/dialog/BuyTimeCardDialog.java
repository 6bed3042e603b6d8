/*
 * Sells a prepaid package of service uses to a member from a dialog. Packages are loaded from the
 * server, and the first one for sale is preselected with its price put into the amount field. The
 * user can pick another package by tap or arrow key, choose a clerk and a pay method from
 * drop-down popups, and confirm. Confirming checks the typed amount against the package price. It
 * then either calls the purchase API at once or first takes payment through a scanner activity or
 * a provider dialog. A successful purchase posts an event, notifies the listener, can print a
 * receipt through one of several printer helpers, and closes the dialog. Printer connections
 * opened in initView are released in onStop, and the selected package lives in bean and
 * detailBeans, which most methods read.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupClerkAdapter;
import com.jalrevo.cloudsalebos.adapter.PopuppayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.TimeCardDetailListAdapter;
import com.jalrevo.cloudsalebos.adapter.TimeCardListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean_1;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.TimeCardPackageListBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.TimeCardOperateEvent;
import com.jalrevo.cloudsalebos.listener.BuyTimeCardReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.MemberBillNoUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.google.gson.Gson;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买次卡
 */
public class BuyTimeCardDialog extends BaseDialog implements CommonPopupWindow.ViewInterface, View.OnClickListener, TimeCardListAdapter.OnClickItemListener {

    /**
     * The hosting activity. It supplies the lifecycle that API calls are bound to and is the
     * activity that starts the scanner for a result.
     */
    private BaseActivity context;
    LinearLayout ll_clerk_container;
    TextView tv_clerk;
    LinearLayout ll_payway_container;
    TextView tv_pay_way;
    private PopupWindow popupWindow_clerk;
    private PopupWindow popupWindow_payway;
    EditText et_amt;
    EditText et_memo;
    CheckBox cb_print;
    /**
     * The member buying the package. initView checks it for null, but initData, comboDetail and
     * buyTimeCard read it directly.
     */
    private MemberBean memberBean;
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;
    /**
     * Clerk picked in the clerk popup; while null, the purchase is sent with an empty clerk code
     * and name.
     */
    private SysUserBean sysUserBean;
    /**
     * Pay method picked in the pay-way popup; while null, clickSure and showScanResult fall back
     * to pay id "01" and its default name.
     */
    private PayWayBean payWayBean;
    RecyclerView rv_timecard_list;
    RecyclerView rv_timecard_detail;
    TextView tv_member_card_no;
    TextView tv_member_name;
    TextView tv_phone_num;

    private TimeCardListAdapter adapter;
    private TimeCardDetailListAdapter detailListAdapter;

    /**
     * Receives the server's other data after a successful purchase, before the receipt is printed
     * and the dialog closes.
     */
    BuyTimeCardReturnListener listener;
    private SunmiPrinterService woyouService;
    /**
     * Built in innerPrinterCallback.onConnected; buyTimeCard prints through it on devices with a
     * built-in printer, and prints nothing there while it is null.
     */
    private SunMiS2PrintUtils utils;
    /**
     * Created lazily in buyTimeCard around mposprinter, and dropped in onStop so the next print
     * builds it again.
     */
    private JiaYiPrintUtils printUtils;
    private LianDiPrintUtil printUtil;
    /**
     * Package currently selected. It stays null until initData finds a package for sale, and
     * clickSure does nothing while it is null.
     */
    private TimeCardPackageListBean.ListBean bean;
    /**
     * Detail rows of the selected package, each stamped with the package typeid. They are
     * serialized to JSON for the purchase and passed to every receipt printer.
     */
    private List<TimeCardDetailBean> detailBeans;
    /**
     * Layout manager of the package list, kept so selectCombo can scroll to the newly selected
     * row.
     */
    private LinearLayoutManager manager;
    /**
     * Bill number made on each confirm. It is kept in a field because the scanner path only
     * resumes later in showScanResult, which reuses it.
     */
    private String billNo;
    /**
     * Set only after bindService returns without throwing, so onStop unbinds only a service that
     * was bound, and at most once.
     */
    private boolean printServiceBound;

    /**
     * Only stores the arguments; views are not available until onCreate sets the content view.
     */
    public BuyTimeCardDialog(BaseActivity context, MemberBean memberBean, BuyTimeCardReturnListener listener) {
        super(context);
        this.context = context;
        this.memberBean = memberBean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_timecard);
        // ButterKnife.bind wires the @OnClick handler onViewClicked to the layout's buttons.
        ButterKnife.bind(this);
        // initView creates the two adapters that the initData success callback fills, so it has to
        // run first.
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        // Releases every printer connection initView may have opened. Each one is guarded, so
        // devices that opened none go through without error.
        super.onStop();
        if (printServiceBound) {
            // The flag is cleared before unbinding, so a later stop does not unbind again even if
            // this unbind throws.
            printServiceBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        // mposprinter is only set when initPrintService ran for the matching printer name, so on
        // other devices it is null and skipped.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The printer handle is static in InitLianDiUtil. Setting it to null here makes the next
        // buyTimeCard build LianDiPrintUtil on whatever handle a later initLianDiPrintService
        // provides.
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(context, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        // Dropping the helpers makes buyTimeCard create new ones bound to fresh printer objects
        // the next time the dialog runs.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * Sets focus on the memo field, opens printer connections, fills the member header, and sets
     * up both lists and the print checkbox.
     */
    public void initView() {
        et_memo.requestFocus();
        et_memo.setFocusable(true);
        et_memo.setFocusableInTouchMode(true);
        // The inner printer service is bound on every device; if binding throws, the exception is
        // caught and printServiceBound stays false.
        connectPrintService();
        // Which extra printer is opened depends on the stored printer name; with any other name
        // only the inner printer service is tried.
        if ("嘉一".equals(SpHelpUtils.getPrinterName()))
            initPrintService();
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(context);
        }
        // When no member is given, the header keeps its layout text.
        if (memberBean != null) {
            tv_member_card_no.setText("会员卡号: " + memberBean.getVipno());
            tv_member_name.setText("会员姓名: " + memberBean.getVipname());
            tv_phone_num.setText("手机号码: " + memberBean.getMobile());
        }
        // Both adapters start with no data; the initData callback and comboDetail fill them later.
        if (adapter == null)
            adapter = new TimeCardListAdapter(context, null);
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_timecard_list.setLayoutManager(manager);
        rv_timecard_list.setAdapter(adapter);
        adapter.setOnClickItemListener(this);

        if (detailListAdapter == null)
            detailListAdapter = new TimeCardDetailListAdapter(context, null);
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_timecard_detail.setLayoutManager(manager1);
        rv_timecard_detail.setAdapter(detailListAdapter);
        // The checkbox starts from the stored print setting. Each toggle writes the new value
        // through SharedPreferencesUtils, and buyTimeCard reads the setting again when deciding
        // whether to print.
        Boolean printbuyTimeCard = SpHelpUtils.getPrintbuyTimeCard();
        cb_print.setChecked(printbuyTimeCard);
        cb_print.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtils.put("print_buy_timecard_flag", Boolean.valueOf(isChecked)));
    }

    /**
     * Fetches the package list on an IO thread and handles the result on the main thread. The call
     * is bound to the activity's DESTROY event, so no callback runs after the activity is gone.
     */
    public void initData() {
        RetrofitApi.getApi().getTimeCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<RootDataBean<TimeCardPackageListBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<TimeCardPackageListBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<TimeCardPackageListBean> rootBean) {
                        TimeCardPackageListBean data = rootBean.getData();
                        if (data != null) {
                            List<TimeCardPackageListBean.ListBean> list = data.getList();
                            if (list != null && list.size() > 0) {
                                List<TimeCardPackageListBean.ListBean> listBeans = new ArrayList<>();
                                for (TimeCardPackageListBean.ListBean bean : list) {
                                    // Only packages with saleflag 1 are offered. For example,
                                    // flags [0, 1, 1] keep the second and third packages.
                                    if (bean.getSaleflag() == 1) {
                                        listBeans.add(bean);
                                    }
                                }
                                // When nothing is for sale, bean stays null and the lists stay
                                // empty, so confirming does nothing.
                                if (listBeans.size() == 0) {
                                    return;
                                }
                                // The first package for sale is preselected, and its price is put
                                // into the amount field so an unchanged amount takes the
                                // exact-amount path in clickSure. A salemoney of 99.0 shows as
                                // "99.0".
                                listBeans.get(0).setSelected(true);
                                bean = listBeans.get(0);
                                et_amt.setText("" + bean.getSalemoney());
                                adapter.setData(listBeans);
                                List<TimeCardDetailBean> proList = bean.getProList();
                                if (proList != null && proList.size() > 0) {
                                    // Each detail row gets the package typeid, so the JSON sent
                                    // with the purchase carries the package id on every row.
                                    for (TimeCardDetailBean bean1 : proList) {
                                        bean1.setTypeid(bean.getTypeid());
                                    }
                                    detailBeans = proList;
                                    // Detail rows are replaced only when the package has any; the
                                    // member's validflag is handed to the detail adapter with
                                    // them.
                                    detailListAdapter.setData(proList, memberBean.getValidflag());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed fetch is only logged; the lists stay empty and confirming does
                        // nothing.
                        LogUtils.e("EEROR:" + t);
                    }
                });
    }

    /**
     * Close and cancel both dismiss without buying; confirm and the two selectors go to their
     * handlers.
     */
    @OnClick({R.id.iv_close, R.id.bt_confirm, R.id.bt_cancel, R.id.ll_clerk, R.id.tv_select_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_confirm:
                clickSure();
                break;
            case R.id.tv_select_pay_way:
                showDownPop_payway(this.ll_payway_container);
                break;
            case R.id.ll_clerk:
                showDownPop_clerk(this.ll_clerk_container);
                break;
        }
    }

    /**
     * Confirms the purchase of the selected package. It needs a loaded package and detail list.
     * amt is the package price and payamt is the typed amount. Equal amounts go straight on, a
     * larger payamt needs a yes from the user, and a smaller one is refused. Empty or non-numeric
     * input ends in the NumberFormatException catch, which shows a message.
     */
    private void clickSure() {
        // Repeated presses within 200 ms are ignored, which also covers Enter key repeats sent
        // through dispatchKeyEvent.
        if (ToolsUtils.isFastClick(200))
            return;
        if (bean == null || detailBeans == null) {
            return;
        }
        double salemoney = bean.getSalemoney();
        // The price is sent as the decimal string of the double, so a salemoney of 99 becomes
        // "99.0".
        final String amt = salemoney + "";
        final String numid = bean.getTypeid();
        final String payamt = et_amt.getText().toString().trim();
        final String remark = et_memo.getText().toString().trim();
        // A new bill number is made on every confirm, including ones that end in an error message.
        billNo = MemberBillNoUtils.getMemerBillNo();
        String payid, payname;
        if (payWayBean != null) {
            payid = payWayBean.getPayid();
            payname = payWayBean.getName();
        } else {
            // Without a chosen pay method, pay id "01" and its default name are used.
            payid = "01";
            payname = "现金";
        }
        try {
            final String finalPayid = payid;
            final String finalPayname = payname;
            // An empty or non-numeric amount throws here and ends in the catch below. With a price
            // of 99.0, "100" asks the user for a yes, "98.5" is refused, and "99" parses to 99.0
            // and goes straight on.
            double amount = Double.parseDouble(payamt);
            //根据套餐金额来进行判断
            if (amount > bean.getSalemoney()) {
                // The sure branch repeats the exact-amount path, so an overpaid amount is charged
                // and recorded in full as payamt.
                showAlertDialogV1(R.mipmap.icon_wen, "消息提示", "收款金额大于套餐金额是否继续?", new SureCancelCallBack() {
                    @Override
                    public void sure(Object result) {
                        String saleid = "";
                        String salename = "";
                        if (sysUserBean != null) {
                            saleid = sysUserBean.getCode();
                            salename = sysUserBean.getName();
                        }
                        Gson gson = new Gson();
                        final String json = gson.toJson(detailBeans);
                        LogUtils.e("json：：：：：" + json);
                        String payTypeText = tv_pay_way.getText().toString().trim();
                        // The mobile flow is chosen by the text shown in tv_pay_way, not by
                        // payWayBean. Only these three exact names take it.
                        if (payTypeText.equals("微信") || payTypeText.equals("支付宝") || payTypeText.equals("云闪付")) {
                            // When the scanner service can be opened, the scanner activity is
                            // started and this method ends; the purchase continues only when
                            // showScanResult is called with the scanned code.
                            if (DeviceUtils.canOpenSunmiScanService()) {
                                Intent intent1 = new Intent();
                                intent1.setAction("com.sunmi.scan");
                                intent1.setPackage("com.sunmi.codescanner");
                                //这里的1是请求码
                                context.startActivityForResult(intent1, 0x01);
                            } else {
                                // Without a scanner the provider dialog is opened directly, with
                                // an empty pay code.
                                aliWechatPay(saleid, salename, finalPayid, finalPayname, amt, payamt, billNo, numid, remark, json,"");
                            }
                        } else
                            buyTimeCard(memberBean, saleid, salename, finalPayid, finalPayname, amt, payamt,
                                    billNo, numid, remark, json);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else if (amount < bean.getSalemoney()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "收款金额不能小于套餐金额");
            } else {
                String saleid = "";
                String salename = "";
                if (sysUserBean != null) {
                    saleid = sysUserBean.getCode();
                    salename = sysUserBean.getName();
                }
                Gson gson = new Gson();
                final String json = gson.toJson(detailBeans);
                LogUtils.e("json：：：：：" + json);
                String payTypeText = tv_pay_way.getText().toString().trim();
                if (payTypeText.equals("微信") || payTypeText.equals("支付宝") || payTypeText.equals("云闪付")) {
                    if (DeviceUtils.canOpenSunmiScanService()) {
                        Intent intent1 = new Intent();
                        intent1.setAction("com.sunmi.scan");
                        intent1.setPackage("com.sunmi.codescanner");
                        //这里的1是请求码
                        context.startActivityForResult(intent1, 0x01);
                    } else {
                        aliWechatPay(saleid, salename, finalPayid, finalPayname, amt, payamt, billNo, numid, remark, json,"");
                    }
                } else
                    buyTimeCard(memberBean, saleid, salename, finalPayid, finalPayname, amt, payamt, billNo, numid, remark, json);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的收款金额");
        }
    }

    //收银员
    public void showDownPop_clerk(View anchor) {
        // A second tap while the popup is showing is ignored. The popup is as wide as the measured
        // container, and this dialog is passed as the view callback, so getChildView fills its
        // clerk list.
        if (popupWindow_clerk != null && popupWindow_clerk.isShowing()) return;
        popupWindow_clerk = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_down_clerk)
                .setWidthAndHeight(ll_clerk_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // With clipping off, the popup may extend past the screen edges instead of being pushed
        // back inside them.
        popupWindow_clerk.setClippingEnabled(false);
        popupWindow_clerk.showAsDropDown(anchor);
    }

    //付款方式
    public void showDownPop_payway(View anchor) {
        // Same guard and sizing as the clerk popup; getChildView fills the pay-way list.
        if (popupWindow_payway != null && popupWindow_payway.isShowing()) return;
        popupWindow_payway = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_down_payway)
                .setWidthAndHeight(ll_payway_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_payway.setClippingEnabled(false);
        popupWindow_payway.showAsDropDown(anchor);
    }

    /**
     * Shows a tip with no callback, for messages that need no answer.
     */
    private void showAlertDialog(int imgId, String title, String msg) {
        new TipsDialogV3(context, imgId, title, msg, 0, null).show();
    }

    /**
     * Same tip, with a callback that runs sure or cancel when the user answers.
     */
    private void showAlertDialogV1(int imgId, String title, String msg, SureCancelCallBack callback) {
        new TipsDialogV3(context, imgId, title, msg, 0, callback).show();
    }

    /**
     * Takes payment through the provider dialog chosen by the stored pay type, then calls
     * buyTimeCard with the same bill number and amounts on success. "0" only shows a setup
     * message, "1" to "4" each open their own dialog, and other values open nothing.
     */
    private void aliWechatPay(String saleid, String salename, String payid, String payname, final String amt,
                              final String payamt, final String billNo, final String numid, String remark, final String json,String paycode) {
        String mobileType = SpHelpUtils.getPayType();
        final String payid1 = payid;
        final String payname1 = payname;
        if ("0".equals(mobileType)) {
            new TipsDialogV3(context, R.mipmap.icon_close_red, "消息提示",
                    "移动支付参数未设置\n请使用其它支付方式", 0, null).show();
        } else if ("2".equals(mobileType)) {
            // This provider also receives lesPayGoodsDetailList. A failure shows the trade text,
            // swaps one marker phrase for the setup message, and shows a general failure text when
            // trade is blank.
            new LesPayDialog(context, lesPayGoodsDetailList, Double.parseDouble(payamt), billNo,
                    payid, true,paycode, (trade, payFlag, isZhBack, billNum, refundBean) -> {
                if (payFlag) {
                    buyTimeCard(memberBean, saleid, salename, payid1, payname1, amt, payamt, billNo, numid, remark, json);
                } else if (StringUtils.isNotBlank(trade)) {
                    if (trade.contains("非乐刷商户")) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "移动支付参数未设置，请使用其它支付方式");
                    } else
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", trade);
                } else {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败");
                }
            }).show();
        } else if ("4".equals(mobileType)) {
            // Like the others, this provider is given payamt, the amount that is recorded.
            new BoYouPayDialog(context, Double.parseDouble(payamt), billNo, payid,
                    true,paycode, (trade, payFlag, isZhBack, billNum, refundBean) -> {
                if (payFlag) {
                    buyTimeCard(memberBean, saleid, salename, payid1, payname1, amt, payamt, billNo, numid, remark, json);
                } else if (StringUtils.isNotBlank(trade)) {
                    if (trade.contains("非乐刷商户")) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "移动支付参数未设置，请使用其它支付方式");
                    } else
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", trade);
                } else {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败");
                }
            }).show();
        } else if ("1".equals(mobileType)) {
            // Success here needs both the success flag and a non-blank trade; otherwise the trade
            // text, or a general failure text when it is empty, is shown.
            new AliWxPayReceiveDialog(context, Double.parseDouble(payamt), billNo, payid, true, "购买次卡",paycode,
                    (trade, successFlag, isZhiFuBaoBack, billNum, payDate) -> {
                LogUtils.e("返回trade--->>>" + trade + "---successFlag>>>" + successFlag);
                if (successFlag && StringUtils.isNotBlank(trade)) {
                    buyTimeCard(memberBean, saleid, salename, payid1, payname1, amt, payamt, billNo, numid, remark, json);
                } else {
                    LogUtils.e("支付的时候失败啦--->>>>" + trade);
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", TextUtils.isEmpty(trade) ? "支付失败" : trade);
                }
            }).show();
        } else if ("3".equals(mobileType)) {
            // Same success rule as the branch above; this dialog also takes an empty string as its
            // fourth argument.
            new MiLeYunPayDialog(context, Double.parseDouble(payamt), billNo, "", payid,
                    true, "购买次卡",paycode, (trade, successFlag, isZhiFuBaoBack, billNum, payDate) -> {
                LogUtils.e("返回trade--->>>" + trade + "---successFlag>>>" + successFlag);
                if (successFlag && StringUtils.isNotBlank(trade)) {
                    buyTimeCard(memberBean, saleid, salename, payid1, payname1, amt, payamt, billNo, numid, remark, json);
                } else {
                    LogUtils.e("支付的时候失败啦--->>>>" + trade);
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", TextUtils.isEmpty(trade) ? "支付失败" : trade);
                }
            }).show();
        }

    }

    /**
     * Sends the purchase to the server, with the package price as amt, the collected amount as
     * payamt, and the detail rows as JSON.
     */
    public void buyTimeCard(final MemberBean memberBean, String saleid, final String salename, final String payid,
                            final String payname, final String amt, final String payamt, final String billno, String numid,
                            String memo, String comboDetailArray) {
        // vipid and vipno come from the member argument, and the clerk fields may be empty strings
        // when no clerk was chosen.
        RetrofitApi.getApi().buyTimeCard(memberBean.getVipid(), memberBean.getVipno(), saleid, salename, payname, payid,
                billno, amt, payamt, numid, memo, comboDetailArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<RootDataBean_1<MemberBean, TimeCardBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean_1<MemberBean, TimeCardBean>>() {
                    @Override
                    public void onSuccess(RootDataBean_1<MemberBean, TimeCardBean> rootBean) {
                        ToastUtils.showMessage(rootBean.getRetmsg());
                        // Only retcode 0 counts as success. For any other code the server message
                        // is only toasted and the dialog stays open, so the user can try again.
                        if (rootBean.getRetcode() == 0) {
                            // The collection statistic is built from payamt, not the package
                            // price, along with the pay name, pay id and the fixed tag "6".
                            EventBus.getDefault().post(new TimeCardOperateEvent(ConversionBeanUtils.getCollectionStatistic(Double.parseDouble(payamt), payname, payid, "6")));
                            // The stored last bill number is advanced only after the server
                            // accepts the purchase.
                            MemberBillNoUtils.updateLastBillNo(billno);
                            listener.returnBack(rootBean.getOtherData());
                            // Printing is read from the stored setting at this moment, so toggling
                            // the checkbox during payment counts. The branches below are checked
                            // in order, and only the first match prints.
                            if (SpHelpUtils.getPrintbuyTimeCard()) {
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    // The service connects asynchronously; until onConnected runs,
                                    // utils is null and no receipt is printed on this path.
                                    if (utils != null){
                                        utils.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                    }
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    // Built around mposprinter, which initPrintService opened for
                                    // the same printer name.
                                    if (printUtils == null)
                                        printUtils = new JiaYiPrintUtils(context, mposprinter);
                                    // Printer type "1" uses the V58 variant; every other type uses
                                    // the default layout.
                                    if (SpHelpUtils.getPrinterType().equals("1"))
                                        printUtils.printBuyTimecardTicketV58(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                    else
                                        printUtils.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtil == null)
                                        printUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                                    printUtil.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        List list = MTPrintUtils_58.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
                                    } else {
                                        List list = MTPrintUtils_76.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
                                    }
                                }else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    // This helper is initialized again before each print.
                                    BlsPrintUtils.init();
                                    BlsPrintUtils.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1"))
                                        Fk_PrintUtils_58.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                    else
                                        Fk_PrintUtils_80.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                }else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1"))
                                        ZQPrintUtils_58.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                    else
                                        ZQPrintUtils_76.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                } else {
                                    // Type "1" uses the _58 helper and types "2" and "3" both use
                                    // the _76 helper; any other type prints nothing.
                                    switch (SpHelpUtils.getPrinterType()) {
                                        case "1":
                                            PrintUtils_58.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                            break;
                                        case "2":
                                            PrintUtils_76.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                            break;
                                        case "3":
                                            PrintUtils_76.printBuyTimecardTicket(memberBean, rootBean.getResponsetime(), payamt, payname, detailBeans);
                                            break;
                                    }
                                }
                            }
                            // The dialog closes only after a successful purchase, after the
                            // listener and the printing have run.
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network or parse failures are toasted as the exception text, and the
                        // dialog stays open.
                        ToastUtils.showMessage(t.toString());
                    }
                });
    }

    /**
     * Fills popup content by layout id; this dialog receives it as the CommonPopupWindow view
     * callback.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            // Every key of the number pad is routed to this dialog's onClick.
            case R.layout.layout_keyboard_1:
                Button bt_0 = (Button) view.findViewById(R.id.bt_0);
                Button bt_1 = (Button) view.findViewById(R.id.bt_1);
                Button bt_2 = (Button) view.findViewById(R.id.bt_2);
                Button bt_3 = (Button) view.findViewById(R.id.bt_3);
                Button bt_4 = (Button) view.findViewById(R.id.bt_4);
                Button bt_5 = (Button) view.findViewById(R.id.bt_5);
                Button bt_6 = (Button) view.findViewById(R.id.bt_6);
                Button bt_7 = (Button) view.findViewById(R.id.bt_7);
                Button bt_8 = (Button) view.findViewById(R.id.bt_8);
                Button bt_9 = (Button) view.findViewById(R.id.bt_9);
                Button bt_point = (Button) view.findViewById(R.id.bt_point);
                Button bt_00 = (Button) view.findViewById(R.id.bt_00);
                Button bt_back = (Button) view.findViewById(R.id.bt_back);
                Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
                Button bt_sure = (Button) view.findViewById(R.id.bt_sure);
                bt_0.setOnClickListener(this);
                bt_1.setOnClickListener(this);
                bt_2.setOnClickListener(this);
                bt_3.setOnClickListener(this);
                bt_4.setOnClickListener(this);
                bt_5.setOnClickListener(this);
                bt_6.setOnClickListener(this);
                bt_7.setOnClickListener(this);
                bt_8.setOnClickListener(this);
                bt_9.setOnClickListener(this);
                bt_point.setOnClickListener(this);
                bt_00.setOnClickListener(this);
                bt_back.setOnClickListener(this);
                bt_cancel.setOnClickListener(this);
                bt_sure.setOnClickListener(this);
                break;
            case R.layout.popup_down_clerk:
                RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_clerk);
                rv.setLayoutManager(new LinearLayoutManager(context));
                // Clerks come from the local database each time the popup is built.
                List<SysUserBean> clerkList = SysUserDaoHelper.queryClerkList();
                PopupClerkAdapter popupClerkAdapter = new PopupClerkAdapter(context, clerkList);
                rv.setAdapter(popupClerkAdapter);
                // Picking a clerk stores it for the purchase, shows the name, and closes the
                // popup.
                popupClerkAdapter.setOnItemClickListener(clerk -> {
                    sysUserBean = clerk;
                    tv_clerk.setText(clerk.getName());
                    popupWindow_clerk.dismiss();
                });
                break;
            case R.layout.popup_down_payway:
                RecyclerView rv_payway = (RecyclerView) view.findViewById(R.id.rv_pay_way);
                rv_payway.setLayoutManager(new LinearLayoutManager(context));
                // All stored pay methods are listed except five that are excluded by exact name.
                List<PayWayBean> list = PayWayDaoHelper.queryAll();
                List<PayWayBean> list2 = new ArrayList<>();
                for (PayWayBean bean : list) {
                    if (bean.getName().equals("购物券")) continue;
                    if (bean.getName().equals("抹零")) continue;
                    if (bean.getName().equals("会员挂账")) continue;
                    if (bean.getName().equals("积分抵现")) continue;
                    if (bean.getName().equals("会员卡")) continue;
                    list2.add(bean);
                }
                PopuppayWayAdapter popuppayWayAdapter = new PopuppayWayAdapter(context, list2);
                rv_payway.setAdapter(popuppayWayAdapter);
                // The chosen method's name goes into tv_pay_way, which is the text clickSure
                // checks for the mobile flow.
                popuppayWayAdapter.setOnItemClickListener(payWay -> {
                    payWayBean = payWay;
                    tv_pay_way.setText(payWay.getName());
                    popupWindow_payway.dismiss();
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Hides the soft keyboard for the window and stops the field from opening it on focus. The
     * hidden setter is called through reflection, by name according to SDK level.
     */
    public void hideSoftInputMethod(EditText ed) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // API 16 and above use setShowSoftInputOnFocus and API 14 to 15 use
        // setSoftInputShownOnFocus. Below 14, methodName stays null and the field becomes
        // TYPE_NULL instead.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (android.os.Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the list adapter when a package row is tapped.
     */
    @Override
    public void clickItem(TimeCardPackageListBean.ListBean bean) {
        comboDetail(bean);
    }

    /**
     * Makes the given package current, resets the amount field to its price, and shows its detail
     * rows, stamping each with the package typeid as initData does.
     */
    private void comboDetail(TimeCardPackageListBean.ListBean li) {
        bean = li;
        et_amt.setText("" + bean.getSalemoney());
        List<TimeCardDetailBean> proList = bean.getProList();
        if (proList != null && proList.size() > 0) {
            for (TimeCardDetailBean bean1 : proList) {
                bean1.setTypeid(bean.getTypeid());
            }
            detailBeans = proList;
            detailListAdapter.setData(proList, memberBean.getValidflag());
        }
    }

    /**
     * Opened only when the stored printer name matches in initView, and closed in onStop.
     */
    private PosPrinter mposprinter;

    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(context);
        // The Open result is only logged. buyTimeCard still builds its print helper on this
        // printer either way.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    /**
     * Binding reports the service later through innerPrinterCallback. printServiceBound is set
     * only when bindService itself does not throw.
     */
    private void connectPrintService() {
        try {
            InnerPrinterManager.getInstance().bindService(context,
                    innerPrinterCallback);
            printServiceBound = true;
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connecting stores the service and builds the print helper that buyTimeCard uses on
     * built-in-printer devices.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(context, woyouService);
        }

        // Cleared so printing waits until the service connects again.
        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    /**
     * Moves the selection one row up (flag true) or down (flag false), stopping at the ends. With
     * three rows and row 2 selected, down selects row 2 again without reloading, and up selects
     * row 1, loads its details and price, and scrolls to it.
     */
    private void selectCombo(boolean flag) {
        List<TimeCardPackageListBean.ListBean> list = adapter.getData();
        if (list == null || list.size() <= 0) {
            return;
        }
        int position = 0;
        // Finds the first selected row and clears it. When none is selected, position stays 0, so
        // up reselects row 0 without loading details and down moves to row 1.
        for (int i = 0; i < list.size(); i++) {
            TimeCardPackageListBean.ListBean bean = list.get(i);
            if (bean.isSelected()) {
                bean.setSelected(false);
                position = i;
                break;
            }
        }
        if (flag) {
            if (position != 0) {
                list.get(position - 1).setSelected(true);
                comboDetail(list.get(position - 1));
                manager.scrollToPosition(position - 1);
            } else {
                list.get(0).setSelected(true);
            }
        } else {
            if (position != list.size() - 1) {
                list.get(position + 1).setSelected(true);
                comboDetail(list.get(position + 1));
                manager.scrollToPosition(position + 1);
            } else {
                list.get(list.size() - 1).setSelected(true);
            }
        }
        // Redraws the whole list so both the cleared row and the new selection are shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both Enter keys confirm on key down. The event is consumed, so the focused text field
        // does not also receive it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
            selectCombo(true);//上
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
            selectCombo(false);//下
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and Escape close the dialog without buying, like the cancel button.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Continues a mobile payment with the scanned code. Price, amount, memo, pay method and clerk
     * are read again from the current state, and the billNo set by the last clickSure is reused.
     */
    public void showScanResult(String result) {
        String saleid = "";
        String salename = "";
        // The amount is not checked against the price again here; it goes to aliWechatPay as
        // typed.
        String salemoney = bean.getSalemoney() + "";
        String numid = bean.getTypeid();
        String payamt = et_amt.getText().toString().trim();
        String memo = et_memo.getText().toString().trim();
        String payid, payname;
        if (payWayBean != null) {
            payid = payWayBean.getPayid();
            payname = payWayBean.getName();
        } else {
            payid = "01";
            payname = "现金";
        }
        if (sysUserBean != null) {
            saleid = sysUserBean.getCode();
            salename = sysUserBean.getName();
        }
        Gson gson = new Gson();
        final String json = gson.toJson(detailBeans);
        LogUtils.e("json：：：：：" + json);
        // The scanned code is passed as the pay code to the provider dialog chosen in
        // aliWechatPay.
        aliWechatPay(saleid, salename, payid, payname, salemoney, payamt, billNo, numid, memo, json,result);
    }
}
