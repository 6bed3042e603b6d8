/*
 * Lets the user extend the valid date of a member's time cards and optionally print a receipt. The
 * dialog lists the cards passed in and reads one value from et_date: a target date from a date
 * picker, or a day count typed on a custom keypad popup. clickSure checks that value and turns
 * each selected card into a VipDelayBTO holding its day offset and original valid date.
 * postponeTimeCard posts the list as JSON; on return code 0 it passes the result to the listener,
 * prints through the helper that matches the stored printer settings, and closes. Printer
 * connections are opened in initView and released in onStop, while print helpers are built lazily
 * at print time.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PostponeTimeCardAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean_1;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.VipDelayBTO;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.RefundTimeCardReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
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
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Acts as its own click listener for the keypad popup (onClick) and as the CommonPopupWindow view
 * callback (getChildView), so keypad keys and dialog buttons share this object's state, such as
 * et_date and popupWindow_keybord.
 */
public class PostponeTimeCardDialog extends BaseDialog implements CommonPopupWindow.ViewInterface, View.OnClickListener {
    TextView tv_member_card_no, tv_member_name, tv_phone_num;
    RecyclerView rv_timecard_list;
    Button bt_chooce;
    EditText et_date, et_memo;
    RadioGroup rg;
    /**
     * rb_date and rb_day decide how clickSure reads et_date; if neither is checked, no format
     * check runs and every card gets an offset of 0.
     */
    RadioButton rb_date, rb_day;
    private BaseActivity context;
    private PostponeTimeCardAdapter adapter;
    private MemberBean memberBean;
    private List<TimeCardBean> timeCardBeans;
    /**
     * Toggled by bt_chooce; it starts false, so the first press selects every row.
     */
    private boolean isAllSelect = false;
    private RefundTimeCardReturnListener listener;
    /**
     * Captured once in initView, so the date picker always opens on the day the dialog was
     * created, not on the last date picked.
     */
    private Calendar calendar;
    ImageView iv_calendar_start, iv_keybord;
    /**
     * Kept so showDownPop_keyboard can skip opening a second keypad while one is showing, and so
     * the keypad's sure and cancel keys can close it.
     */
    private PopupWindow popupWindow_keybord;
    LinearLayout ll_container;
    private LinearLayoutManager manager;
    CheckBox cb_print;
    /**
     * Print helpers start null: printUtils and ldUtil are built at print time, utils when the
     * Sunmi service connects, and onStop clears all three.
     */
    private JiaYiPrintUtils printUtils;
    private LianDiPrintUtil ldUtil;
    private PosPrinter mposprinter;
    private SunmiPrinterService woyouService;
    private SunMiS2PrintUtils utils;
    /**
     * Fills woyouService and builds the Sunmi print helper once the binding requested in
     * connectPrintService completes; until this runs, utils stays null and the Sunmi print branch
     * skips printing.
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
     * Selected cards from the latest confirm press, rebuilt on each clickSure.
     */
    private List<TimeCardBean> refundBeans;

    /**
     * Only stores the inputs; views are set up later in onCreate. The card objects belong to the
     * caller, and initData resets their selection and quantity.
     */
    public PostponeTimeCardDialog(BaseActivity context, MemberBean memberBean, List<TimeCardBean> timeCardBeans, RefundTimeCardReturnListener listener) {
        super(context);
        this.context = context;
        this.memberBean = memberBean;
        this.timeCardBeans = timeCardBeans;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_postpone_timecard);
        // Wires the @OnClick handler onViewClicked before initView configures the views.
        ButterKnife.bind(this);
        // initView must run first because it creates the adapter that initData fills.
        initView();
        initData();
    }

    /**
     * Releases each printer connection opened in initView: the Sunmi service binding, the
     * PosPrinter and the static LianDi printer. The helper objects are dropped too, so a later
     * print builds new ones around fresh connections.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //商米打印服务解绑
        try {
            // Unbinding can throw, for example when no bind succeeded; both exception types are
            // only logged, so the rest of the cleanup still runs.
            InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
        } catch (InnerPrinterException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        //嘉一打印机
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //联迪
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                // Clearing the shared static means a LianDiPrintUtil built after this sees no
                // printer until InitLianDiUtil sets one again.
                PrintBinder.unBindService(context, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }

        ldUtil = null;
        utils = null;
        printUtils = null;
    }


    public void initView() {
        // The Sunmi service is bound on every device whatever printer name is stored; printing
        // later checks ToolsUtils.isSunmiwithPrinter before it uses that service.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(context);
        }
        if (memberBean != null) {
            tv_member_card_no.setText("会员卡号: " + memberBean.getVipno());
            tv_member_name.setText("会员姓名: " + memberBean.getVipname());
            tv_phone_num.setText("手机号码: " + memberBean.getMobile());
        }
        // Kept if already built, so data already set on it survives a repeat call.
        if (adapter == null) {
            adapter = new PostponeTimeCardAdapter(context, null);
        }
        calendar = Calendar.getInstance();//获取日历
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_timecard_list.setLayoutManager(manager);
        rv_timecard_list.setAdapter(adapter);

        Boolean printRefundTimeCard = SpHelpUtils.getPrintRefundTimeCard();
        // The checkbox starts from the stored flag and writes every change back under the
        // print_buy_timecard_flag key, so the choice carries over to later dialogs.
        cb_print.setChecked(printRefundTimeCard);
        cb_print.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtils.put("print_buy_timecard_flag", isChecked));

        // Date mode shows the calendar button and hides the keypad button; day mode does the
        // reverse. Both modes share et_date, so switching does not clear it.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_date:
                    iv_keybord.setVisibility(View.GONE);
                    iv_calendar_start.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_day:
                    iv_keybord.setVisibility(View.VISIBLE);
                    iv_calendar_start.setVisibility(View.GONE);
                    break;
            }
        });
        // Stops the system keyboard on et_date, so input comes only from the date picker or the
        // custom keypad.
        hideSoftInputMethod(et_date);
    }

    public void initData() {
        // Clears any earlier selection and sets quantity to 1 on every card before showing them; a
        // null or empty list leaves the adapter without data.
        if (timeCardBeans != null) {
            if (timeCardBeans.size() > 0) {
                for (TimeCardBean timeCard : timeCardBeans) {
                    timeCard.setSelected(false);
                    timeCard.setQty(1);
                }
                adapter.setData(timeCardBeans);
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_chooce, R.id.bt_confirm, R.id.iv_calendar_start, R.id.iv_keybord, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_chooce:
                // Flips the state, pushes it to every row through setSelectAll, and switches the
                // button image to match.
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    bt_chooce.setBackgroundResource(R.mipmap.checked);
                } else {
                    bt_chooce.setBackgroundResource(R.mipmap.unchecked);
                }
                adapter.setSelectAll(isAllSelect);

                break;
            case R.id.bt_confirm:
                clickSure();
                break;
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_calendar_start:
                // DatePickerDialog months are zero-based, hence the +1. Month and day are not
                // zero-padded and the time is fixed at midnight, so month index 2 and day 5 give
                // "-3-5 00:00:00" after the year.
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view1, year, monthOfYear, dayOfMonth) -> et_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 00:00:00"), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.iv_keybord:

                // Anchored to ll_container, so the keypad is placed relative to the dialog body.
                showDownPop_keyboard(ll_container);
                break;
            case R.id.iv_delete:
                // Clears the value in either mode.
                et_date.setText("");
                break;
        }
    }

    /**
     * Checks the selection and the delay value, builds one VipDelayBTO per selected card, and only
     * then sends the request; any failed check shows a toast and returns without sending anything.
     */
    private void clickSure() {
        // Drops a press that ToolsUtils treats as a repeat within its threshold (200 is passed);
        // this also covers Enter events routed here from dispatchKeyEvent.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        refundBeans = adapter.getSelectList();
        if (refundBeans.size() == 0) {
            ToastUtils.showMessage("请选择需要项目和数量");
            return;
        }


        // The same text means a target date in date mode and a signed day count in day mode.
        String delayStr = et_date.getText().toString().trim();
        if (StringUtils.isBlank(delayStr)) {
            ToastUtils.showMessage("延期时间为空");
            return;
        }
        if (rb_date.isChecked()) {
            //判断延期时间格式
            if (!DateUtils.isDate("yyyy-MM-dd HH:mm:ss", delayStr)) {
                ToastUtils.showMessage("请输入正确格式");
                return;
            }
        } else if (rb_day.isChecked()) {
            // Accepts leading minus signs followed by digits, so "30" and "-5" pass, while a "."
            // from the keypad fails. Text like "--5", or a number too large for int, passes here
            // but fails the Integer parse below, which is why that parse is caught.
            if (!Pattern.matches("-*\\d+(\\\\d+)?", delayStr)) {
                ToastUtils.showMessage("请输入正确格式");
                return;
            }
        }
        String remark = et_memo.getText().toString().trim();

        List<VipDelayBTO> delay_list = new ArrayList<>();
        // Each card is checked on its own, so one card out of range stops the whole submit even
        // after earlier cards passed.
        for (int i = 0; i < refundBeans.size(); i++) {
            TimeCardBean timeCardBean = refundBeans.get(i);
            int day = 0;
            // The card's current valid date is sent unchanged next to the offset.
            String orgtime = timeCardBean.getValiddate();
            if (rb_date.isChecked()) {
                // Turns the chosen date into an offset from this card's own valid date, so one
                // picked date can give each card a different offset.
                day = DateUtils.daysBetweenDates(timeCardBean.getValiddate(), delayStr);
                // Offsets from -11 to 365 inclusive are allowed: 365 passes, while 366 and -12 are
                // rejected.
                if (day < -11 || day > 365) {
                    ToastUtils.showMessage("延期天数不能小于-11，不能大于365");
                    return;
                }
            } else if (rb_day.isChecked()) {
                try {
                    // Parsed again for each card though the text is the same, so every card gets
                    // the same offset.
                    day = new Integer(delayStr);
                } catch (NumberFormatException e) {
                    ToastUtils.showMessage("请输入正确格式");
                    return;
                }
                if (day < -11 || day > 365) {
                    ToastUtils.showMessage("延期天数不能小于-11，不能大于365");
                    return;
                }
            }
            VipDelayBTO vipDelayBTO = new VipDelayBTO(timeCardBean.getProductid(), timeCardBean.getName(), day, orgtime);
            delay_list.add(vipDelayBTO);
        }
        postponeTimeCard(memberBean, remark, delay_list);
    }

    public void postponeTimeCard(MemberBean memberBean, String memo, List<VipDelayBTO> delay_list) {
        // Serialized with fastjson and sent with the member id, card number and memo. The call
        // runs on an io thread and its result is handled on the main thread, where views and
        // toasts can be used.
        String jsondata = JSON.toJSONString(delay_list);

        RetrofitApi.getApi().postponeTimeCard(memberBean.getVipid(), memberBean.getVipno(), memo, jsondata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean_1<MemberBean, TimeCardBean>>() {
                    @Override
                    public void onSuccess(RootDataBean_1<MemberBean, TimeCardBean> retData) {
                        // The server message is shown whatever the return code; only code 0 counts
                        // as success.
                        ToastUtils.showMessage(retData.getRetmsg());
                        if (retData.getRetcode() == 0) {
                            // The caller receives the returned other data before any printing is
                            // attempted.
                            listener.returnBack(retData.getOtherData());
                            if (cb_print.isChecked()) {
                                // Printers are tried in a fixed order: a Sunmi device with a
                                // built-in printer, then the two stored printer names that
                                // initView connected, then the MeiTuan print manager or connected
                                // MeiTuan hardware, then the other named printers, and last the
                                // generic helpers chosen by printer type.
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    if (utils != null) {
                                        utils.printPostponeTicket(memberBean, retData.getResponsetime(), delay_list);
                                    }
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(context, mposprinter);
                                    }
                                    // Printer type "1" selects the 58 layout here and in the
                                    // branches below; any other type uses the wider layout.
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        printUtils.printPostponeTicketV58(memberBean, retData.getResponsetime(), delay_list);
                                    } else {
                                        printUtils.printPostponeTicket(memberBean, retData.getResponsetime(), delay_list);
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (ldUtil == null) {
                                        // Built lazily around the static printer in
                                        // InitLianDiUtil, which initView sets up only when this
                                        // printer name is stored.
                                        ldUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                                    }
                                    ldUtil.printPostponeTimecardTicket(memberBean, retData.getResponsetime(), delay_list);
                                } else {
                                    // Either condition sends the formatted lines through the same
                                    // MeiTuanPrintUtil instance.
                                    if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            List print58data = MTPrintUtils_58.printPostponeTimecard(memberBean, retData.getResponsetime(), delay_list);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(print58data);
                                        } else {
                                            List print80data = MTPrintUtils_76.printPostponeTimecard(memberBean, retData.getResponsetime(), delay_list);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(print80data);
                                        }
                                    } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                        // Initialized again before every print.
                                        BlsPrintUtils.init();
                                        BlsPrintUtils.printPostponeTimecardTicket(memberBean, retData.getResponsetime(), delay_list);

                                    } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            Fk_PrintUtils_58.printPostponeTimecardTicket(memberBean, retData.getResponsetime(), delay_list);
                                        } else {
                                            Fk_PrintUtils_80.printPostponeTimecardTicket(memberBean, retData.getResponsetime(), delay_list);
                                        }
                                    } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            ZQPrintUtils_58.printPostponeTimecardTicket(memberBean, retData.getResponsetime(), delay_list);
                                        } else {
                                            ZQPrintUtils_76.printPostponeTimecardTicket(memberBean, retData.getResponsetime(), delay_list);
                                        }
                                    } else {
                                        // Type "1" uses the 58 helper and "2" or "3" the 76
                                        // helper; any other value prints nothing.
                                        switch (SpHelpUtils.getPrinterType()) {
                                            case "1":
                                                PrintUtils_58.printPostponeTimecardTicket(memberBean, retData.getResponsetime(), delay_list);
                                                break;
                                            case "2":
                                            case "3":
                                                PrintUtils_76.printPostponeTimecardTicket(memberBean, retData.getResponsetime(), delay_list);
                                                break;
                                        }
                                    }
                                }
                            }
                            // Closes only on success, after printing; on a non-zero code the
                            // dialog stays open with its inputs kept for another try.
                            PostponeTimeCardDialog.this.dismiss();
                        }
                    }

                    // Nothing happens here, so the dialog stays open with its inputs.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public void showDownPop_keyboard(View v) {
        // Does nothing while the keypad is already showing, so repeated taps do not stack popups.
        if (popupWindow_keybord != null && popupWindow_keybord.isShowing()) {
            return;
        }
        popupWindow_keybord = new CommonPopupWindow.Builder(context)
                .setView(R.layout.layout_keyboard_1)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)

                .create();
        // showAsDropDown places the popup below v; moving it up by v's height plus the popup's
        // height puts the popup's bottom on v's top. With v 300 px tall and the popup 200 px tall,
        // the y offset is -500. The x offset lines up the right edges.
        int height = popupWindow_keybord.getContentView().getMeasuredHeight();
        int y = v.getHeight() + height;
        //设置产生的位置
        popupWindow_keybord.showAsDropDown(v, v.getWidth() - popupWindow_keybord.getContentView().getMeasuredWidth(), -y);
        // Focus and caret go to the end of et_date because setText only types into a focused
        // field.
        et_date.requestFocus();
        et_date.setSelection(et_date.getText().toString().length());
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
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
                Button bt_back = view.findViewById(R.id.bt_back);
                Button bt_cancel = view.findViewById(R.id.bt_cancel);
                Button bt_sure = view.findViewById(R.id.bt_sure);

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
            case R.layout.popup_down_payway: {
                RecyclerView rv_pay_way = view.findViewById(R.id.rv_pay_way);
                rv_pay_way.setLayoutManager(new LinearLayoutManager(context));
                // Loads all stored pay ways and keeps those whose name is not among the eight
                // excluded names.
                List<PayWayBean> payWayBeans = PayWayDaoHelper.queryAll();
                List<PayWayBean> datas = new ArrayList<>();
                for (PayWayBean payWayBean : payWayBeans) {
                    if (!payWayBean.getName().equals("购物券") && !payWayBean.getName().equals("抹零") && !payWayBean.getName().equals("会员挂账") && !payWayBean.getName().equals("积分抵现") && !payWayBean.getName().equals("微信") && !payWayBean.getName().equals("支付宝") && !payWayBean.getName().equals("云闪付") && !payWayBean.getName().equals("会员卡")) {
                        datas.add(payWayBean);
                    }
                }
            }
            break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_0: {
                setText("0");
            }
            break;
            case R.id.bt_1: {
                setText("1");
            }
            break;
            case R.id.bt_2: {
                setText("2");
            }
            break;
            case R.id.bt_3: {
                setText("3");
            }
            break;
            case R.id.bt_4: {
                setText("4");
            }
            break;
            case R.id.bt_5: {
                setText("5");
            }
            break;
            case R.id.bt_6: {
                setText("6");
            }
            break;
            case R.id.bt_7: {
                setText("7");
            }
            break;
            case R.id.bt_8: {
                setText("8");
            }
            break;
            case R.id.bt_9: {
                setText("9");
            }
            break;
            case R.id.bt_00: {
                setText("00");
            }
            break;
            case R.id.bt_point: {
                setText(".");
            }
            break;
            case R.id.bt_back: {
                // setText treats "-1" as backspace, not as text to append.
                setText("-1");
            }
            break;
            case R.id.bt_sure: {
                popupWindow_keybord.dismiss();
            }
            break;
            case R.id.bt_cancel: {
                popupWindow_keybord.dismiss();
            }
            break;
        }
    }

    /**
     * Types into whichever field in etFields has focus in touch mode; with only et_date listed, a
     * key press does nothing unless et_date has focus.
     */
    private void setText(String s) {
        EditText editText = null;
        EditText[] etFields = {et_date};  //把EditText添加到数组里
        for (int i = 0; i < etFields.length; i++) {
            EditText et = etFields[i];
            if (et.isFocusable() && et.hasFocus() && et.isInTouchMode()) {
                editText = et;
            }
        }
        if (editText == null) {
            return;
        }
        // Trimmed, so trailing spaces are dropped before editing.
        String str = editText.getText().toString().trim();
        if (s.equals("-1")) {
            if (!TextUtils.isEmpty(str)) {
                // Removes the last character, so "1200" becomes "120"; empty text is left alone.
                editText.setText(str.substring(0, str.length() - 1));
                String contentStr2 = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(contentStr2)) {
                    editText.setSelection(contentStr2.length());
                }
            }
        } else {
            if (!TextUtils.isEmpty(str)) {
                // Appends, so "12" plus the "00" key gives "1200".
                str = str + s;
            } else {
                str = s;
            }
            editText.setText(str);
            String contentStr2 = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(contentStr2)) {
                // Keeps the caret at the end so the next key appends.
                editText.setSelection(contentStr2.length());
            }
        }
    }


    /**
     * Keeps the field focusable with a caret but stops the system keyboard. The window is set to
     * always hide it, and on API 16 and up EditText.setShowSoftInputOnFocus(false) is called by
     * reflection; on API 14 and 15 the older method name is tried instead.
     */
    public void hideSoftInputMethod(EditText ed) {
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        // Below API 14, or when the method is missing, the input type becomes TYPE_NULL, which
        // also keeps the system keyboard away.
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
     * 连接商米打印服务
     */
    private void connectPrintService() {
        // Failures are only logged; the Sunmi print branch then finds utils null and skips.
        try {
            InnerPrinterManager.getInstance().bindService(context,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    private void initPrintService() {
        // Opens the shared PosPrinter instance; the result is only logged, and printing later uses
        // mposprinter whether or not it opened.
        mposprinter = PosPrinter.getInstance(context);
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    /**
     * Shows a TipsDialogV3 built from the given type, title and content.
     */
    private void showAlertDialog(int type, String title, String content) {
        TipsDialogV3 tipsDialog = new TipsDialogV3(context, type, title, content, 0, null);
        tipsDialog.show();
    }

    private void showAlertDialogV1(int type, String title, String content, SureCancelCallBack callBack) {
        TipsDialogV3 tipsDialog = new TipsDialogV3(context, type, title, content, 0, null);
        tipsDialog.show();
    }

    /**
     * Moves the selection one row up or down for the arrow keys. It clears the first selected row
     * and selects its neighbour, stopping at either end. If no row is selected, position stays 0,
     * so in a list of three, down selects row 1 and up selects row 0. Only the first selected row
     * is cleared, so other selected rows stay selected.
     */
    private void selectCombo(boolean isup) {
        List<TimeCardBean> selectList = adapter.getData();
        //1.先获取当前的位置
        int position = 0;
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                TimeCardBean timeCardBean = selectList.get(i);
                if (timeCardBean.isSelected()) {
                    timeCardBean.setSelected(false);
                    position = i;
                    break;
                }
            }

            if (isup) {//向上
                if (position != 0) {
                    selectList.get(position - 1).setSelected(true);
                    // Scrolls so the newly selected row stays visible.
                    manager.scrollToPosition(position - 1);
                } else {
                    selectList.get(0).setSelected(true);
                }
            } else {//向下
                if (position != selectList.size() - 1) {
                    selectList.get(position + 1).setSelected(true);
                    manager.scrollToPosition(position + 1);
                } else {
                    selectList.get(selectList.size() - 1).setSelected(true);
                }
            }
            // Rows are changed in place, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Enter keys submit on key down and arrow keys move the selection on key up, so each press
     * acts once; returning true stops the focused view from also handling the key. Other keys go
     * through normal dispatch, which reaches onKeyDown.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
            //向上
            selectCombo(true);
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
            //向下
            selectCombo(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog directly instead of using the default handling.
        if (keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
