/*
 * Shows a member's card details and lets the cashier either adjust the member's points by a signed
 * amount or convert points into stored card money. Keypad buttons and hardware Enter feed text
 * into whichever input has focus, and checkData validates it, may ask for permission through
 * UserEmpowerDialog, and then calls handlePoint or point2Amt. Each of those posts to the server,
 * hands the updated member to the listener, optionally prints a slip on the printer chosen by the
 * saved printer name and type, and closes the dialog. Printer and cash box services are bound
 * while the dialog is created or started and released in onStop.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.StorageCardDetailBeanDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.HandlePointReturnBackListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.ArithUtil;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.PrintBinder;
import com.landicorp.financekit.cashbox.CashBoxBinder;
import com.landicorp.financekit.cashbox.ICashBox;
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
import java.util.List;

/**
 * 会员积分处理
 */
public class VipPointHandleDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {

    /**
     * The fields below are filled by ButterKnife.bind in onCreate, so they are null before that
     * call and must not be touched from the constructor.
     */
    @BindView(R.id.bt_point_handle)
    Button bt_point_handle;
    @BindView(R.id.bt_point_to_card)
    Button bt_point_to_card;
    @BindView(R.id.ll_handle_point)
    LinearLayout ll_handle_point;
    @BindView(R.id.et_input_point)
    EditText et_input_point;
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    @BindView(R.id.cb_print_1)
    CheckBox cb_print_1;
    @BindView(R.id.ll_memo)
    LinearLayout ll_memo;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @BindView(R.id.ll_convert_point)
    LinearLayout ll_convert_point;
    @BindView(R.id.et_convert_amount)
    EditText et_convert_amount;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_member_card_no)
    TextView tv_member_card_no;
    @BindView(R.id.tv_member_type)
    TextView tv_member_type;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_member_point)
    TextView tv_member_point;
    @BindView(R.id.tv_total_consume)
    TextView tv_total_consume;
    @BindView(R.id.tv_init_balance)
    TextView tv_init_balance;
    @BindView(R.id.tv_remain_point)
    TextView tv_remain_point;
    @BindView(R.id.tv_convert_amout)
    TextView tv_convert_amout;
    @BindView(R.id.ll_remain_point)
    LinearLayout ll_remain_point;

    /**
     * Host activity, used for permission and tip dialogs, the loading spinner, service binding and
     * tying queries to its lifecycle.
     */
    private BaseActivity activity;
    HandlePointReturnBackListener listener;
    /**
     * Member loaded when the dialog opened. It is never replaced by server replies, so limit
     * checks and the stored balance below use these opening values.
     */
    MemberBean memberBean;
    private PayWayBean payWayBean;
    private PopupWindow popupWindow_payway;
    private PopupWindow popupWindow_clerk;
    private SysUserBean sysUserBean;
    /**
     * Selects the checkData branch and the print checkbox; it is switched only by the two tab
     * buttons and starts at 0.
     */
    int index = 0; // 0 积分处理  1 积分抵现

    // 商米
    private SunmiPrinterService woyouService;
    /**
     * True only when InnerPrinterManager.bindService returned true; onStop unbinds only in that
     * case and then clears it.
     */
    private boolean printerBound;
    private SunMiS2PrintUtils utils;

    // 嘉一
    private PosPrinter mposprinter;
    private JiaYiPrintUtils printUtils;

    // 联迪
    private LianDiPrintUtil printUtil;
    private LandiPrinter printer;
    private ICashBox mCashBoxService; // 钱箱服务
    /**
     * Set as soon as the bind call is made, not when the connection arrives, and cleared after
     * unbinding in onStop; onStart checks it so the cash box is not bound twice.
     */
    private boolean cashBoxBound;

    /**
     * Receives the inner printer service. The print helper is built only on connect, so Sunmi
     * slips are skipped until this has run.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(activity, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };
    /**
     * Holds the cash box interface while the bound service is connected; the dialog itself never
     * calls it.
     */
    private final ServiceConnection mConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mCashBoxService = null;
            LogUtils.e("======onServiceDisconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mCashBoxService = ICashBox.Stub.asInterface(service);
            LogUtils.e("---服务绑定成功----返回bind\n");
        }
    };

    /**
     * Delivers the Landi printer binder. The printer field stays null until this callback runs,
     * and onStop uses a non-null value to decide whether to unbind.
     */
    private ServiceConnection connectService = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtils.e("///  onServiceConnected");
            printer = LandiPrinter.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtils.e("///  onServiceDisconnected");
            printer = null;
        }
    };

    /**
     * Stores the host, the member to show and the callback that receives the updated member after
     * a successful server change.
     */
    public VipPointHandleDialog(BaseActivity activity, MemberBean memberBean, HandlePointReturnBackListener listener) {
        super(activity);
        this.activity = activity;
        this.memberBean = memberBean;
        this.listener = listener;
    }

    /**
     * Views must be bound before initViews and initData, since both read and write the bound
     * widgets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vippoint_handle);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebinds the cash box when the dialog is shown again after onStop unbound it; the first
        // start finds the flag already set by initViews and skips this.
        if ("联迪".equals(SpHelpUtils.getPrinterName()) && !cashBoxBound) {
            initOpenCashBox();
        }
    }

    /**
     * Releases printer resources when the dialog stops. The built-in service is unbound only if it
     * was bound. Helpers are nulled so the next print recreates them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (printerBound) {
            printerBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(activity, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        // The printer handle is closed but kept, so a later slip builds its helper from the same
        // closed object.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (printer != null) {
            PrintBinder.unBindService(activity, connectService);
            printer = null;
        }
        // Android throws IllegalArgumentException when unbinding a connection it does not hold,
        // which is possible because the flag is set before the bind succeeds.
        if (cashBoxBound) {
            try {
                activity.unbindService(mConn);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            cashBoxBound = false;
            mCashBoxService = null;
        }
        // Nulling the helpers makes the next print create fresh ones from the current printer
        // handles.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * One handler for the close icon, both tabs, the on-screen keypad and the cancel and confirm
     * buttons.
     */
    @OnClick({R.id.iv_close, R.id.bt_point_handle, R.id.bt_point_to_card, R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9,
            R.id.bt_00, R.id.bt_point, R.id.bt_back, R.id.bt_cancel, R.id.bt_sure
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Point adjustment tab: shows the signed point input, memo and its print checkbox, and
            // hides the conversion rows.
            case R.id.bt_point_handle:
                index = 0;
                cb_print.setVisibility(View.VISIBLE);
                cb_print_1.setVisibility(View.GONE);
                bt_point_handle.setSelected(true);
                bt_point_to_card.setSelected(false);
                ll_handle_point.setVisibility(View.VISIBLE);
                ll_memo.setVisibility(View.VISIBLE);
                ll_convert_point.setVisibility(View.GONE);
                ll_remain_point.setVisibility(View.GONE);
                break;
            // Conversion tab: shows the amount and remaining-points rows and focuses the amount
            // field so keypad input goes there.
            case R.id.bt_point_to_card:
                index = 1;
                cb_print.setVisibility(View.GONE);
                cb_print_1.setVisibility(View.VISIBLE);
                bt_point_handle.setSelected(false);
                bt_point_to_card.setSelected(true);
                ll_handle_point.setVisibility(View.GONE);
                ll_memo.setVisibility(View.GONE);
                ll_convert_point.setVisibility(View.VISIBLE);
                ll_remain_point.setVisibility(View.VISIBLE);
                et_convert_amount.requestFocus();
                break;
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
            // The key bound to bt_00 appends a minus sign, which is how a negative entry for
            // reducing points is typed.
            case R.id.bt_00:
                setText("-");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            // "-1" is the marker setText treats as backspace, not as text to append.
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            // Confirm routes through checkData, the same path as a hardware Enter key.
            case R.id.bt_sure:
                checkData();
                break;
        }
    }

    /**
     * Validates the entry for the active tab and starts the server call, either directly or after
     * a tip dialog or permission dialog. Only confirmation callbacks reach handlePoint, while
     * point2Amt may be called directly.
     */
    public void checkData() {
        // Repeated confirms that ToolsUtils.isFastClick(150) flags are dropped, so a double press
        // does not open two dialogs.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        if (index == 0) { // 积分处理
            String inputPoint = et_input_point.getText().toString().trim();
            // Only the exact text "0" is caught here; an empty field fails to parse and reaches
            // the catch below.
            if ("0".equals(inputPoint)) {
                ToastUtils.showMessage("请输入正确的积分值");
                return;
            }
            try {
                // inputPoint is passed on as text, so the server receives the sign the cashier
                // typed, e.g. "-30".
                final double point = Double.parseDouble(inputPoint);
                // A positive value adds points; zero and negative values fall through to the
                // reducing branch.
                if (point > 0) { // 增加
                    // System managers and users with the add flag skip the permission dialog;
                    // others must pass UserEmpowerDialog first.
                    if (ToolsUtils.isSysMan() || CashFlagUtils.getCashPointAddFlag()) {
                        new TipsDialog(activity, "冲减积分", "是否确定" + "增加" + Math.abs(point) + "积分?", new SureCancelCallBack<Void>() {
                            @Override
                            public void sure(Void data) {
                                // The memo is read when the cashier confirms the tip dialog, so
                                // edits made while it was open are included.
                                String memo = et_memo.getText().toString().trim();
                                handlePoint(memberBean, inputPoint, memo);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                    } else {
                        // The tip dialog opens only if the permission dialog reports true; a
                        // refusal ends the flow with no message.
                        new UserEmpowerDialog(activity, 21, hasEmpower -> {
                            if (hasEmpower) {
                                new TipsDialog(activity, "冲减积分", "是否确定" + "增加" + Math.abs(point) + "积分?", new SureCancelCallBack<Void>() {
                                    @Override
                                    public void sure(Void data) {
                                        String memo = et_memo.getText().toString().trim();
                                        handlePoint(memberBean, inputPoint, memo);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }).show();
                            }
                        }).show();
                    }
                } else { // 减少
                    // Reducing uses its own flag and permission code, separate from adding.
                    if (ToolsUtils.isSysMan() || CashFlagUtils.getCashPointReduceFlag()) {
                        new TipsDialog(activity, "冲减积分", "是否确定减少" + Math.abs(point) + "积分?", new SureCancelCallBack<Void>() {
                            @Override
                            public void sure(Void data) {
                                // The limit is checked after confirmation against the points
                                // loaded at open, e.g. -150 against 120 points is refused because
                                // 150 > 120.
                                if (Math.abs(point) > memberBean.getNowpoint()) {
                                    ToastUtils.showMessage("超出会员当前可减积分!");
                                } else {
                                    String memo = et_memo.getText().toString().trim();
                                    handlePoint(memberBean, inputPoint, memo);
                                }

                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();

                    } else {
                        // Same confirm-and-limit flow as above, reached only after permission is
                        // granted.
                        new UserEmpowerDialog(activity, 22, hasEmpower -> {
                            if (hasEmpower) {
                                new TipsDialog(activity, "冲减积分", "是否确定" + "减少" + Math.abs(point) + "积分?", new SureCancelCallBack<Void>() {
                                    @Override
                                    public void sure(Void data) {
                                        if (Math.abs(point) > memberBean.getNowpoint()) {
                                            ToastUtils.showMessage("超出会员当前可减积分!");
                                        } else {
                                            String memo = et_memo.getText().toString().trim();
                                            handlePoint(memberBean, inputPoint, memo);
                                        }

                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }).show();

                            }
                        }).show();
                    }
                }
            } catch (NumberFormatException e) {
                ToastUtils.showMessage("请输入正确的数据");
            }
        } else if (index == 1) { // 积分抵现
            // The entered point count is sent as text, while the money amount comes from the value
            // the server returned into tv_convert_amout.
            String point = et_convert_amount.getText().toString().trim();
            try {
                double pointd = Double.parseDouble(point);
                if (pointd <= 0) {
                    ToastUtils.showMessage("请输入正确的积分值");
                    return;
                }
                // Entering more than the member's current points is refused, e.g. 200 against 120.
                if (pointd > memberBean.getNowpoint()) {
                    ToastUtils.showMessage("超出会员当前可兑换积分");
                    return;
                }
                // The amount is empty until queryPoint2Amt answers for the current text, since
                // each edit clears it first.
                String amount = tv_convert_amout.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showMessage("可转换金额未获取，请重新输入积分");
                    return;
                }
                // The amount is shown as a Double turned to text, so a zero reply appears as
                // "0.0"; only that exact text is refused here.
                if (amount.equals("0.0")) {
                    ToastUtils.showMessage("当前积分可转换金额为0元");
                    return;
                }
                // Permission is required only for non-managers when the saved setting
                // "cash_card_point_dump_money" equals "0"; a missing setting reads as "" and skips
                // the dialog.
                if (!ToolsUtils.isSysMan() && "0".equals(SharedPreferencesUtils.get("cash_card_point_dump_money", ""))) {
                    new UserEmpowerDialog(activity, 115, hasEmpower -> {
                        if (hasEmpower) {
                            // The memo is read when permission is granted, not when Enter was
                            // pressed.
                            point2Amt(memberBean, amount, point, et_memo.getText().toString().trim());
                        }
                    }).show();

                } else {
                    point2Amt(memberBean, amount, point, et_memo.getText().toString().trim());
                }
            } catch (NumberFormatException e) {
                ToastUtils.showMessage("请输入正确的积分值");
            }
        }
    }

    /**
     * Fills the read-only member rows once; with a null member they keep their layout text.
     */
    private void initData() {
        if (memberBean != null) {
            tv_member_card_no.setText(memberBean.getVipno());
            tv_member_type.setText(memberBean.getTypename());
            tv_member_name.setText(memberBean.getVipname());
            tv_phone_num.setText(memberBean.getMobile());
            tv_member_point.setText(memberBean.getNowpoint() + "");
            tv_total_consume.setText(memberBean.getAllsalemoney() + "");
            tv_init_balance.setText(memberBean.getNowmoney() + "");
        }
    }

    /**
     * Binds printer services, sets the tab and checkbox state, blocks the soft keyboard on the
     * numeric fields and attaches the listeners.
     */
    private void initViews() {
        // The inner printer is bound whatever printer name is saved; the other services depend on
        // the saved name.
        connectPrintService();
        //嘉一
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            initOpenCashBox();
            initLianDiPrintService();
        }

        // The dialog opens on the point adjustment tab, matching index 0.
        bt_point_handle.setSelected(true);
        bt_point_to_card.setSelected(false);
        // Only the two numeric fields lose the soft keyboard, so they are filled through the
        // on-screen keypad.
        hideSoftInputMethod(et_input_point);
        hideSoftInputMethod(et_convert_amount);
        // Checkbox states are restored before their listeners are attached, so restoring does not
        // write the same value back.
        Boolean offsetFlag = SpHelpUtils.getPintOffsetFlag();
        cb_print.setChecked(offsetFlag);
        Boolean convertFlag = SpHelpUtils.getPintconvertMoney();
        cb_print_1.setChecked(convertFlag);
        // Each edit of the amount re-queries the server and recomputes the remaining points. Text
        // that does not parse ("", ".", "-") skips both and leaves the last values shown.
        // Remaining is current points minus entered points, e.g. 120 - 30 = 90.0. It is not
        // clamped, so a larger entry shows a negative value. Earlier queries keep running, but the
        // amount is cleared and only the reply for the current text is shown.
        et_convert_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String point = s.toString();
                    double pointd = Double.parseDouble(point);
                    tv_convert_amout.setText("");
                    queryPoint2Amt(memberBean, point);
                    tv_remain_point.setText(ArithUtil.sub(memberBean.getNowpoint(), pointd) + "");
                } catch (NumberFormatException e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each toggle is saved at once under its own preference key and restored the next time a
        // dialog is built.
        cb_print.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.put("print_offset_flag", isChecked);
            }
        });

        // The conversion tab has its own print preference, separate from the adjustment tab.
        cb_print_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.put("print_convert_point2_money_flag", isChecked);
            }
        });
    }

    // 根据输入的积分，计算转换的金额
    private void queryPoint2Amt(MemberBean memberBean, String point) {
        // The query is bound to the activity's DESTROY event, so a late reply is dropped once the
        // activity is gone. A failure leaves the amount empty. The data is cast to
        // Double, so any other type throws.
        RetrofitApi.getApi().queryPoint2Amt(memberBean.getTypeid(), point)
                .subscribeOn(Schedulers.io()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<RootDataBean<Object>>() {
            @Override
            public void onSuccess(RootDataBean<Object> response) {
                // A reply is applied only if the field still holds the text it was requested for,
                // so an older, slower reply cannot overwrite a newer one.
                if (point.equals(et_convert_amount.getText().toString()))
                    tv_convert_amout.setText((Double) response.getData() + "");
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    // 积分抵现
    private void point2Amt(MemberBean memberBean, String amount, String point, String memo) {
        // The spinner is dismissed in both callbacks, so it closes on a failure as well as on any
        // return code.
        activity.showCustomDialog();
        RetrofitApi.getApi().point2Amt(memberBean.getVipid(), memberBean.getVipno(), point, amount, memo, "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<MemberBean> response) {
                        activity.dismissCustomDialog();
                        // A return code of 0 is the only success; other codes close the spinner
                        // but leave the dialog open with no message.
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage(response.getRetmsg());

                            // New balance is the opening balance plus the converted amount, e.g.
                            // 50 + 12.5 gives 62.5, using the member read at open rather than the
                            // reply.
                            String membersurplusamt = CalcUtils.add(memberBean.getNowmoney(),Double.parseDouble(amount))+"";     //会员当前余额  +  本次存储金额

                            // The conversion is also written locally as a recharge record with
                            // zero present and take amounts, so it appears with other stored card
                            // entries.
                            StorageCardDetailBean storageCardDetailBean = new StorageCardDetailBean();
                            storageCardDetailBean.setBillNo("123");
                            storageCardDetailBean.setCashMan(SpHelpUtils.getCurrentUserName());
                            storageCardDetailBean.setMemberType(memberBean.getTypename());
                            storageCardDetailBean.setMemberName(memberBean.getVipname());
                            storageCardDetailBean.setMemberPhone(memberBean.getMobile());
                            storageCardDetailBean.setMemberNum(memberBean.getVipno());
                            storageCardDetailBean.setMemo(memo);
                            storageCardDetailBean.setPresentAmt(0d);
                            storageCardDetailBean.setRechargeAmt(Double.parseDouble(amount));
                            storageCardDetailBean.setSaleFlag("3");
                            storageCardDetailBean.setSaleTime(System.currentTimeMillis());
                            storageCardDetailBean.setStoreName(SpHelpUtils.getCurrentStoreName());
                            storageCardDetailBean.setTakeAmt(0d);
                            storageCardDetailBean.setSurplusAmt(Double.parseDouble(membersurplusamt));
                            // 添加一笔充值记录
                            StorageCardDetailBeanDaoHelper.insertOne(storageCardDetailBean);

                            // The caller gets the updated member before printing, so a print error
                            // still leaves the caller with the new data.
                            listener.returnBack(response.getData());
                            // Printing follows the checkbox state at reply time; the first
                            // matching branch prints, in the order written.
                            if (cb_print_1.isChecked()) {
                                // 商米
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    if (utils != null)
                                        utils.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    // The helper is built on first use and rebuilt after onStop
                                    // nulls it.
                                    if (printUtils == null)
                                        printUtils = new JiaYiPrintUtils(activity, mposprinter);
                                    // Type "1" selects the 58 layout; every other type uses the
                                    // wider one.
                                    if (SpHelpUtils.getPrinterType().equals("1"))
                                        printUtils.printConvertPoint2MoneyV58(response.getData(), point, amount, response.getResponsetime());
                                    else
                                        printUtils.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtil == null)
                                        printUtil = new LianDiPrintUtil(activity, printer);
                                    printUtil.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        List pointList = MTPrintUtils_58.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(pointList);
                                    } else {
                                        List pointList = MTPrintUtils_76.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(pointList);
                                    }
                                }
                                // 佰伦斯
                                else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    // init is called before every print, not once per dialog.
                                    BlsPrintUtils.init();
                                    BlsPrintUtils.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                }
                                // 复坤、青松柏
                                else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        Fk_PrintUtils_58.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                    } else {
                                        Fk_PrintUtils_80.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                    }
                                }
                                // 智崎
                                else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        ZQPrintUtils_58.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());

                                    } else {
                                        ZQPrintUtils_76.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                    }
                                } else {
                                    // Fallback for other printer names: "1" prints the 58 layout,
                                    // "2" and "3" the 76 layout, and any other type prints
                                    // nothing.
                                    switch (SpHelpUtils.getPrinterType()) {
                                        case "1":
                                            PrintUtils_58.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                            break;
                                        case "2":
                                        case "3":
                                            PrintUtils_76.printConvertPoint2Money(response.getData(), point, amount, response.getResponsetime());
                                            break;
                                    }
                                }
                            }
                            // Only a successful reply closes the dialog, after printing has been
                            // started.
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissCustomDialog();
                    }
                });
    }

    // 积分处理
    final void handlePoint(MemberBean memberBean, String point, String memo) {
        activity.showCustomDialog();
        RetrofitApi.getApi().handlePoint(memberBean.getVipid(), memberBean.getVipno(), point, memo, "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<MemberBean> response) {
                        activity.dismissCustomDialog();
                        // Non-zero return codes close the spinner only, so the cashier can correct
                        // the entry and retry.
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage(response.getRetmsg());
                            listener.returnBack(response.getData());
                            // Uses the adjustment tab's checkbox, so the conversion print setting
                            // has no effect here.
                            if (cb_print.isChecked()) {
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    // Skipped silently when the inner printer service never
                                    // connected.
                                    if (utils != null)
                                        utils.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtils == null)
                                        printUtils = new JiaYiPrintUtils(activity, mposprinter);
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        printUtils.printOffsetPointV58(response.getData(), point, response.getResponsetime());
                                    } else {
                                        printUtils.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtil == null)
                                        printUtil = new LianDiPrintUtil(activity, printer);
                                    printUtil.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        List pointList = MTPrintUtils_58.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(pointList);
                                    } else {
                                        List pointList = MTPrintUtils_76.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(pointList);
                                    }
                                }
                                // 佰伦斯
                                else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    BlsPrintUtils.init();
                                    BlsPrintUtils.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                }
                                // 复坤、青松柏
                                else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        Fk_PrintUtils_58.printOffsetPoint(response.getData(), point, response.getResponsetime());

                                    } else {
                                        Fk_PrintUtils_80.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                    }
                                }
                                // 智崎
                                else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        ZQPrintUtils_58.printOffsetPoint(response.getData(), point, response.getResponsetime());

                                    } else {
                                        ZQPrintUtils_76.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                    }
                                } else {
                                    // Any printer type other than "1", "2" or "3" prints no slip
                                    // here.
                                    switch (SpHelpUtils.getPrinterType()) {
                                        case "1":
                                            PrintUtils_58.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                            break;
                                        case "2":
                                        case "3":
                                            PrintUtils_76.printOffsetPoint(response.getData(), point, response.getResponsetime());
                                            break;
                                    }
                                }
                            }
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissCustomDialog();
                    }
                });
    }


    /**
     * Applies one keypad key to the focused input; the memo is included so the keypad can type
     * into it too.
     */
    private void setText(String input) {
        EditText editText = null;

        EditText[] editTexts = new EditText[]{et_input_point, et_convert_amount, et_memo};

        // Each input is checked for focus and touch mode; if several qualify, the later one in the
        // array wins.
        for (int i = 0; i < editTexts.length; i++) {
            EditText tmpEdit = editTexts[i];
            boolean b = tmpEdit.isFocusable();
            boolean b1 = tmpEdit.hasFocus();
            boolean b2 = tmpEdit.isInTouchMode();
            if (b && b1 && b2) {
                editText = tmpEdit;
            }
        }

        // With no qualifying input, for example outside touch mode, the key is ignored.
        if (editText == null) return;

        String oldText = editText.getText().toString().trim();
        // Backspace removes the last character of the trimmed text, e.g. "12" becomes "1"; on
        // empty text it does nothing.
        if (input.equals("-1")) {
            if (!TextUtils.isEmpty(oldText)) {
                editText.setText(oldText.substring(0, oldText.length() - 1));
                String text = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(text))
                    editText.setSelection(text.length());
            }
            return;
        }
        String newText;
        // Keys append to the trimmed text, e.g. "1" then "." gives "1.", which does not parse yet
        // and so does not trigger a conversion query.
        if (!TextUtils.isEmpty(oldText))
            newText = oldText + input;
        else
            newText = input;
        // On the amount field this fires the TextWatcher, so each key press can start a server
        // query.
        editText.setText(newText);
        String text = editText.getText().toString().trim();
        // The cursor is moved to the end so the next key still appends after setText resets it.
        if (!TextUtils.isEmpty(text))
            editText.setSelection(text.length());
    }

    /**
     * Stops the given input from opening the soft keyboard while it can still take focus and show
     * a cursor.
     */
    public void hideSoftInputMethod(EditText ed) {
        // Keeps the window's keyboard hidden when the dialog appears, separate from the per-field
        // setting below.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // The platform setter has a different name by API level, so it is found by reflection.
        if (Build.VERSION.SDK_INT >= 16) {
            // 4.1及之后版本
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            // 4.0版本
            methodName = "setSoftInputShownOnFocus";
        }
        // Below API 14 there is no setter, so removing the input type is used to suppress the
        // keyboard instead.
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
                // If the setter is missing at run time, the same input type fallback is applied.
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
     * The returned flag records whether binding began; the service arrives later through
     * innerPrinterCallback.
     */
    private void connectPrintService() {
        try {
            printerBound = InnerPrinterManager.getInstance().bindService(activity, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the printer once when the dialog is built; the result is only logged, and printing
     * still goes ahead on a failed open.
     */
    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(activity);
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    /**
     * Binding is asynchronous and mCashBoxService is set only when mConn connects.
     */
    private void initOpenCashBox() {
        Intent intent = new Intent();
        CashBoxBinder.bindService(activity, intent, mConn, Context.BIND_AUTO_CREATE);
        cashBoxBound = true;
    }

    /**
     * printer stays null until connectService runs, so a slip requested before then builds its
     * helper without a printer.
     */
    private void initLianDiPrintService() {
        Intent intent = new Intent();
        PrintBinder.bindLandiPrintService(activity, intent, connectService, Context.BIND_AUTO_CREATE);
    }

    /**
     * Required by CommonPopupWindow.ViewInterface; nothing here builds a popup, so there is no
     * child view to set up.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * Enter and numpad Enter on key down confirm like the button and are consumed, so the memo
     * field never receives a line break; key up passes through.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) || (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) { // 回车事件
            checkData();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Back and Escape close the dialog without asking and without saving the entry.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
