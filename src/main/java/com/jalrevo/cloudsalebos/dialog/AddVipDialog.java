/*
 * Opens a new member card at the till and can top the card up in the same step. The form starts
 * from local tables (member types, paid-card validity options, clerks, pay ways) and from an
 * optional prefilled MemberBean. An on-screen keypad and dropdown popups edit it. The confirm
 * button or Enter runs checkData1, checkData2 and toRecharge in that order, which either save at
 * once or first take a wallet payment through a dialog picked by a stored pay-type setting. addVip
 * then creates the member on the server, logs the takings locally and prints a receipt; with the
 * recharge option on it goes on to vipAdd, which posts the recharge, writes cash and stored-card
 * rows and prints a second ticket. Printer helpers are set up in initPrint and released in onStop,
 * and amounts, pay way and selections are carried between these steps in shared fields.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupClerkAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupVipTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.PopuppayWayAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataList_1Bean;
import com.jalrevo.cloudsalebos.bean.VipRechargeGiveBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.StorageCardDetailBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.db.VipPaidcardValidsetBeanDaoHelper;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.entity.VipPaidcardValidsetBean;
import com.jalrevo.cloudsalebos.listener.EditVipCardReturnBackListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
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
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.google.gson.Gson;
import com.landi.print.service.LandiPrinter;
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
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements CommonPopupWindow.ViewInterface so each dropdown built in the showDownPop methods
 * calls back getChildView, which fills that dropdown's list and wires its item clicks.
 */
public class AddVipDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.tv_cardno_title)
    TextView tv_cardno_title;
    @BindView(R.id.et_member_card_no)
    EditText et_member_card_no;
    @BindView(R.id.ll_member_type_container)
    LinearLayout ll_member_type_container;
    @BindView(R.id.ll_member_type)
    LinearLayout ll_member_type;
    @BindView(R.id.tv_member_type)
    TextView tv_member_type;
    @BindView(R.id.et_member_name)
    EditText et_member_name;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.et_member_birthday)
    EditText et_member_birthday;
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    @BindView(R.id.cb_member_cz)
    CheckBox cb_member_cz;
    @BindView(R.id.et_recharge_num)
    EditText et_recharge_num;
    @BindView(R.id.ll_payway_container)
    LinearLayout ll_payway_container;
    @BindView(R.id.et_presentation_num)
    EditText et_presentation_num;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.ll_pp_member)
    RelativeLayout ll_pp_member;
    @BindView(R.id.tv_pp_member)
    TextView tv_pp_member;
    @BindView(R.id.vip_card_price)
    TextView vip_card_price;
    @BindView(R.id.tv_init_balance)
    TextView tv_init_balance;
    @BindView(R.id.tv_sell_card_price)
    TextView tv_sell_card_price;
    @BindView(R.id.et_sell_card_price)
    EditText et_sell_card_price;
    @BindView(R.id.et_introducer)
    EditText et_introducer;
    @BindView(R.id.rl_hycz)
    RelativeLayout rl_hycz;
    @BindView(R.id.tv_skhj)
    TextView tv_skhj;
    @BindView(R.id.ll_qkxf)
    LinearLayout ll_qkxf;
    @BindView(R.id.tv_qkxf)
    TextView tv_qkxf;

    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.ll_clerk)
    LinearLayout ll_clerk;
    @BindView(R.id.tv_clerk)
    TextView tv_clerk;
    @BindView(R.id.ll_clerk_container)
    LinearLayout ll_clerk_container;
    @BindView(R.id.et_sfz)
    EditText et_sfz;
    @BindView(R.id.ll_birthday_type)
    LinearLayout ll_birthday_type;
    @BindView(R.id.tv_birthday_type)
    TextView tv_birthday_type;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @BindView(R.id.et_cz_memo)
    EditText et_cz_memo;


    private BaseActivity activity;
    /**
     * Read from preferences in initViews. Only the value "1" turns syncing on, and initData relies
     * on it having been read first.
     */
    private String VipNOByPhone = "";//是否手机号同步到会员卡号
    /**
     * Vip id of the introducer that refreshUi matched. It stays empty when there is no introducer
     * and is sent with addVip. It keeps the last match for as long as the dialog is open.
     */
    private String jscardid = "";

    /**
     * The prefilled member from the constructor, or the bean that setMemberTypeView creates.
     * queryViprule reads its type id and sid. If it is still null, that call throws inside the
     * recharge watcher's try block and the error is only logged.
     */
    private MemberBean memberBean;
    /**
     * Each dropdown is built again every time it opens. These fields keep the last one, so a tap
     * while it is showing is ignored and item listeners can dismiss it.
     */
    private PopupWindow popupWindow_memberType;
    private PopupWindow popupWindow_vipType;
    private PopupWindow popupWindow_payway;
    private PopupWindow popupWindow_memberSex;
    private PopupWindow popupWindow_clerk;
    private PopupWindow popupWindow_birthtype;
    private PopupWindow popupWindow_overflag;

    /**
     * Null until a pay way is picked. toRecharge and vipAdd then fall back to pay id "01" and the
     * fixed cash name.
     */
    private PayWayBean payWayBean;
    /**
     * The type picked in setMemberTypeView. getMemberBean copies its type id, and typeId later
     * overwrites that value.
     */
    private MemberTypeBean memberTypeBean;
    /**
     * Defaults to the first clerk in initPopWindown. It supplies the sale id and name in
     * getMemberBean and the user id and name in vipAdd. It stays null when no clerks are stored.
     */
    private SysUserBean sysUserBean;
    /**
     * Id of the chosen member type. checkAddVip checks it, getMemberBean writes it into the bean,
     * and it is the key used to look up paid-card options.
     */
    private String typeId;
    /**
     * Kind of the member type. "2" shows the paid-card picker and lets getMemberBean set an expiry
     * date, and "1" hides the picker.
     */
    private String viptype;

    /**
     * Set in toRecharge and again in vipAdd. Payment callbacks, printMember and showScanResult
     * read them later, so they carry the pay way across the asynchronous steps.
     */
    private String payid;
    private String payname;
    /**
     * Form amounts captured as text by toRecharge and the watchers. They are passed on without
     * parsing, and each place that parses them handles empty text in its own way.
     */
    private String sellPrice;
    private String skAmt;
    private String recharge_amout;
    private String presentation_amout;
    /**
     * Opened in initPrint only when the stored printer name selects it. onStop closes it and
     * clears it.
     */
    private PosPrinter mposprinter;
    /**
     * Created when the inner printer service connects. While it is null, the built-in printer
     * branches print nothing.
     */
    private SunMiS2PrintUtils utils;
    /**
     * The chosen paid-card validity option. When it is set, checkAddVip enforces its price and
     * getMemberBean derives the expiry from its day count.
     */
    private VipPaidcardValidsetBean vipPaidcardValidsetBean;
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;
    private SunmiPrinterService woyouService;
    private boolean printerBound;
    /**
     * Print helpers are created on first use in printMember and vipAdd, then reused until onStop
     * sets them to null.
     */
    private JiaYiPrintUtils printUtils;
    private LianDiPrintUtil printUtil;
    private LandiPrinter printer;
    private LianDiPrintUtil ldUtil;
    /**
     * Recharge points from the matched recharge rule. The recharge watcher resets it to 0 on every
     * edit, and vipAdd sends it.
     */
    private double rechargpoint;

    /**
     * Called right after addVip succeeds, before any recharge runs.
     */
    EditVipCardReturnBackListener backListener;

    /**
     * memberBean is the member to prefill, or null for a new member (the member search passes
     * null); setMemberTypeView then keeps the chosen type in a new bean.
     */
    public AddVipDialog(BaseActivity activity, MemberBean memberBean, EditVipCardReturnBackListener backListener) {
        super(activity);
        this.activity = activity;
        this.memberBean = memberBean;
        this.backListener = backListener;
    }

    /**
     * ButterKnife.bind must come before the init steps, since they all use bound views. The order
     * matters: initViews reads the phone-sync setting that initData needs, and initPopWindown runs
     * after initData, so the first stored member type replaces any type taken from a prefilled
     * member.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_vip);
        ButterKnife.bind(this);
        initShowView();
        initViews();
        initPrint();
        initRecycler();
        initData();
        initPopWindown();
        initAction();
    }

    /**
     * The field printer is filled from this connection.
     */
    private ServiceConnection connectService = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.e("///  onServiceConnected");
            ToastUtils.showMessage("onServiceConnected");
            printer = LandiPrinter.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e("///  onServiceDisconnected");
            ToastUtils.showMessage("onServiceDisconnected");
            printer = null;
        }
    };

    /**
     * Binds the inner printer service on every open. The PosPrinter and the InitLianDiUtil cash
     * box and printer service are set up only when the stored printer name selects them.
     * printMember and vipAdd branch on the same setting.
     */
    private void initPrint() {
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initOpenCashBox(activity);
            //绑定联迪打印机
            InitLianDiUtil.initLianDiPrintService(activity);
        }
    }

    /**
     * Sizes the dialog to 80% of the screen width and 90% of its height. For example, a 1920×1080
     * display gives 1536×972.
     */
    private void initShowView() {
        Window dialogWindow = getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        dialogWindow.setGravity(Gravity.CENTER); // 居中显示

        dialogWindow.setWindowAnimations(R.style.Animation_AppCompat_Dialog);
        lp.width = (int) (d.getWidth() * 0.8); // 宽度
        lp.height = (int) (d.getHeight() * 0.9); // 高度
        // With centre gravity, a negative y moves the window 150 px up from the centre.
        lp.y = -150;
        onWindowAttributesChanged(lp);
    }

    /**
     * Both watchers keep tv_skhj equal to sell price plus recharge. Each one reads the other
     * field, so the total is set by whichever field changed last.
     */
    private void initAction() {
        et_sell_card_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    //验证键盘输入内容是否合法
                    String regEx = "(^(([1-9]+\\d*)|(0{1}))(\\.\\d{1,2})?$)|(^-([1-9]+\\d*(\\.\\d{1,2})?|0\\.(0[1-9]{1}|[1-9]{1}\\d?))$)";
                    boolean isValid = Pattern.matches(regEx, s.toString());
                    if (isValid) {
                        tv_skhj.setText(s.toString());
                    } else {
                        tv_skhj.setText("0");
                    }

                    // The sum needs both fields to hold numbers. new Double throws on empty or
                    // non-numeric text, and the catch only logs, so tv_skhj keeps the value set
                    // just above. For example, sell 50 and recharge 200 give 250.0.
                    skAmt = s.toString().trim();
                    recharge_amout = et_recharge_num.getText().toString().trim();
                    double add = CalcUtils.add(new Double(skAmt), new Double(recharge_amout));
                    tv_skhj.setText(add + "");
                } catch (Exception e) {
                    WriteErrorLogUtils.writeErrorLog(e,"","","AddVipDialog-error-2");
                }

            }
        });

        et_recharge_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // This local shadows the field recharge_amout, so this watcher leaves the field
                // unchanged.
                String recharge_amout = s.toString();
                try {
                    // Points are cleared before the lookup, so a recharge with no matching rule
                    // sends 0. queryViprule fills the value in later, from its reply.
                    rechargpoint = 0;
                    // The lookup is asynchronous. Its reply is compared against the field text, so
                    // only the latest amount applies.
                    queryViprule(memberBean, recharge_amout);

                    skAmt = et_sell_card_price.getText().toString().trim();
                    double add = CalcUtils.add(new Double(skAmt), new Double(recharge_amout));
                    tv_skhj.setText(add + "");
                } catch (Exception e) {
                    WriteErrorLogUtils.writeErrorLog(e,"","recharge_amout:"+recharge_amout,"AddVipDialog-error-1");
                }
            }
        });
    }

    /**
     * Sends keypad digits to setText, where bt_back becomes the "-1" backspace marker. It opens
     * each dropdown anchored on its row and sends bt_sure into the same validation chain as the
     * Enter key.
     */
    @OnClick({R.id.ll_sex, R.id.ll_birthday_type, R.id.ll_member_type, R.id.ll_pp_member, R.id.ll_qkxf,
            R.id.tv_select_pay_way, R.id.iv_close, R.id.bt_0, R.id.bt_00, R.id.bt_1, R.id.bt_2, R.id.bt_3,
            R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_cancel,
            R.id.bt_point, R.id.bt_sure, R.id.iv_calendar, R.id.ll_clerk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_pay_way:
                showDownPop_payway(ll_payway_container);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_birthday_type:
                showDownPop_birthday(ll_birthday_type);

                break;
            case R.id.ll_member_type:
                showDownPop_memberType(ll_member_type);
                break;
            case R.id.ll_pp_member:
                showDownPop_vipType(ll_pp_member);
                break;
            case R.id.ll_qkxf:
                showDownPop_overflag(ll_qkxf);
                break;

            case R.id.ll_sex:
                showDownPop_memberSex(tv_sex);
                break;

            case R.id.ll_clerk:
                showDownPop_clerk(tv_clerk);
                break;

            case R.id.iv_calendar:
                final Calendar c = Calendar.getInstance();
                // The picker opens on today's date. DatePicker months start at 0, so index 2 with
                // day 9 is written as "<year>-3-9", with no zero padding.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        et_member_birthday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;

            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_00:
                setText("00");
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
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_sure:
                checkData1();
                break;
        }
    }

    /**
     * Moves focus back to the card number field after a failed check or a closed alert, so keypad
     * input lands there.
     */
    private void setFoucus() {
        et_member_card_no.requestFocus();
        et_member_card_no.setFocusable(true);
        et_member_card_no.setFocusableInTouchMode(true);
    }

    /**
     * Returns false with a message when no type is chosen, or when a paid-card option is chosen
     * and the sell price is not a number or is below the option's price. With an option price of
     * 100, "99.5" fails while "100" and "120" pass. It also refreshes the price and initial
     * balance labels from the option.
     */
    public boolean checkAddVip(String typeId) {
        if (StringUtils.isEmpty(typeId)) {
            ToastUtils.showMessage("没有选择类型");
            return false;
        }

        if (vipPaidcardValidsetBean != null) {
            double cardPrice = vipPaidcardValidsetBean.getPayamt();
            double initAmount = vipPaidcardValidsetBean.getNowmoney();
            // Text in the sell price field that is not a number is rejected with a message.
            double salePrice;
            try {
                salePrice = Double.parseDouble(et_sell_card_price.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.showMessage("请输入正确的实收金额");
                return false;
            }
            vip_card_price.setText(cardPrice + "");
            tv_init_balance.setText(initAmount + "");
            // Double.compare gives 0 when equal and 1 when greater, so the empty branch is the
            // passing case.
            if (Double.compare(salePrice, cardPrice) == 0 || Double.compare(salePrice, cardPrice) == 1) {
            } else {
                ToastUtils.showMessage("实收金额应大于售卡金额");
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the synchronous checks in order: card number, type label, name, checkAddVip, refund
     * permission, then the large-amount confirmation. It hands over to checkData2 only when every
     * check passes.
     */
    public void checkData1() {

        // A second press within 300 ms is ignored, so Enter and the sure button cannot start two
        // saves.
        if (ToolsUtils.isFastClick(300)) {
            return;
        }

        String cardNo = et_member_card_no.getText().toString().trim();
        String reChargeAmt = et_recharge_num.getText().toString().trim();
        String prestentAmt = et_presentation_num.getText().toString().trim();

        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showMessage("会员卡号不能为空");
            setFoucus();
            return;
        }

        if (TextUtils.isEmpty(tv_member_type.getText().toString().trim())) {
            ToastUtils.showMessage("会员类型无效");
            setFoucus();
            return;
        }

        if (TextUtils.isEmpty(et_member_name.getText().toString().trim())) {
            ToastUtils.showMessage("请输入会员姓名");
            setFoucus();
            return;
        }

        if (!checkAddVip(typeId)) {
            return;
        }

        // Cashiers who are not admin and lack the card refund flag may not enter negative recharge
        // or gift amounts. The check looks for a minus sign anywhere in the text.
        boolean noCardBackPermission = false;
        if (!ToolsUtils.isSysMan() && !CashFlagUtils.getCashCardBackFlag()) {//储卡退款权限限制
            noCardBackPermission = true;
        }
        //---  储卡退款没有权限，充值金额为负数 ---
        if (noCardBackPermission && reChargeAmt.contains("-")) {
            // Confirming the tip clears the rejected field, while cancel leaves it as it is.
            // Either way nothing is saved.
            TipsDialog tipsDialog = new TipsDialog(activity, "提示", "储卡退款没有权限，充值金额不能为负数！", new SureCancelCallBack<Void>() {
                @Override
                public void sure(Void data) {
                    et_recharge_num.setText("");
                }

                @Override
                public void cancel() {
                }
            });
            tipsDialog.show();
            return;
        }

        //---  储卡赠送没有权限，赠送金额为负数 ---
        if (noCardBackPermission && prestentAmt.contains("-")) {
            TipsDialog tipsDialog = new TipsDialog(activity, "提示", "储卡赠送没有权限，充值金额不能为负数！", new SureCancelCallBack<Void>() {
                @Override
                public void sure(Void data) {
                    et_presentation_num.setText("");
                }

                @Override
                public void cancel() {
                }
            });
            tipsDialog.show();
            return;
        }

        recharge_amout = et_recharge_num.getText().toString().trim();

        presentation_amout = et_presentation_num.getText().toString().trim();

        // Empty text counts as 0 only for this size check. toRecharge reads the field again.
        if (TextUtils.isEmpty(recharge_amout)) {
            recharge_amout = "0";
        }

        try {
            // Above 100000 the user must confirm before checkData2 runs. Text that does not parse
            // stops here with a message.
            if (Double.parseDouble(recharge_amout) > 100000) {
                TipsDialogV3 dialogV3 = new TipsDialogV3(activity, R.mipmap.icon_wen, "消息提示",
                        "充值金额过大，确认要充值吗？", 0, new SureCancelCallBack<String>() {
                    @Override
                    public void sure(String data) {
                        checkData2();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialogV3.show();
            } else {
                checkData2();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showMessage("请输入正确的充值金额");
        }

    }

    /**
     * When an introducer card number is given, the save waits for refreshUi to look the introducer
     * up. Otherwise it saves straight away with jscardid left as it was.
     */
    public void checkData2() {
        String phone = et_introducer.getText().toString().trim();
        if (StringUtils.isNotEmpty(phone)) {
            refreshUi(phone);
        } else {
            toRecharge();
        }
    }

    /**
     * Captures the form amounts into the shared fields, resolves the pay id and name (defaulting
     * to "01" cash), then picks the path. Wallet pay ways go through a code scan or a payment
     * dialog, and all others save at once.
     */
    public void toRecharge() {
        sellPrice = vip_card_price.getText().toString().trim();
        skAmt = et_sell_card_price.getText().toString().trim();
        recharge_amout = et_recharge_num.getText().toString().trim();
        presentation_amout = et_presentation_num.getText().toString().trim();

        payid = "01";
        payname = "现金";
        if (payWayBean != null) {
            payid = payWayBean.getPayid();
            payname = payWayBean.getName();
        }

        // Only these three pay way names take the wallet path. Any other pay way, or none chosen,
        // saves directly.
        if ((payWayBean != null) && (payWayBean.getName().equals("微信") || payWayBean.getName().equals("支付宝") || payWayBean.getName().equals("云闪付"))) {
            //扫码付款：能调用商米扫码服务时启动扫码，否则直接支付
            if (DeviceUtils.canOpenSunmiScanService()) {
                Intent intent = new Intent();
                intent.setAction("com.sunmi.scan");
                intent.setPackage("com.sunmi.codescanner");
                // Uses request code 1. showScanResult feeds a scanned code into aliWechatPay
                // together with the payid and payname fields set above.
                activity.startActivityForResult(intent, 1);
            } else {
                //直接支付
                aliWechatPay(payid, payname, "");
            }
        } else {
            //直接支付
            addVip(getMemberBean(), payid, payname, sellPrice, skAmt, cb_print.isChecked());
        }
    }

    /**
     * Looks members up by the introducer text. For an entry whose card number equals that text
     * exactly, it stores the member's id in jscardid and continues to toRecharge. Each entry that
     * does not match shows a message. A null or empty list does nothing, so no save follows. A
     * failed request shows a toast and logs the error.
     */
    public void refreshUi(String phone) {
        RetrofitApi.getApi().queryMemberForRecharge(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataList_1Bean<MemberBean>>() {

                    @Override
                    public void onSuccess(RootDataList_1Bean<MemberBean> response) {
                        List<MemberBean> memberList = response.getData();
                        if (memberList != null) {
                            if (memberList.size() > 0) {
                                for (MemberBean memberBean : memberList) {
                                    if (memberBean.getVipno().equals(phone)) {
                                        jscardid = memberBean.getVipid();
                                        LogUtils.e("refreshUi-jscardid:" + jscardid);
                                        toRecharge();
                                    } else {
                                        ToastUtils.showMessage("请输入正确的介绍人会员卡号");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("请求失败");
                        WriteErrorLogUtils.writeErrorLog(e,"","","queryMemberForRecharge-error");
                    }
                });
    }

    /**
     * Chooses the payment dialog by the stored pay type. "0" means mobile payment is not set up
     * and only shows a tip; "1", "2", "3" and "4" open different dialogs; any other value does
     * nothing. Each dialog gets a fresh member bill number and the total, and calls addVip only
     * when payment succeeds. Failures show an alert that refocuses the card number when it closes.
     */
    private void aliWechatPay(String payid, String payname, String payCode) {
        // The charged amount is the sell price plus the recharge, so 50 and 200 give 250.0. The
        // sell price must parse, and an empty recharge counts as 0.
        double rechargeAmt = CalcUtils.add(new Double(skAmt), new Double(TextUtils.isEmpty(recharge_amout) ? "0" : recharge_amout));
        if ("0".equals(SpHelpUtils.getPayType())) {
            TipsDialogV3 tips = new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", "移动支付参数未设置\n请使用其它支付方式", Gravity.NO_GRAVITY, null);
            tips.show();
            tips.setOnDismissListener(dialog -> setFoucus());
        } else if ("2".equals(SpHelpUtils.getPayType())) {
            String memerBillNo = MemberBillNoUtils.getMemerBillNo();
            // In this dialog and the "4" one, success alone triggers the save. A trade message
            // containing that marker text is replaced with the not-set-up tip.
            LesPayDialog lesPayDialog = new LesPayDialog(activity, lesPayGoodsDetailList, rechargeAmt, memerBillNo, payid, true, payCode, (trade, successFlag, flag, billNum, bean) -> {
                if (successFlag) {
                    addVip(getMemberBean(), payid, payname, sellPrice, skAmt, cb_print.isChecked());
                } else {
                    if (StringUtils.isNotBlank(trade)) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", trade.contains("非乐刷商户") ? "移动支付参数未设置，请使用其它支付方式" : trade);
                    } else {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败");
                    }
                }
            });
            lesPayDialog.show();
        } else if ("1".equals(SpHelpUtils.getPayType())) {
            String memberBillNum = MemberBillNoUtils.getMemerBillNo();
            AliWxPayReceiveDialog wxPayReceiveDialog = new AliWxPayReceiveDialog(
                    activity, rechargeAmt, memberBillNum, payid, true,
                    "会员卡充值", payCode, (trade, successFlag, flag, billNum, bean) -> {
                LogUtils.e("返回trade--->>>" + trade + "---successFlag>>>" + successFlag);
                // This dialog and the "3" one also need a non-blank trade string before they save.
                if (successFlag && StringUtils.isNotBlank(trade)) {
                    //支付成功后保存
                    addVip(getMemberBean(), payid, payname, sellPrice, skAmt, cb_print.isChecked());
                } else {
                    LogUtils.e("支付的时候失败啦--->>>>" + trade);
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", TextUtils.isEmpty(trade) ? "支付失败" : trade);
                }
            });
            wxPayReceiveDialog.show();
        } else if ("3".equals(SpHelpUtils.getPayType())) {
            //米乐云
            String memberBillNum = MemberBillNoUtils.getMemerBillNo();
            MiLeYunPayDialog miLeYunPayDialog = new MiLeYunPayDialog(
                    activity, rechargeAmt, memberBillNum, "", payid, true,
                    "会员卡充值", payCode, (trade, successFlag, flag, billNum, bean) -> {
                LogUtils.e("返回trade--->>>" + trade + "---successFlag>>>" + successFlag);
                if (successFlag && StringUtils.isNotBlank(trade)) {
                    //支付成功后保存
                    addVip(getMemberBean(), payid, payname, sellPrice, skAmt, cb_print.isChecked());
                } else {
                    LogUtils.e("支付的时候失败啦--->>>>" + trade);
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", TextUtils.isEmpty(trade) ? "支付失败" : trade);
                }
            });
            miLeYunPayDialog.show();
        } else if ("4".equals(SpHelpUtils.getPayType())) {
            String memberBillNum = MemberBillNoUtils.getMemerBillNo();
            BoYouPayDialog boYouPayDialog = new BoYouPayDialog(
                    activity, rechargeAmt, memberBillNum, payid, true, payCode, (trade, successFlag, flag, billNum, bean) -> {
                if (successFlag) {
                    addVip(getMemberBean(), payid, payname, sellPrice, skAmt, cb_print.isChecked());
                } else {
                    if (StringUtils.isNotBlank(trade)) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", trade.contains("非乐刷商户") ? "移动支付参数未设置，请使用其它支付方式" : trade);
                    } else {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败");
                    }
                }
            });
            boYouPayDialog.show();
        }
    }

    /**
     * Empty text counts as 0, and anything else must parse or Double.parseDouble throws. For
     * example, "" gives 0.0 and "20" gives 20.0.
     */
    private double parseAmount(String amount) {
        return TextUtils.isEmpty(amount) ? 0d : Double.parseDouble(amount);
    }

    /**
     * Focus returns to the card number when the alert closes, so keypad input resumes there.
     */
    private void showAlertDialog(int iconId, String title, String tips) {
        TipsDialogV3 tips2 = new TipsDialogV3(activity, iconId, title, tips, Gravity.NO_GRAVITY, null);
        tips2.show();
        tips2.setOnDismissListener(dialog -> setFoucus());
    }

    /**
     * Sends the member as JSON along with the clerk, pay way, card price, amount taken and
     * introducer id. The busy dialog stays up until a reply or failure arrives.
     */
    private void addVip(MemberBean memberBean, String payid, String payname, String sellPrice, String skAmt, boolean printStatus) {
        LogUtils.e("data>>>>>>>>>>>>>" + new Gson().toJson(memberBean));
        activity.showCustomDialog();
        RetrofitApi.getApi().addVip(new Gson().toJson(memberBean), memberBean.getSaleid(), memberBean.getSalename(),
                payid, payname, sellPrice, skAmt, jscardid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<MemberBean> response) {
                        activity.dismissCustomDialog();
                        if (response.getRetcode() == 0) {
                            // A local row is written only when the sell price text is non-empty.
                            // It records the card sale with flag "4" and the amount taken. The
                            // submit amount equals that amount when getSubmitFlag accepts the pay
                            // name, otherwise "0". For example, 50 gives "50.0" or "0".
                            if (!TextUtils.isEmpty(skAmt)) {
                                CollectionStatisticsBean collectionStatisticsBean = new CollectionStatisticsBean();
                                collectionStatisticsBean.setCashMan(SpHelpUtils.getCurrentUserName());
                                collectionStatisticsBean.setCashNum(SpHelpUtils.getCurrentUserId());
                                collectionStatisticsBean.setCollectionAmt(Double.parseDouble(skAmt));
                                collectionStatisticsBean.setCreateTime(System.currentTimeMillis());
                                collectionStatisticsBean.setPayName(payname);
                                collectionStatisticsBean.setSaleFlag("4");
                                collectionStatisticsBean.setPayId(payid);
                                collectionStatisticsBean.setSubmitAmt(CreateSaleFolwUtils.getSubmitFlag(payname) ?
                                        collectionStatisticsBean.getCollectionAmt() + "" : "0");
                                collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
                                CollectionStatisticsBeanDaoHelper.insertOne(collectionStatisticsBean);
                            }

                            ToastUtils.showMessage(response.getRetmsg());

                            // Prints the card receipt using the server's member and response time,
                            // not the form.
                            printMember(response.getData(), response.getResponsetime(), printStatus);
                            String czMemo = et_cz_memo.getText().toString().trim();
                            // The listener receives a bean rebuilt from the form, not the server's
                            // copy, plus the print box as it is now.
                            backListener.returnBack(getMemberBean(), payid, payname, sellPrice, skAmt, cb_print.isChecked());
                            // With recharge-after-open on, vipAdd uses the server's member (which
                            // carries its id) and the amounts captured in toRecharge, and it
                            // closes the dialog itself. Otherwise the dialog closes here.
                            if (SpHelpUtils.getShowPayAddVipCardFlag()) {//开卡后充值
                                vipAdd(response.getData(), AddVipDialog.this.recharge_amout, AddVipDialog.this.presentation_amout, czMemo);
                            } else {
                                dismiss();
                            }
                        } else {
                            // A server-side rejection leaves the form open with the server's
                            // message.
                            ToastUtils.showMessage(response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A timeout gets a network message and every other failure gets a generic
                        // one. The dialog stays open, so the user can try again.
                        if (e instanceof SocketTimeoutException) {
                            ToastUtils.showMessage("网络连接异常，请稍后重试");
                        } else {
                            ToastUtils.showMessage("保存失败");
                        }
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Nothing prints unless printStatus is true. The branches are tried in order: the built-in
     * printer when the device has one (skipped while utils is null), then the stored printer
     * names, then a MeiTuanPrintUtil manager or a connected MTHardwareCenter printer, then more
     * printer names, and last the generic helpers by paper type. Printer type "1" picks the 58 mm
     * layout.
     */
    private void printMember(MemberBean memberBean, String responsetime, boolean printStatus) {
        if (printStatus) {
            if (ToolsUtils.isSunmiwithPrinter()) {
                if (utils != null) {
                    utils.printAddvipcard(memberBean, payname, skAmt, responsetime);
                }
            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                if (printUtils == null) {
                    // Built on first use with the PosPrinter opened in initPrint. It stays cached
                    // until onStop clears it.
                    printUtils = new JiaYiPrintUtils(activity, mposprinter);
                }
                if (SpHelpUtils.getPrinterType().equals("1")) {//58mm
                    printUtils.printAddvipcardV58(memberBean, payname, skAmt, responsetime);
                } else {//80mm
                    printUtils.printAddvipcard(memberBean, payname, skAmt, responsetime);
                }
            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                if (printUtil == null) {
                    printUtil = new LianDiPrintUtil(activity, InitLianDiUtil.printer);
                }
                // The cash box service is handed to the helper again on every print, because
                // InitLianDiUtil may have replaced it since the helper was built.
                printUtil.setCashBox(InitLianDiUtil.mCashBoxService);
                printUtil.printAddvipcard(memberBean, payname, skAmt, responsetime);
            } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    List printData = MTPrintUtils_58.printAddvipcard(memberBean, payname, skAmt, responsetime);
                    MeiTuanPrintUtil.getInstance().printSpecFormatText(printData);
                } else {
                    List printData = MTPrintUtils_76.printAddvipcard(memberBean, payname, skAmt, responsetime);
                    MeiTuanPrintUtil.getInstance().printSpecFormatText(printData);
                }
            } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                BlsPrintUtils.init();
                BlsPrintUtils.printAddvipcard(memberBean, payname, skAmt, responsetime);
            } else {
                if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                    if (SpHelpUtils.getPrinterType().equals("1")) {
                        Fk_PrintUtils_58.printAddvipcard(memberBean, payname, skAmt, responsetime);
                    } else {
                        Fk_PrintUtils_80.printAddvipcard(memberBean, payname, skAmt, responsetime);
                    }
                } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                    if (SpHelpUtils.getPrinterType().equals("1")) {
                        ZQPrintUtils_58.printAddvipcard(memberBean, payname, skAmt, responsetime);
                    } else {
                        ZQPrintUtils_76.printAddvipcard(memberBean, payname, skAmt, responsetime);
                    }
                } else {
                    // Generic helpers by paper type: "2" and "3" both pick the 76 mm layout, and
                    // any other value prints nothing.
                    switch (SpHelpUtils.getPrinterType()) {
                        case "1":
                            PrintUtils_58.printAddvipcard(memberBean, payname, skAmt, responsetime);
                            break;
                        case "2":
                        case "3":
                            PrintUtils_76.printAddvipcard(memberBean, payname, skAmt, responsetime);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Posts the recharge for the member that addVip just created. On success it writes a cash row
     * and a stored-card row, prints a ticket and closes the dialog. The memo comes from the
     * recharge memo field as read in addVip.
     */
    private void vipAdd(MemberBean bean, String recharge_amout, String presentation_amout, String memo) {
        LogUtils.e("data>>>>>>>>>>>>>" + new Gson().toJson(bean));
        activity.showCustomDialog();

        // The pay way is resolved again from payWayBean with the same cash default as toRecharge,
        // so the recharge is booked under the pay way chosen at this moment.
        payid = "01";
        payname = "现金";
        if (payWayBean != null) {
            payid = payWayBean.getPayid();
            payname = payWayBean.getName();
        }

        // Without a loaded clerk, both the user id and name are sent as empty strings.
        String userid = "";
        String username = "";
        if (sysUserBean != null) {
            userid = sysUserBean.getUserid();
            username = sysUserBean.getName();
        }

        // A fresh member bill number. updateLastBillNo records it only after the server accepts
        // the recharge.
        String memerBillNo = MemberBillNoUtils.getMemerBillNo();

        //存储日志-接口调用
        WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/vip/add", "bean.getVipno()：" + bean.getVipno() + "recharge_amout:" + recharge_amout + "|presentation_amout:" + presentation_amout + ",payid:" + payid + ",payname:" + payname, TimeUtils.getCurrentDay());

        LogUtils.e("recharge_amout:" + recharge_amout + "|presentation_amout:" + presentation_amout);

        // Sends the leading "3" along with the member's current balance, the amounts and the rule
        // points. bindUntilEvent drops the reply if the activity is destroyed first.
        RetrofitApi.getApi().vipAdd("3",
                bean.getVipid(), bean.getVipno(), payid, payname, recharge_amout,
                presentation_amout, bean.getNowmoney() + "", memerBillNo, rechargpoint + "",
                memo, userid, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<MemberBean> response) {
                        activity.dismissCustomDialog();
                        LogUtils.e("YzmSvr/vip/add onSuccess：" + new Gson().toJson(response));

                        if (response.getRetcode() == 0) {

                            MemberBillNoUtils.updateLastBillNo(memerBillNo);

                            ToastUtils.showMessage(response.getRetmsg());

                            //---  保存收款流水表数据  ---
                            CollectionStatisticsBean collectionStatisticsBean = new CollectionStatisticsBean();
                            collectionStatisticsBean.setCashMan(SpHelpUtils.getCurrentUserName());
                            collectionStatisticsBean.setCashNum(SpHelpUtils.getCurrentUserId());
                            // recharge_amout and presentation_amout hold the field text read in
                            // toRecharge, and an empty one counts as 0.
                            collectionStatisticsBean.setCollectionAmt(parseAmount(recharge_amout));
                            collectionStatisticsBean.setCreateTime(System.currentTimeMillis());
                            collectionStatisticsBean.setPayName(payname);
                            collectionStatisticsBean.setSaleFlag("3");
                            collectionStatisticsBean.setPayId(payid);
                            collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
                            collectionStatisticsBean.setSubmitAmt(CreateSaleFolwUtils.getSubmitFlag(payname) ?
                                    collectionStatisticsBean.getCollectionAmt() + "" : "0");
                            CollectionStatisticsBeanDaoHelper.insertOne(collectionStatisticsBean);

                            //---  保存储值卡流水表数据 ---
                            StorageCardDetailBean storageCardDetailBean = new StorageCardDetailBean();
                            storageCardDetailBean.setBillNo(memerBillNo);
                            storageCardDetailBean.setCashMan(SpHelpUtils.getCurrentUserName());
                            // Member details on the stored-card row come from the member created
                            // by addVip, not from the form.
                            storageCardDetailBean.setMemberType(bean.getTypename());
                            storageCardDetailBean.setMemberName(bean.getVipname());
                            storageCardDetailBean.setMemberPhone(bean.getMobile());
                            storageCardDetailBean.setMemberNum(bean.getVipno());
                            storageCardDetailBean.setMemo(memo);
                            storageCardDetailBean.setPresentAmt(parseAmount(presentation_amout));
                            storageCardDetailBean.setRechargeAmt(parseAmount(recharge_amout));
                            storageCardDetailBean.setSaleFlag("2");
                            storageCardDetailBean.setSaleTime(System.currentTimeMillis());
                            storageCardDetailBean.setStoreName(SpHelpUtils.getCurrentStoreName());
                            storageCardDetailBean.setTakeAmt(0d);
                            // Balance after = current balance + recharge + gift, computed in two
                            // steps. For example, 0 + 200 + 20 = 220.0, with empty amounts counted
                            // as 0.
                            storageCardDetailBean.setSurplusAmt(CalcUtils.add(bean.getNowmoney(), parseAmount(recharge_amout)));
                            storageCardDetailBean.setSurplusAmt(CalcUtils.add(storageCardDetailBean.getSurplusAmt(), parseAmount(presentation_amout)));
                            StorageCardDetailBeanDaoHelper.insertOne(storageCardDetailBean);

                            SharedPreferencesUtils.put("print_recharge_num", 1);

                            // The ticket prints the member created by addVip.
                            MemberBean memberBean = bean;

                            // Uses the same printer order as printMember and prints the recharge
                            // ticket with the current time and a count of 1. The print box is read
                            // when the reply arrives.
                            if (cb_print.isChecked()) {
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    if (utils != null) {
                                        utils.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                    }
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(AddVipDialog.this.activity, mposprinter);
                                    }
                                    if (SpHelpUtils.getPrinterType().equals("1")) {//58mm
                                        printUtils.printAddVipTicketV58(memberBean, recharge_amout, presentation_amout, payname,
                                                DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                    } else {//80mm
                                        printUtils.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                    }
                                }
                                //联迪打印
                                else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (ldUtil == null) {
                                        ldUtil = new LianDiPrintUtil(AddVipDialog.this.activity, InitLianDiUtil.printer);
                                    }
                                    ldUtil.setCashBox(InitLianDiUtil.mCashBoxService);
                                    ldUtil.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                            DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {

                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        List printData = MTPrintUtils_58.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(printData);
                                    } else {
                                        List printData = MTPrintUtils_76.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(printData);
                                    }
                                } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    BlsPrintUtils.init();
                                    BlsPrintUtils.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                            DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                } else {
                                    if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {//复坤打印
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            Fk_PrintUtils_58.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                    DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                        } else {
                                            Fk_PrintUtils_80.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                    DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                        }
                                    }
                                    //智崎票据打印
                                    else if ("智崎".equals(SpHelpUtils.getPrinterName())) {//智崎打印
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            ZQPrintUtils_58.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                    DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                        } else {
                                            ZQPrintUtils_76.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                    DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                        }
                                    } else {
                                        switch (SpHelpUtils.getPrinterType()) {
                                            case "1":
                                                PrintUtils_58.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                        DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                                break;
                                            case "2":
                                            case "3":
                                                PrintUtils_76.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname,
                                                        DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), 1);
                                                break;
                                        }
                                    }
                                }
                            }

                            // The dialog closes only on success. A rejection shows AiTipsDialog
                            // with the server message and keeps the form, with the member already
                            // created.
                            AddVipDialog.this.dismiss();
                        } else {
                            new AiTipsDialog(AddVipDialog.this.activity, "会员充值失败", response.getRetmsg(), new SureCancelCallBack<Void>() {
                                @Override
                                public void sure(Void data) {
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On a transport failure the busy dialog closes, the form stays open, and
                        // the error is logged under the endpoint name.
                        activity.dismissCustomDialog();
                        ToastUtils.showMessage("会员充值失败");

                        //存储日志-接口调用
                        WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/vip/add", "接口调用失败：" + e.toString(), "");
                    }
                });
    }


    /**
     * Asks for the recharge rule that matches the member's type, sid and amount. It updates the
     * gift field, its editability and rechargpoint from the reply.
     */
    private void queryViprule(MemberBean memberBean, String amount) {
        RetrofitApi.getApi().queryVipruleV2(memberBean.getTypeid(), memberBean.getSid() + "", "", amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<VipRechargeGiveBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<VipRechargeGiveBean> response) {
                        // A reply for an amount no longer in the recharge field is ignored.
                        if (!amount.equals(et_recharge_num.getText().toString())) {
                            return;
                        }
                        if (response.getRetcode() == 0) {
                            VipRechargeGiveBean data = response.getData();
                            // A rule counts as present only when both the data and its type id are
                            // non-null.
                            if (data != null && data.getTypeid() != null) {
                                double giveamt = data.getGiveamt();
                                rechargpoint = data.getRechargpoint();
                                // The gift field shows the rule's amount, for example 20.0. It
                                // stays editable only when the rule gives 0 and allows a manual
                                // gift (modpreamtflag 1).
                                et_presentation_num.setText(giveamt + "");
                                BigDecimal zero = new BigDecimal(0);
                                if (new BigDecimal(giveamt).compareTo(zero) == 0 && data.getModpreamtflag() == 1) {
                                    et_presentation_num.setEnabled(true);
                                } else {
                                    et_presentation_num.setEnabled(false);
                                }
                            } else {
                                et_presentation_num.setEnabled(true);
                            }
                        } else {
                            et_presentation_num.setEnabled(true);
                            WriteErrorLogUtils.writeErrorLog(null,"","response:"+JSON.toJSONString(response),"queryVipruleV2");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request locks the gift field and leaves rechargpoint at the 0
                        // the watcher set.
                        et_presentation_num.setEnabled(false);
                        WriteErrorLogUtils.writeErrorLog(e,"","r","queryViprule-onFailure");
                    }
                });
    }

    /**
     * Has no body. Each list is built in getChildView when its popup opens.
     */
    private void initRecycler() {
    }

    //会员类型选择
    public void showDownPop_memberType(View v) {
        if (popupWindow_memberType != null && popupWindow_memberType.isShowing()) {
            return;
        }
        popupWindow_memberType = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_1)
                .setWidthAndHeight(ll_member_type.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_memberType.showAsDropDown(v);
    }

    /**
     * getChildView fills this list only after a type is chosen. Otherwise it shows a message and
     * the popup opens without a list.
     */
    public void showDownPop_vipType(View v) {
        if (popupWindow_vipType != null && popupWindow_vipType.isShowing()) {
            return;
        }
        popupWindow_vipType = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_viptype)
                .setWidthAndHeight(ll_pp_member.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_vipType.showAsDropDown(v);
    }

    //营业员选择
    public void showDownPop_clerk(View v) {
        if (popupWindow_clerk != null && popupWindow_clerk.isShowing()) {
            return;
        }
        popupWindow_clerk = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_clerk)
                .setWidthAndHeight(ll_clerk.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_clerk.showAsDropDown(v);
    }

    //支付方式选择
    public void showDownPop_payway(View v) {
        if (popupWindow_payway != null && popupWindow_payway.isShowing()) {
            return;
        }
        popupWindow_payway = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_payway)
                .setWidthAndHeight(ll_payway_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_payway.showAsDropDown(v);
    }

    /**
     * Opens the overdraft choice above its row and without an animation, unlike the other
     * dropdowns.
     */
    public void showDownPop_overflag(View v) {
        if (null != popupWindow_overflag && popupWindow_overflag.isShowing()) {
            return;
        }

        popupWindow_overflag = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_overflag)
                .setWidthAndHeight(ll_qkxf.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        //显示在控件上方
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];//获取控件的x坐标
        int y = location[1];//获取控件的y坐标
        int popWidth = popupWindow_overflag.getWidth();
        int popHeight = popupWindow_overflag.getHeight();
        // Places the popup's top-left corner at x 129 px and at y = anchor's screen top − popup
        // height − 10, so it sits above the row.
        popupWindow_overflag.showAtLocation(v, Gravity.TOP | Gravity.START, 129, y - popHeight - 10);
    }

    /**
     * The list of two sex labels is built in getChildView, and the choice is written to tv_sex.
     */
    public void showDownPop_memberSex(View v) {
        if (popupWindow_memberSex != null && popupWindow_memberSex.isShowing()) {
            return;
        }
        popupWindow_memberSex = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_sex)
                .setWidthAndHeight(ll_sex.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_memberSex.showAsDropDown(v);
    }

    /**
     * The calendar-kind choice decides whether getMemberBean treats the birthday as a lunar date.
     */
    public void showDownPop_birthday(View v) {
        if (popupWindow_birthtype != null && popupWindow_birthtype.isShowing()) {
            return;
        }
        popupWindow_birthtype = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_birthday_type)
                .setWidthAndHeight(ll_birthday_type.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_birthtype.showAsDropDown(v);
    }

    /**
     * Builds a new bean from the form on every call and leaves the field memberBean untouched.
     * That is why addVip's success path can call it again and get the current form.
     */
    public MemberBean getMemberBean() {
        String memberCarNo = et_member_card_no.getText().toString().trim();
        String memberTypeName = tv_member_type.getText().toString().trim();
        String memberName = et_member_name.getText().toString().trim();
        String memberSex = tv_sex.getText().toString().trim();
        String phoneNum = et_phone_num.getText().toString().trim();
        String birthday = et_member_birthday.getText().toString().trim();

        String password = et_password.getText().toString().trim();
        String idcard = et_sfz.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String memo = et_memo.getText().toString().trim();
        String birthdayType = tv_birthday_type.getText().toString().trim();
        String qkxf = tv_qkxf.getText().toString().trim();

        MemberBean memberBean = new MemberBean();
        memberBean.setVipno(memberCarNo);
        memberBean.setVipname(memberName);
        memberBean.setTypename(memberTypeName);
        memberBean.setSex(memberSex);
        memberBean.setMobile(phoneNum);

        memberBean.setPassword(password);
        memberBean.setIdcardno(idcard);
        memberBean.setAddress(address);
        memberBean.setMemo(memo);
        // Empty text or "不支持" gives overflag 0, and any other label gives 1.
        if (StringUtils.isEmpty(qkxf) || StringUtils.isEquals(qkxf, "不支持")) {
            memberBean.setOverflag(0);
        } else {
            memberBean.setOverflag(1);
        }

        // Empty or "公历" gives birthonoff 0 and a plain birthday. Any other kind gives 1 and puts
        // the text in birthdaylan.
        if (StringUtils.isEmpty(birthdayType) || StringUtils.isEquals(birthdayType, "公历")) {
            memberBean.setBirthonoff(0);
            if (StringUtils.isNotBlank(birthday)){
                memberBean.setBirthday(birthday);
            }
        } else {
            memberBean.setBirthonoff(1);
            if (StringUtils.isNotBlank(birthday)){
                memberBean.setBirthdaylan(birthday);
            }
        }

        // The birthday text is stored in birthday for both calendar kinds.
        if (StringUtils.isNotBlank(birthday)){
            memberBean.setBirthday(birthday);
        }

        // This type id is then replaced by typeId. Both normally come from setMemberTypeView.
        if (memberTypeBean != null) {
            memberBean.setTypeid(memberTypeBean.getTypeid());
        }

        if (sysUserBean != null) {
            // The clerk's code, not the user id, becomes the sale id.
            memberBean.setSaleid(sysUserBean.getCode());
            memberBean.setSalename(sysUserBean.getName());
        }

        memberBean.setTypeid(typeId);

        // Only paid-card types ("2") with an option chosen get an expiry: today plus the option's
        // valid days, with validflag 1.
        if (StringUtils.isNotEmpty(viptype) && StringUtils.isEquals(viptype, "2") && vipPaidcardValidsetBean != null) {
            memberBean.setValiddate(DateUtils.plusDay(vipPaidcardValidsetBean.getValiddays()));
            memberBean.setValidflag(1);
        }
        return memberBean;
    }

    /**
     * Sets the look of the card number field, prefills from the passed member, and shows the
     * paid-card row for type "2" or hides it for "1".
     */
    private void initData() {
        // In sync mode the card number cannot be focused; it is greyed and hinted as auto-filled
        // from the phone.
        if (VipNOByPhone.equals("1")) {//手机号同步到会员卡号
            et_member_card_no.setFocusable(false);
            et_member_card_no.setHint("自动同步手机号");
            tv_cardno_title.setBackgroundResource(R.drawable.shape_left_radius_gray);
            et_member_card_no.setBackgroundResource(R.drawable.shape_right_radius_gray);
        } else {
            et_member_card_no.setFocusable(true);
            et_member_card_no.setHint("");
            tv_cardno_title.setBackgroundResource(R.drawable.shape_left_radius_blue);
            et_member_card_no.setBackgroundResource(R.drawable.shape_right_radius_white);
        }

        if (memberBean != null) {
            et_member_card_no.setText(memberBean.getVipno());
            tv_member_type.setText(memberBean.getTypename());

            et_member_birthday.setText(memberBean.getBirthday());
            et_member_name.setText(memberBean.getVipname());

            // A stored sex of "0" shows the first label, and any other value, including null,
            // shows the second.
            if (StringUtils.isEquals(memberBean.getSex(), "0")) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }
            //会员电话
            et_phone_num.setText(memberBean.getMobile());

            // initPopWindown replaces these values if it finds a stored member type.
            typeId = memberBean.getTypeid();
            viptype = memberBean.getViptype();
        }

        if (StringUtils.isNotEmpty(viptype) && StringUtils.isEquals(viptype, "1")) {
            ll_pp_member.setVisibility(View.GONE);
        } else if (StringUtils.isNotEmpty(viptype) && StringUtils.isEquals(viptype, "2")) {
            ll_pp_member.setVisibility(View.VISIBLE);
        }

        if (VipNOByPhone.equals("1")) {
            // Every phone edit overwrites the card number, so the two stay equal while sync is on.
            et_phone_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    et_member_card_no.setText(s.toString());
                }
            });
        }
    }

    /**
     * Reads the settings that shape the form and wires the two checkboxes. It must run before
     * initData.
     */
    private void initViews() {
        VipNOByPhone = (String) SharedPreferencesUtils.get("VipNOByPhone", "");
        //禁止弹出软键盘
        hideSoftInputMethod(et_phone_num);
        hideSoftInputMethod(et_member_birthday);
        hideSoftInputMethod(et_sell_card_price);

        et_member_card_no.setFocusableInTouchMode(true);
        et_member_card_no.setFocusable(true);

        Boolean pintAddVipCardFlag = SpHelpUtils.getPintAddVipCardFlag();
        cb_print.setChecked(pintAddVipCardFlag);
        // Each toggle is saved at once, so the next dialog opens with the same print choice.
        cb_print.setOnCheckedChangeListener((compoundButton, b) -> SharedPreferencesUtils.put("print_add_vipcard_flag", b));

        // The sell price becomes editable only with the change-amount permission. Otherwise it
        // keeps the state from the layout.
        if (CashFlagUtils.getCashUpdateMoneyFlag()) {
            tv_sell_card_price.setBackground(UIUtils.getDrawable(R.drawable.shape_left_radius_blue));
            et_sell_card_price.setBackground(UIUtils.getDrawable(R.drawable.shape_right_radius_white));
            et_sell_card_price.setEnabled(true);
        }

        Boolean showPayAddVipCardFlag = SpHelpUtils.getShowPayAddVipCardFlag();
        cb_member_cz.setChecked(showPayAddVipCardFlag);

        if (showPayAddVipCardFlag) {
            rl_hycz.setVisibility(View.VISIBLE);
        } else {
            rl_hycz.setVisibility(View.GONE);
        }

        // Toggles the recharge section and saves the choice. addVip reads the stored flag through
        // SpHelpUtils, not this box.
        cb_member_cz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rl_hycz.setVisibility(View.VISIBLE);
                } else {
                    rl_hycz.setVisibility(View.GONE);
                }
                SharedPreferencesUtils.put("show_pay_add_vipcard_flag", b);
            }
        });
    }

    /**
     * Applies one keypad key to the focused field. "-1" deletes the last character and anything
     * else is appended. For example, "12" plus "00" gives "1200", and backspace on "12" gives "1".
     */
    private void setText(String text) {
        // The recharge and gift fields are not in this list, so the keypad does not type into
        // them.
        EditText[] editTexts = {et_member_card_no, et_member_name, et_phone_num, et_member_birthday, et_introducer, et_sell_card_price};
        EditText editText = null;
        for (EditText et : editTexts) {
            // A field must be focusable, focused and in touch mode. If several qualify, the last
            // one in the list wins.
            if (et.isFocusable() && et.hasFocus() && et.isInTouchMode()) {
                editText = et;
            }
        }
        if (editText == null) {
            return;
        }
        // Trimming first means trailing spaces are lost before the edit is applied.
        String s = editText.getText().toString().trim();
        if (text.equals("-1")) {
            if (!TextUtils.isEmpty(s)) {
                String a = s.substring(0, s.length() - 1);
                editText.setText(a);
                String trim = editText.getText().toString().trim();
                // The cursor moves to the end after each edit, so repeated keys keep appending.
                if (!TextUtils.isEmpty(trim)) {
                    editText.setSelection(trim.length());
                }
            }
        } else {
            if (!TextUtils.isEmpty(s)) {
                s += text;
            } else {
                s = text;
            }
            editText.setText(s);
            String s1 = editText.getText().toString().trim();

            if (!TextUtils.isEmpty(s1)) {
                editText.setSelection(s1.length());
            }
        }
    }

    /**
     * Filled in initPopWindown and handed to the dropdown adapters in getChildView.
     */
    List<MemberTypeBean> memberTypeBeans = new ArrayList<>();
    List<SysUserBean> sysUserBeans = new ArrayList<>();

    /**
     * Loads member types with new flag "1" and makes the first one the default. If it has
     * paid-card options, the first option sets the prices and label. The first clerk becomes the
     * default. The dialog still opens when either list is empty.
     */
    private void initPopWindown() {
        //----------会员类型-------------------------------------
        memberTypeBeans = MemberTypeDaoHelper.queryAllByNewflag("1");
        if (CollectionUtils.isNotEmpty(memberTypeBeans)) {
            setMemberTypeView(memberTypeBeans.get(0));
            // typeId was just set by setMemberTypeView, so this looks up options for the default
            // type.
            List<VipPaidcardValidsetBean> vipPaidcardValidsetBeans = VipPaidcardValidsetBeanDaoHelper.queryVipPaidByTypeid(typeId);
            if (CollectionUtils.isNotEmpty(vipPaidcardValidsetBeans)) {
                vipPaidcardValidsetBean = vipPaidcardValidsetBeans.get(0);
                if (vipPaidcardValidsetBean != null) {
                    double payamt = vipPaidcardValidsetBean.getPayamt();
                    double nowmoney = vipPaidcardValidsetBean.getNowmoney();
                    vip_card_price.setText(payamt + "");
                    tv_init_balance.setText(nowmoney + "");
                    et_sell_card_price.setText(payamt + "");
                    tv_pp_member.setText(vipPaidcardValidsetBean.getValidname());
                }
            }
        }

        sysUserBeans = SysUserDaoHelper.queryClerkList();
        if (CollectionUtils.isNotEmpty(sysUserBeans)) {

            sysUserBean = sysUserBeans.get(0);

            tv_clerk.setText(sysUserBean.getName());
        }

    }

    /**
     * Records the type and writes it into memberBean, creating the bean if it is null, so
     * queryViprule has a type to send. It resets both prices to the type's sale money, for example
     * 30.0, and the sell price watcher then updates the total.
     */
    private void setMemberTypeView(MemberTypeBean memberType) {
        memberTypeBean = memberType;
        tv_member_type.setText(memberType.getName());
        if (memberBean == null) {
            memberBean = new MemberBean();
        }
        memberBean.setTypeid(memberType.getTypeid());
        memberBean.setSpid(memberType.getSid());
        typeId = memberType.getTypeid();
        viptype = memberType.getViptype();
        double salemoney = memberTypeBean.getSalemoney();
        vip_card_price.setText(salemoney + "");
        et_sell_card_price.setText(salemoney + "");

        if (StringUtils.isNotBlank(memberTypeBean.getViptype())) {
            if (StringUtils.isEquals(memberTypeBean.getViptype(), "1")) {
                ll_pp_member.setVisibility(View.GONE);
            } else if (StringUtils.isEquals(memberTypeBean.getViptype(), "2")) {
                ll_pp_member.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the content of whichever dropdown was just built, chosen by its layout, and wires each
     * item click to update the form and close that popup.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down_1:
                RecyclerView recyclerView = view.findViewById(R.id.rv_member_type);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                PopupAdapter memberTypeAdapter1 = new PopupAdapter(activity, memberTypeBeans);
                recyclerView.setAdapter(memberTypeAdapter1);
                memberTypeAdapter1.setOnItemClickListener(memberBean1 -> setMemberTypeView(memberBean1));

                break;
            case R.layout.popup_down_viptype:
                // Without a type there is no option to list, so the method returns and leaves the
                // popup empty.
                if (StringUtils.isEmpty(typeId)) {
                    ToastUtils.showMessage("请先选择会员类型");
                    return;
                }
                RecyclerView rv_vip_type = view.findViewById(R.id.rv_vip_type);
                rv_vip_type.setLayoutManager(new LinearLayoutManager(activity));
                PopupVipTypeAdapter popupVipTypeAdapter = new PopupVipTypeAdapter(activity, VipPaidcardValidsetBeanDaoHelper.queryVipPaidByTypeid(typeId));
                rv_vip_type.setAdapter(popupVipTypeAdapter);

                popupVipTypeAdapter.setOnItemClickListener(vipPaidcardValidsetBean1 -> {

                    // Choosing an option sets the card price, initial balance, sell price and
                    // label, and from then on checkAddVip enforces its price.
                    vipPaidcardValidsetBean = vipPaidcardValidsetBean1;

                    popupWindow_vipType.dismiss();
                    if (vipPaidcardValidsetBean != null) {
                        double payamt = vipPaidcardValidsetBean.getPayamt();
                        double nowmoney = vipPaidcardValidsetBean.getNowmoney();
                        vip_card_price.setText(payamt + "");
                        tv_init_balance.setText(nowmoney + "");
                        et_sell_card_price.setText(payamt + "");
                        tv_pp_member.setText(vipPaidcardValidsetBean.getValidname());
                    }
                });
                break;

            case R.layout.popup_down_clerk:
                RecyclerView rv_clerk = view.findViewById(R.id.rv_clerk);
                rv_clerk.setLayoutManager(new LinearLayoutManager(activity));
                PopupClerkAdapter popupClerkAdapter = new PopupClerkAdapter(activity, sysUserBeans);
                rv_clerk.setAdapter(popupClerkAdapter);

                popupClerkAdapter.setOnItemClickListener(sysUserBean1 -> {
                    sysUserBean = sysUserBean1;

                    tv_clerk.setText(sysUserBean.getName());

                    popupWindow_clerk.dismiss();

                });
                break;


            case R.layout.popup_down_payway:
                RecyclerView rv_pay_way = view.findViewById(R.id.rv_pay_way);
                rv_pay_way.setLayoutManager(new LinearLayoutManager(activity));
                // Shows every stored pay way except the five named ones. The choice only changes
                // payWayBean and its label.
                List<PayWayBean> payWayBeans = PayWayDaoHelper.queryAll();
                //去除购物券、抹零、会员挂账、积分抵现、会员卡这些支付方式
                List<PayWayBean> newBeans = new ArrayList<>();
                for (PayWayBean payWayBean : payWayBeans) {
                    if (!payWayBean.getName().equals("购物券") && !payWayBean.getName().equals("抹零") &&
                            !payWayBean.getName().equals("会员挂账") && !payWayBean.getName().equals("积分抵现")
                            && !payWayBean.getName().equals("会员卡")) {
                        newBeans.add(payWayBean);
                    }
                }
                PopuppayWayAdapter popuppayWayAdapter = new PopuppayWayAdapter(activity, newBeans);
                rv_pay_way.setAdapter(popuppayWayAdapter);
                popuppayWayAdapter.setOnItemClickListener(payWayBean1 -> {
                    payWayBean = payWayBean1;

                    tv_pay_way.setText(payWayBean.getName());

                    popupWindow_payway.dismiss();

                });
                break;

            case R.layout.popup_down_sex:
                RecyclerView rv_member_sex = view.findViewById(R.id.rv_member_sex);
                rv_member_sex.setLayoutManager(new LinearLayoutManager(activity));

                List<String> sexs = new ArrayList<>();
                sexs.add("男");
                sexs.add("女");
                PopupMemberSexAdapter popupWindownAdapter = new PopupMemberSexAdapter(activity, sexs);
                rv_member_sex.setAdapter(popupWindownAdapter);
                // The label itself is stored, and getMemberBean copies it as the sex.
                popupWindownAdapter.setOnItemClickListener((o, position) -> {
                    tv_sex.setText(o);
                    popupWindow_memberSex.dismiss();

                });
                break;

            case R.layout.popup_down_birthday_type:
                RecyclerView rv_list = view.findViewById(R.id.rv_list);
                rv_list.setLayoutManager(new LinearLayoutManager(activity));

                List<String> types = new ArrayList<>();
                types.add("公历");
                types.add("农历");
                PopupMemberSexAdapter pma = new PopupMemberSexAdapter(activity, types);
                rv_list.setAdapter(pma);
                pma.setOnItemClickListener((o, position) -> {
                    // getMemberBean compares this label with "公历" to choose the birthday field.
                    tv_birthday_type.setText(o);
                    popupWindow_birthtype.dismiss();

                });
                break;


            case R.layout.popup_down_overflag:
                RecyclerView rv_overflag = view.findViewById(R.id.rv_list);
                rv_overflag.setLayoutManager(new LinearLayoutManager(activity));
                List<String> data = new ArrayList<>();
                data.add("不支持");
                data.add("支持");
                PopupMemberSexAdapter pmData = new PopupMemberSexAdapter(activity, data);
                rv_overflag.setAdapter(pmData);

                pmData.setOnItemClickListener((o, position) -> {
                    // getMemberBean maps "不支持" to overflag 0 and the other label to 1.
                    tv_qkxf.setText(o);

                    popupWindow_overflag.dismiss();

                });
                break;


        }
    }

    /**
     * Keeps the soft keyboard hidden for the window and stops this field from opening it on focus.
     * API 16 and above uses setShowSoftInputOnFocus, API 14–15 uses setSoftInputShownOnFocus, and
     * older versions, or a missing method, fall back to TYPE_NULL input.
     */
    public void hideSoftInputMethod(EditText ed) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//设置软键盘不自动打开

        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {//4.1

            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {//4.0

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
     * Enter and numpad Enter submit on key down and consume the event. All other keys go through
     * normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //回车键、小键盘回车键提交
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            checkData1();
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            checkData1();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and Escape both close the dialog.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Continues the wallet payment with the scanned code. It uses the payid and payname that
     * toRecharge set.
     */
    public void showScanResult(String result) {
        LogUtils.e("aliWechatPay != null");
        aliWechatPay(payid, payname, result);
    }

    /**
     * printerBound is set only when binding did not throw, so onStop unbinds only what was bound.
     */
    private void connectPrintService() {
        try {
            InnerPrinterManager.getInstance().bindService(activity,
                    innerPrinterCallback);
            printerBound = true;
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs whether the PosPrinter opened. printMember still builds its helper even when opening
     * failed.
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
     * Creates the print helper when the inner service connects, and drops the service reference
     * when it disconnects.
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
     * Releases every printer resource this dialog set up and clears the cached helpers. The next
     * onCreate sets them up again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The built-in service is unbound if it was bound.
        if (printerBound) {
            printerBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(activity,
                        innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }

        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The printer service bound through InitLianDiUtil is unbound and its shared printer
        // cleared, which affects other users of InitLianDiUtil.
        if (InitLianDiUtil.printer != null) {
            PrintBinder.unBindService(activity, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }
        ldUtil = null;
        printUtil = null;
        utils = null;
        mposprinter = null;
        printUtils = null;

    }
}
