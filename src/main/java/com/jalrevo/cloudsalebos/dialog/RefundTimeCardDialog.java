/*
 * Lets a cashier refund remaining uses of a member's time cards, pick a payment way and a clerk,
 * enter the refund amount and optionally print a ticket. The constructor only stores the member,
 * the cards and a return listener; onCreate binds views, then initView connects printers and fills
 * the header and list, and initData resets each card to unselected with quantity 1. Confirming by
 * button or Enter runs clickSure, which validates the selection and amount, asks for confirmation,
 * then hands off to refundTimeCard. On success that posts a statistics event, records the bill
 * number, passes the server's card data to the listener, prints and dismisses. Printer connections
 * opened in initView are released in onStop.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.os.Build;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupClerkAdapter;
import com.jalrevo.cloudsalebos.adapter.PopuppayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.RefundTimeCardAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean_1;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.TimeCardOperateEvent;
import com.jalrevo.cloudsalebos.listener.RefundTimeCardReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 退次卡
 */
public class RefundTimeCardDialog extends BaseDialog implements CommonPopupWindow.ViewInterface, View.OnClickListener {

    /**
     * Lists the member's time cards; the selected flags and quantities held by its adapter are
     * what clickSure reads when building the refund.
     */
    @BindView(R.id.rv_timecard_list)
    RecyclerView rv_timecard_list;



    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.et_amt)
    EditText et_amt;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @BindView(R.id.iv_keybord)
    ImageView iv_keybord;
    @BindView(R.id.tv_member_card_no)
    TextView tv_member_card_no;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;

    @BindView(R.id.tv_clerk)
    TextView tv_clerk;
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    @BindView(R.id.ll_payway_container)
    LinearLayout ll_payway_container;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.ll_clerk_container)
    LinearLayout ll_clerk_container;


    /**
     * Host activity, used as the context for pop-ups, tip dialogs, printer binding and the print
     * helpers.
     */
    private BaseActivity context;

    /**
     * Member whose cards are refunded; its vip id and number go into the request and onto the
     * printed ticket.
     */
    private MemberBean memberBean;
    /**
     * Cards passed in by the caller; initData overwrites their selected flag and quantity before
     * they are shown.
     */
    private List<TimeCardBean> timeCardBeans;

    private RefundTimeCardAdapter adapter;
    private LinearLayoutManager manager;

    /**
     * Payment way chosen in the pay-way pop-up; while it is null, clickSure sends payment id 01
     * with the cash name.
     */
    private PayWayBean payWayBean;
    private PopupWindow popupWindow_payway;
    private PopupWindow popupWindow_keybord;

    /**
     * Cards selected at the latest clickSure; both the request body and the ticket printed in the
     * success callback read this same list.
     */
    private List<TimeCardBean> refundBeans;
    /**
     * Receives the server's card data after a successful refund.
     */
    private RefundTimeCardReturnListener listener;
    /**
     * Set only while the bound Sunmi inner printer service is connected; cleared on disconnect.
     */
    private SunmiPrinterService woyouService;
    /**
     * Clerk chosen in the clerk pop-up; while null the request carries an empty clerk code and
     * name.
     */
    private SysUserBean sysUserBean;
    private PopupWindow popupWindow_clerk;
    /**
     * Created in onConnected and cleared in onStop; while it is null the Sunmi branch of
     * refundTimeCard prints nothing.
     */
    private SunMiS2PrintUtils utils;
    /**
     * Built lazily on the first successful refund from mposprinter, and cleared in onStop.
     */
    private JiaYiPrintUtils printUtils;
    /**
     * Opened by initPrintService only when the stored printer name selects that branch; closed in
     * onStop.
     */
    private PosPrinter mposprinter;
    /**
     * Built lazily from InitLianDiUtil.printer at print time and cleared in onStop.
     */
    private LianDiPrintUtil ldUtil;

    /**
     * Callback for the binding made in connectPrintService; it keeps woyouService and the Sunmi
     * print helper in step with the connection state.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {

        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(context, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    /**
     * Only stores the arguments; the bound views do not exist until onCreate runs.
     */
    public RefundTimeCardDialog(BaseActivity context, MemberBean vipInfoBean, List<TimeCardBean> timeCardBeans,
                                RefundTimeCardReturnListener listener) {
        super(context);
        this.context = context;
        this.memberBean = vipInfoBean;
        this.timeCardBeans = timeCardBeans;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_timecard);
        // Binding must happen before initView, which touches every @BindView field.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Unbinding is attempted whether or not the Sunmi service has connected yet.
        try {
            InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
        } catch (InnerPrinterException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The printer is only closed if initPrintService created it.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The unbind runs only when the shared static printer was set, so it is skipped if that
        // service was never set up by initView.
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(context, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        ldUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * Always binds the Sunmi service, and opens the other two printer connections only when the
     * stored printer name matches; then fills the header, the card list and the print checkbox.
     */
    public void initView() {
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(context);
        }
        // Without a member the three header lines keep their layout defaults.
        if (memberBean != null) {
            tv_member_card_no.setText("会员卡号: " + memberBean.getVipno());
            tv_member_name.setText("会员姓名: " + memberBean.getVipname());
            tv_phone_num.setText("手机号码: " + memberBean.getMobile());
        }


        // The adapter starts with no data; initData fills it right after this method.
        if (adapter == null) {
            adapter = new RefundTimeCardAdapter(context, null);
        }
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_timecard_list.setLayoutManager(manager);
        rv_timecard_list.setAdapter(adapter);


        // The checkbox starts from the stored refund-ticket setting, and each toggle writes the
        // new state under the key print_buy_timecard_flag.
        Boolean printRefundTimeCard = SpHelpUtils.getPrintRefundTimeCard();
        cb_print.setChecked(printRefundTimeCard);
        cb_print.setOnCheckedChangeListener((compoundButton, b) -> {
            SharedPreferencesUtils.put("print_buy_timecard_flag", b);
        });

        // The amount field is filled through the on-screen keypad pop-up, so the system keyboard
        // is kept from showing for it.
        hideSoftInputMethod(et_amt);
    }

    public void initData() {
        // A null or empty list leaves the adapter without data. Each card starts unselected with
        // quantity 1, so nothing is refunded until the user selects a card.
        if (timeCardBeans != null && timeCardBeans.size() > 0) {
            for (TimeCardBean timeCardBean : timeCardBeans) {
                timeCardBean.setSelected(false);
                timeCardBean.setQty(1);
            }
            adapter.setData(timeCardBeans);
        }
    }


    /**
     * Routes clicks on the bound dialog views; buttons inside the keypad pop-up go to onClick
     * instead.
     */
    @OnClick({R.id.ll_clerk, R.id.iv_keybord, R.id.tv_select_pay_way, R.id.bt_cancel, R.id.bt_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                RefundTimeCardDialog.this.dismiss();
                break;
            case R.id.ll_clerk:
                showDownPop_clerk(ll_clerk_container);
                break;
            case R.id.iv_keybord:
                showDownPop_keyboard(ll_container);
                break;
            case R.id.tv_select_pay_way:
                showDownPop_payway(ll_payway_container);
                break;
            case R.id.bt_confirm:

                clickSure();
                break;
        }
    }

    /**
     * Sums price times quantity over the selected cards to get the largest refundable amount, then
     * checks in order: at least one card selected, no quantity above the remaining count, a
     * numeric amount, and the amount not above the total. Example: a card priced 30 with quantity
     * 2 and one priced 20 with quantity 1 give 80; entering 90 shows an error dialog, entering 50
     * goes to a single confirmation.
     */
    private void clickSure() {
        // Ignores a second press within 200 ms, so repeated Enter keys or double taps do not open
        // two confirmations.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        String goodsName = "";
        double totalAmount = 0;
        // Rebuilt on every confirm attempt, replacing the previous selection.
        refundBeans = new ArrayList<>();
        for (TimeCardBean timeCardBean : adapter.getData()) {
            if (timeCardBean.isSelected()) {
                refundBeans.add(timeCardBean);
                totalAmount = totalAmount + timeCardBean.getSellprice() * timeCardBean.getQty();

                // The loop stops at the first card whose quantity exceeds its remaining count,
                // leaving the total partial; the method then returns at the check below, so the
                // partial total is never used.
                if (timeCardBean.getQty() > timeCardBean.getHavenum()) {
                    goodsName = timeCardBean.getName();
                    break;
                }
            }
        }
        if (refundBeans.size() == 0) {
            ToastUtils.showMessage("请选择需要项目和数量");
            return;
        }

        if (StringUtils.isNotBlank(goodsName)) {
            ToastUtils.showMessage("[" + goodsName + "]退次数不能超过剩余次数");
            return;
        }

        // Trimmed text is both parsed here and sent to the server as typed, so the request carries
        // the user's string rather than the parsed double.
        String payamt = et_amt.getText().toString().trim();


        try {
            // An empty or non-numeric amount throws here and is caught at the bottom. The user
            // is then told to enter a valid amount.
            double paAmtDouble = Double.parseDouble(payamt);
            // Only the literal text 0 gets the two-step confirmation; an entry such as 0.00 parses
            // to zero but falls to the branches below, passes the total check and gets one
            // confirmation.
            if (payamt.equals("0")) {
                new TipsDialogV3(context, R.mipmap.icon_wen, "退次卡", "退款金额为0，是否继续?", 0,
                        new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String result) {
                                new TipsDialogV3(context, R.mipmap.icon_wen, "退次卡", "是否确定退次卡?", 0,
                                        new SureCancelCallBack<String>() {
                                            @Override
                                            public void sure(String result) {

                                                // Memo, bill number, payment and clerk are read when
                                                // the user confirms, not when clickSure started.
                                                String memo = et_memo.getText().toString().trim();
                                                // The bill number is generated here and only
                                                // recorded with updateLastBillNo after the server
                                                // reports success.
                                                String billno = MemberBillNoUtils.getMemerBillNo();
                                                String payid;
                                                String payname;
                                                if (payWayBean != null) {
                                                    payid = payWayBean.getPayid();
                                                    payname = payWayBean.getName();
                                                } else {
                                                    payid = "01";
                                                    payname = "现金";
                                                }
                                                String saleid;
                                                String salename;  //销售经办人 sysUserBean
                                                if (sysUserBean != null) {
                                                    saleid = sysUserBean.getCode();
                                                    salename = sysUserBean.getName();
                                                } else {
                                                    saleid = "";
                                                    salename = "";
                                                }

                                                Gson gson = new Gson();
                                                String data = gson.toJson(refundBeans);
                                                LogUtils.e("refund timecard json：：：：：" + data);
                                                // A refund with either of these two payment names
                                                // stops here with a toast and no request is sent.
                                                if (payname.equals("微信") || payname.equals("支付宝")) {
                                                    ToastUtils.showMessage("退次卡不支持微支付");
                                                } else {
                                                    refundTimeCard(memberBean, saleid, salename, payid, payname, payamt, billno, memo, data);
                                                }
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        }).show();
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
            } else if (paAmtDouble > totalAmount) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                        "退款金额[" + paAmtDouble + "应小于等于最大可退金额" + totalAmount + "]");

            } else {
                // Same value gathering and dispatch as the zero-amount path, after a single
                // confirmation.
                new TipsDialogV3(context, R.mipmap.icon_wen, "退次卡", "是否确定退次卡?", 0,
                        new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String result) {
                                String memo = et_memo.getText().toString().trim();
                                String billno = MemberBillNoUtils.getMemerBillNo();
                                String payid;
                                String payname;
                                if (payWayBean != null) {
                                    payid = payWayBean.getPayid();
                                    payname = payWayBean.getName();
                                } else {
                                    payid = "01";
                                    payname = "现金";
                                }
                                String saleid;
                                String salename;  //销售经办人 sysUserBean
                                if (sysUserBean != null) {
                                    saleid = sysUserBean.getCode();
                                    salename = sysUserBean.getName();
                                } else {
                                    saleid = "";
                                    salename = "";
                                }

                                Gson gson = new Gson();
                                String data = gson.toJson(refundBeans);
                                LogUtils.e("refund timecard json：：：：：" + data);
                                if (payname.equals("微信") || payname.equals("支付宝")) {
                                    ToastUtils.showMessage("退次卡不支持微支付");
                                } else {
                                    refundTimeCard(memberBean, saleid, salename, payid, payname, payamt, billno, memo, data);
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
            }

        } catch (NumberFormatException e) {
            // Empty input, a lone decimal point from the keypad, or text such as 1..2 ends here
            // with a toast and no dialog.
            e.printStackTrace();
            ToastUtils.showMessage("请输入正确的退款金额");
        }
    }

    /**
     * A tap while the clerk list is open does nothing; otherwise a new pop-up as wide as the clerk
     * container is built, and getChildView fills its content.
     */
    public void showDownPop_clerk(View view) {
        if (popupWindow_clerk != null && popupWindow_clerk.isShowing()) {
            return;
        }
        popupWindow_clerk = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_down_clerk)
                .setWidthAndHeight(ll_clerk_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_clerk.setClippingEnabled(false);
        popupWindow_clerk.showAsDropDown(view);
    }

    /**
     * Sends the refund on an IO thread and handles the reply on the main thread. Only retcode 0
     * counts as success; any other code shows the server message and leaves the dialog open for
     * another try.
     */
    public void refundTimeCard(MemberBean vipInfoBean, String saleid, String salename, String payid, String payname,
                               String payamt, String billno, String memo, String data) {

        RetrofitApi.getApi().refundTimeCard(vipInfoBean.getVipid(), vipInfoBean.getVipno(),
                saleid, salename, payname, payid, billno, payamt, memo, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean_1<MemberBean, TimeCardBean>>() {
                    @Override
                    public void onSuccess(RootDataBean_1<MemberBean, TimeCardBean> rootBean) {
                        // The server message is shown for success and failure alike.
                        ToastUtils.showMessage(rootBean.getRetmsg());
                        // The statistics event carries the refund as a negative collection: payamt
                        // 25.5 is posted as -25.5 together with the chosen payment name and id.
                        if (rootBean.getRetcode() == 0) {
                            //发出退次卡收款统计通知
                            EventBus.getDefault().post(new TimeCardOperateEvent(
                                    ConversionBeanUtils.getCollectionStatistic(-Double.parseDouble(payamt), payname, payid,
                                            "7")));
                            // Runs only after success, so a failed request leaves the stored last
                            // bill number unchanged.
                            MemberBillNoUtils.updateLastBillNo(billno);
                            listener.returnBack(rootBean.getOtherData());
                            // The checkbox is read when the reply arrives. The branch is chosen in
                            // this order: Sunmi device, the two stored printer names with their
                            // own connections, then any printer reported by the print manager or
                            // hardware center, then the remaining names, then the generic helpers
                            // by printer type.
                            if (cb_print.isChecked()) {
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    if (utils != null) {
                                        utils.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                refundBeans);
                                    }
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(context, mposprinter);
                                    }
                                    // Printer type 1 selects the _58 helper variants here and in
                                    // the branches below; other types use the wider variants.
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        printUtils.printRefundTimecardTicketV58(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                refundBeans);
                                    } else {
                                        printUtils.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                refundBeans);
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (ldUtil == null) {
                                        ldUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                                    }
                                    ldUtil.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                            refundBeans);

                                } else {
                                    // This branch wins whenever either check reports a printer,
                                    // whatever printer name is stored.
                                    if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            List blockFormatList = MTPrintUtils_58.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                    refundBeans);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(blockFormatList);
                                        } else {
                                            List blockFormatList = MTPrintUtils_76.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                    refundBeans);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(blockFormatList);
                                        }
                                    } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                        // Init is called before every print in this branch.
                                        BlsPrintUtils.init();
                                        BlsPrintUtils.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                refundBeans);
                                    } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            Fk_PrintUtils_58.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                    refundBeans);
                                        } else {
                                            Fk_PrintUtils_80.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                    refundBeans);
                                        }
                                    } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            ZQPrintUtils_58.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                    refundBeans);
                                        } else {
                                            ZQPrintUtils_76.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                    refundBeans);
                                        }
                                    } else {
                                        // Types 2 and 3 share the _76 helper; any other type
                                        // prints nothing.
                                        switch (SpHelpUtils.getPrinterType()) {
                                            case "1":
                                                PrintUtils_58.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                        refundBeans);
                                                break;

                                            case "2":
                                            case "3":
                                                PrintUtils_76.printRefundTimecardTicket(vipInfoBean, rootBean.getResponsetime(), payamt, payname,
                                                        refundBeans);
                                                break;
                                        }
                                    }
                                }
                            }
                            // The dialog closes on success whether or not a ticket was printed.
                            RefundTimeCardDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * A tap while the keypad is open does nothing; otherwise a new keypad pop-up is built and
     * shown.
     */
    public void showDownPop_keyboard(View view) {
        if (popupWindow_keybord != null && popupWindow_keybord.isShowing()) {
            return;
        }
        popupWindow_keybord = new CommonPopupWindow.Builder(context)
                .setView(R.layout.layout_keyboard_1)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // The keypad is placed above the anchor with right edges aligned. Example: a 400 by 60
        // anchor and a 300 by 240 keypad give an x offset of 100 and a y offset of -300, so the
        // keypad's bottom meets the anchor's top.
        int offsetY = -(view.getHeight() + popupWindow_keybord.getContentView().getMeasuredHeight());
        popupWindow_keybord.showAsDropDown(view, view.getWidth() - popupWindow_keybord.getContentView().getMeasuredWidth(), offsetY);
        // setText writes only to a focused field, so without this the keypad keys would do
        // nothing; the cursor is put at the end of the current text.
        et_amt.requestFocus();
        et_amt.setSelection(et_amt.getText().toString().length());
    }


    /**
     * Called by CommonPopupWindow with the inflated content of each pop-up, identified by its
     * layout id; it wires the clerk list, the keypad buttons or the payment list.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down_clerk:
                RecyclerView rv_clerk = view.findViewById(R.id.rv_clerk);
                rv_clerk.setLayoutManager(new LinearLayoutManager(context));
                // The clerk list is queried again each time the pop-up is opened.
                List<SysUserBean> sysUserBeans = SysUserDaoHelper.queryClerkList();
                PopupClerkAdapter clerkAdapter = new PopupClerkAdapter(context, sysUserBeans);
                rv_clerk.setAdapter(clerkAdapter);
                // Picking a clerk stores it for clickSure, shows its name and closes the pop-up.
                clerkAdapter.setOnItemClickListener(sysUserBeanme -> {
                    sysUserBean = sysUserBeanme;
                    tv_clerk.setText(sysUserBeanme.getName());
                    popupWindow_clerk.dismiss();
                });
                break;
            case R.layout.layout_keyboard_1:
                Button bt_0 = view.findViewById(R.id.bt_0);
                Button bt_1 = view.findViewById(R.id.bt_1);
                Button bt_2 = view.findViewById(R.id.bt_2);
                Button bt_3 = view.findViewById(R.id.bt_3);
                Button bt_4 = view.findViewById(R.id.bt_4);
                Button bt_5 = view.findViewById(R.id.bt_5);
                Button bt_6 = view.findViewById(R.id.bt_6);
                Button bt_7 = view.findViewById(R.id.bt_7);
                Button bt_8 = view.findViewById(R.id.bt_8);
                Button bt_9 = view.findViewById(R.id.bt_9);
                Button bt_point = view.findViewById(R.id.bt_point);
                Button bt_00 = view.findViewById(R.id.bt_00);
                Button bt_del = view.findViewById(R.id.bt_back);
                Button bt_cancel = view.findViewById(R.id.bt_cancel);
                Button bt_sure = view.findViewById(R.id.bt_sure);

                // Every keypad button routes to onClick on this dialog.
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
                bt_del.setOnClickListener(this);
                bt_cancel.setOnClickListener(this);
                bt_sure.setOnClickListener(this);

                break;
            case R.layout.popup_down_payway:
                RecyclerView rv_pay_way = view.findViewById(R.id.rv_pay_way);
                rv_pay_way.setLayoutManager(new LinearLayoutManager(context));
                //所有类型的支付方式
                List<PayWayBean> allPayways = PayWayDaoHelper.queryAll();
                //过滤掉部分支付方式
                List<PayWayBean> payways = new ArrayList<>();
                // Eight payment names are left out of the choice list; every other stored payment
                // way can be picked.
                for (PayWayBean pwb : allPayways) {
                    if (pwb.getName().equals("购物券")
                            || pwb.getName().equals("抹零")
                            || pwb.getName().equals("会员挂账")
                            || pwb.getName().equals("积分抵现")
                            || pwb.getName().equals("微信")
                            || pwb.getName().equals("支付宝")
                            || pwb.getName().equals("云闪付")
                            || pwb.getName().equals("会员卡")
                    ) {
                        continue;
                    }
                    payways.add(pwb);
                }
                PopuppayWayAdapter popuppayWayAdapter = new PopuppayWayAdapter(context, payways);
                rv_pay_way.setAdapter(popuppayWayAdapter);
                // Picking a payment way stores it for clickSure, shows its name and closes the
                // pop-up.
                popuppayWayAdapter.setOnItemClickListener(payWayBeanme -> {
                    payWayBean = payWayBeanme;
                    tv_pay_way.setText(payWayBeanme.getName());
                    popupWindow_payway.dismiss();
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Maps each keypad button to the key passed to setText; the back key passes the string -1
        // as a delete marker, and both cancel and confirm only close the keypad without touching
        // the amount.
        switch (v.getId()) {
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_1:
                setText("1");
                break;
            case R.id.bt_2:
                setText("2");
                break;
            case R.id.bt_3:
                setText("3");
                break;
            case R.id.bt_4:
                setText("4");
                break;
            case R.id.bt_5:
                setText("5");
                break;
            case R.id.bt_6:
                setText("6");
                break;
            case R.id.bt_7:
                setText("7");
                break;
            case R.id.bt_8:
                setText("8");
                break;
            case R.id.bt_9:
                setText("9");
                break;
            case R.id.bt_00:
                setText("00");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancel:
                popupWindow_keybord.dismiss();
                break;
            case R.id.bt_sure:
                popupWindow_keybord.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Appends the key to the focused amount field or deletes its last character. Example: 12.5
     * with key 0 becomes 12.50, and with -1 it becomes 12. as text. Nothing checks the format
     * while typing; clickSure rejects unparsable text.
     */
    private void setText(String key) {
        EditText currentEt = null;
        EditText[] bases = {et_amt};
        for (int i = 0; i < bases.length; i++) {
            EditText bt = bases[i];
            // A field counts only if it is focusable, focused and in touch mode; a key press with
            // no such field is ignored.
            if (bt.isFocusable() && bt.hasFocus() && bt.isInTouchMode()) {
                currentEt = bt;
            }
        }
        //没有获得焦点的输入框则直接返回
        if (currentEt == null) {
            return;
        }
        String currentEtStr = currentEt.getText().toString().trim();
        if (key.equals("-1")) {
            // Delete on an empty field does nothing.
            if (!TextUtils.isEmpty(currentEtStr)) {
                currentEt.setText(currentEtStr.substring(0, currentEtStr.length() - 1));
                String trim = currentEt.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // The cursor moves to the end so further keys keep appending; an empty result
                    // needs no cursor move.
                    currentEt.setSelection(trim.length());
                }
                return;
            } else {
                return;
            }
        }
        currentEt.setText(TextUtils.isEmpty(currentEtStr) ? key : currentEtStr + key);
        String trim = currentEt.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            currentEt.setSelection(trim.length());
        }

    }

    /**
     * Same open guard and layout as the clerk pop-up, sized to the payment container.
     */
    public void showDownPop_payway(View view) {
        if (popupWindow_payway != null && popupWindow_payway.isShowing()) {
            return;
        }
        popupWindow_payway = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_down_payway)
                .setWidthAndHeight(ll_payway_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_payway.setClippingEnabled(false);
        popupWindow_payway.showAsDropDown(view);
    }

    /**
     * 隐藏系统键盘，禁止点击弹系统键盘
     */
    public void hideSoftInputMethod(EditText ed) {
        // On API 16 and later setShowSoftInputOnFocus(false) is called through reflection; API 14
        // and 15 try setSoftInputShownOnFocus; older versions, or a missing method, fall back to
        // TYPE_NULL input. Text set from code, as the keypad does, still goes into the field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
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

    private void connectPrintService() {
        try {
            // Binding completes later; woyouService and utils are only set once the callback's
            // onConnected runs.
            InnerPrinterManager.getInstance().bindService(context,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接打印机
     */
    private void initPrintService() {
        // The open result is only logged; the printer object is kept either way and later handed
        // to the print helper.
        mposprinter = PosPrinter.getInstance(context);
        if (!mposprinter.Open()) {
            LogUtils.e("Pos Printer Fail");
        } else {
            LogUtils.e("Pos Printer Open OK");
        }
    }

    /**
     * Shows a tip dialog with no callback, so it only informs.
     */
    private void showAlertDialog(int imageId, String title, String messgae) {
        new TipsDialogV3(context, imageId, title, messgae, 0,
                null).show();
    }

    private void showAlertDialogV1(int imageId, String title, String messgae, SureCancelCallBack callBack) {
        new TipsDialogV3(context, imageId, title, messgae, 0,
                null).show();
    }


    /**
     * 上下切换选中的项目,保证始终有一个被选中,便于按键操作
     *
     * @param isUpo true代表向上;false代表向下
     */
    private void selectCombo(boolean isUpo) {
        // Moves a single selection up or down, clearing the first selected card and selecting its
        // neighbour, clamped at both ends. With cards 0 to 4 and card 2 selected, up selects 1 and
        // down selects 3; on card 4, down selects 4 again. With nothing selected, index stays 0,
        // so up selects card 0 and down selects card 1. Only the first selected card is cleared,
        // so other selected cards stay selected, and clickSure refunds all of them.
        List<TimeCardBean> datas = adapter.getData();
        if (datas != null && datas.size() > 0) {
            int index = 0;
            for (int i = 0; i < datas.size(); i++) {
                TimeCardBean comboBeanYWY = datas.get(i);
                if (comboBeanYWY.isSelected()) {
                    //将被选中的去除选中,使得都不被选中,接下来将选择上一个或者下一个数据
                    comboBeanYWY.setSelected(false);
                    //记录当前被选择的角标位置
                    index = i;
                    break;
                }
            }
            if (isUpo) {
                if (index != 0) {
                    TimeCardBean comboBeanYWY = datas.get(index - 1);
                    comboBeanYWY.setSelected(true);
                    //滚动到被选中的位置index--的位置
                    manager.scrollToPosition((index - 1));
                } else {
                    //如果index为0,则选中0,同时不滚动
                    TimeCardBean comboBeanYWY = datas.get(index);
                    comboBeanYWY.setSelected(true);
                }
            } else {
                if (index != (datas.size() - 1)) {
                    TimeCardBean comboBeanYWY = datas.get(index + 1);
                    comboBeanYWY.setSelected(true);
                    //滚动到被选中的位置index++的位置
                    manager.scrollToPosition((index + 1));
                } else {
                    //如果index是最后一个,则选中最后一个,同时不滚动
                    TimeCardBean comboBeanYWY = datas.get(datas.size() - 1);
                    comboBeanYWY.setSelected(true);
                }
            }
            //刷新,显示被选中的
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //回车键或者小键盘回车键
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN
                || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN
        ) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                && event.getAction() == KeyEvent.ACTION_UP) {
            //向上切换
            selectCombo(true);
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                && event.getAction() == KeyEvent.ACTION_UP) {
            //向下切换
            selectCombo(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog directly.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
