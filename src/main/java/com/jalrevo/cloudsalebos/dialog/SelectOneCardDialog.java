/*
 * Lets a cashier pick one member by typing a card number or phone on an on-screen keypad, pressing
 * Enter, scanning with an NFC reader through setNfcReadCardId, or reading a USB card through
 * mUsbBroadcast. Every route ends in getCardInfoFromServer or rushCard, whose results pass through
 * setMemberInfo into showMemberInfo, which stores the member in bean and fills the info panel. The
 * confirm, pay and Enter paths then call executeResult, which checks balance and password before
 * handing a one-element list to the SelectMemberReturnListener and dismissing. The searching flag
 * stops two lookups from overlapping, isMemberGq blocks confirming an expired card, and nfcMode
 * changes how the next confirm and the stored-value-card check behave.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.listener.SelectMemberReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.MiFareUtil;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectOneCardDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_change_money)
    TextView tvChangeMoney;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_card_info)
    RelativeLayout rlCardInfo;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_delete_unit_price)
    ImageView ivDeleteUnitPrice;
    @BindView(R.id.bt_read_card)
    Button btReadCard;
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_2)
    Button bt2;
    @BindView(R.id.bt_3)
    Button bt3;
    @BindView(R.id.bt_4)
    Button bt4;
    @BindView(R.id.bt_5)
    Button bt5;
    @BindView(R.id.bt_6)
    Button bt6;
    @BindView(R.id.bt_7)
    Button bt7;
    @BindView(R.id.bt_8)
    Button bt8;
    @BindView(R.id.bt_9)
    Button bt9;
    @BindView(R.id.bt_point)
    Button btPoint;
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_00)
    Button bt00;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.bt_recharge)
    Button bt_recharge;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.bt_pay)
    Button btPay;

    /**
     * Member currently selected; null until a lookup succeeds, unless the second constructor
     * supplies one. Once it is set, confirm and Enter skip the lookup and go straight to
     * executeResult.
     */
    private MemberBean bean = null;
    private BaseActivity activity;
    private SelectMemberReturnListener listener;
    /**
     * Set to true when the member has validflag 1 and the current time is past validdate. It is
     * cleared before each new lookup result is evaluated, and only the confirm button checks it.
     */
    private boolean isMemberGq = false;
    /**
     * Guards getCardInfoFromServer and rushCard, which share it, so a second request is ignored
     * while one is in flight. Every callback path of both requests resets it to false.
     */
    private boolean searching;
    private List<StoreBean> storeList;
    //是否显示支付按钮
    private boolean showPayFlag;
    //false代表必须查询到会员  true代表 没有会员也能 操作返回
    private boolean canSearchNull;
    /**
     * Set by setNfcReadCardId. While true, setMemberInfo skips the stored-value-card check, and
     * the next confirm press clears it and returns the member without reading the input field.
     */
    private boolean nfcMode;
    boolean temp = false;

    /**
     * Used when no member is known yet, so one must be looked up from the input before anything
     * can be returned.
     */
    public SelectOneCardDialog(BaseActivity activity, List<StoreBean> storeList, boolean showPayFlag, boolean canSearchNull, SelectMemberReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.storeList = storeList;
        this.showPayFlag = showPayFlag;
        this.canSearchNull = canSearchNull;
        this.listener = listener;
    }

    /**
     * Takes a member that has already been fetched; initParam checks its status and expiry once
     * the views exist.
     */
    public SelectOneCardDialog(BaseActivity activity, List<StoreBean> storeList, boolean showPayFlag, boolean canSearchNull, MemberBean bean, SelectMemberReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.storeList = storeList;
        this.showPayFlag = showPayFlag;
        this.canSearchNull = canSearchNull;
        this.bean = bean;
        this.listener = listener;
    }

    /**
     * Views must be bound before initViews touches them. initParam runs after initViews because
     * setMemberInfo reads inputMemberType, which initViews loads from preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_select_member_dialog);
        ButterKnife.bind(this);
        tv_title.setText("聚客一卡通");
        // The recharge button is hidden in this dialog, so clickRecharge is not reachable through
        // the layout as set up here.
        bt_recharge.setVisibility(View.GONE);
        initViews();
        initParam();
    }

    /**
     * Checks the member passed to the constructor. A member whose status is not 1 only triggers an
     * alert, and a normal one is shown. The expiry check runs in both cases, so a member with a
     * validdate earlier than now is flagged as expired.
     */
    private void initParam() {
        isMemberGq = false;
        if (bean != null) {
            if (bean.getStatus() != 1) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员非正常状态，不允许操作");
            } else {
                setMemberInfo(bean);
            }
            //判断会员是否有失效日期
            if (bean.getValidflag() == 1) {//判断失效日期
                long timeStamp = ToolsUtils.date2TimeStamp(bean.getValiddate(), "yyyy-MM-dd HH:mm:ss");
                if (System.currentTimeMillis() > timeStamp) {
                    isMemberGq = true;
                }
            }
        }
    }

    /**
     * One handler for the whole keypad and the action buttons. Digit keys append through setText,
     * and the back key passes the sentinel "-1", which setText treats as a backspace.
     */
    @OnClick({R.id.iv_delete_unit_price, R.id.bt_read_card, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_point, R.id.bt_0, R.id.bt_00, R.id.bt_back, R.id.bt_sure, R.id.bt_cancek, R.id.iv_close, R.id.bt_recharge, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                clickPay();
                break;
            case R.id.bt_recharge:
                clickRecharge();
                break;
            case R.id.bt_read_card:
                readCard();
                WriteErrorLogUtils.writeErrorLog(activity, null, "手动点击读卡》》》》》", ":", TimeUtils.getCurrentDay() + "读卡");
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
            case R.id.bt_0:
                setText("0");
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
            case R.id.bt_sure:
                // The expiry check comes first so an expired card cannot be returned by any of the
                // paths below, including the NFC one.
                if (isMemberGq) {
                    ToastUtils.showMessage("该会员卡已过期");
                    return;
                }
                // After an NFC lookup, confirm returns the found member without reading the field.
                // If the lookup found nobody, it only clears the mode, and the next press uses the
                // typed input again.
                if (nfcMode) {
                    nfcMode = false;
                    if (bean != null) {
                        executeResult(false);
                    }
                    return;
                }

                // The input is captured and the field cleared before branching, so the field is
                // empty for the next entry whether or not a lookup follows.
                String input = etInput.getText().toString().trim();
                etInput.setText("");
                if (bean != null) {//已经查询出会员信息的不需要重复查询会员信息  回传即可
                    executeResult(false);
                    return;
                }
                // Empty input with canSearchNull returns a null list with payFlag false and closes
                // the dialog. Otherwise it alerts and stays open.
                if (StringUtils.isBlank(input)) {
                    if (canSearchNull) {
                        if (listener != null) {
                            listener.returnBack(null, false);
                        }
                        dismiss();
                    } else {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入会员卡号/手机号码");
                    }
                    return;
                }
                if (bean != null) {//已经查询出会员信息的不需要重复查询会员信息  回传即可
                    executeResult(false);
                    LogUtils.e("1结算-----1");
                } else {
                    LogUtils.e("2结算-----1");
                    // A single-member result only fills the panel, so confirm must be pressed
                    // again to return it. Several results are returned at once by the callback
                    // itself.
                    getCardInfoFromServer(input);
                }

                WriteErrorLogUtils.writeErrorLog(activity, null, "bt_sure==" + input, ":", TimeUtils.getCurrentDay() + "点击会员确定按钮");
                break;
            case R.id.iv_close:
            case R.id.bt_cancek:
                dismiss();
                break;

            case R.id.iv_delete_unit_price:
                etInput.setText("");
                etInput.setHint("输入会员卡/手机号");
                break;
        }
    }

    //会员支付
    private void clickPay() {
        if (bean == null) {
            ToastUtils.showMessage("请先输入会员");
            return;
        }
        executeResult(true);
    }

    //会员一卡通充值
    private void clickRecharge() {
        if (bean == null) {
            ToastUtils.showMessage("请先输入会员");
            return;
        }
        WriteErrorLogUtils.writeErrorLog(activity, null, "clickRecharge", "会员卡号:" + bean.getVipno() + "会员姓名:" + bean.getVipname(), TimeUtils.getCurrentDay() + "会员卡充值");
        VipCardRechargeDialog dialog = new VipCardRechargeDialog(activity, bean, bean.getRuleList(), this::showMemberInfo);
        dialog.show();
    }

    /**
     * Hands bean to the listener as a one-element list. A balance of 0.00 or less stops the
     * hand-off with a toast and keeps the dialog open; 0.01 passes. vipPassword "0" or blank needs
     * no password. "3" needs a stored password, "2" expects the mobile number, and any other value
     * expects the stored password. When listener is null, the dialog is just dismissed.
     */
    private void executeResult(boolean payFlag) {
        if (listener != null) {
            LogUtils.e("1结算-----2--");
            List<MemberBean> selectMemberList = new ArrayList<MemberBean>();
            selectMemberList.add(bean);
            if (bean.getNowmoney() <= 0.00) {
                ToastUtils.showMessage("会员卡余额不足");
                return;
            }
            if ("3".equals(bean.getVipPassword()) && StringUtils.isBlank(bean.getPassword())) {
                ToastUtils.showMessage("请前往后台设置储卡密码");
                return;
            }
            if (StringUtils.isNotBlank(bean.getVipPassword()) && !bean.getVipPassword().equals("0")) {

                String password = bean.getPassword();

                if (bean.getVipPassword().equals("2")) {
                    password = bean.getMobile();
                }
                // The result is returned and the dialog dismissed only when the password dialog
                // reports true. Cancelling leaves this dialog open with the member still loaded.
                InputPasswordDialog inputPasswordDialog = new InputPasswordDialog(activity, password, bean.getVipPassword(), new SureCancelCallBack<Boolean>() {
                    @Override
                    public void sure(Boolean obj) {
                        if (obj) {
                            if (listener != null) {
                                listener.returnBack(selectMemberList, payFlag);
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void cancel() {
                        ToastUtils.showMessage("取消了聚客一卡通支付");
                    }
                });
                inputPasswordDialog.show();
                // The password path returns here, so the log and dismiss below run only for
                // members with no password.
                return;
            }
            listener.returnBack(selectMemberList, payFlag);
            WriteErrorLogUtils.writeErrorLog(activity, null, "executeResult()-会员快速支付", "会员卡号:" + bean.getVipno() + "会员姓名:" + bean.getVipname(), TimeUtils.getCurrentDay() + "处理会员刷卡信息返回结果");
        }
        dismiss();
    }

    /**
     * Edits the trimmed field text. "-1" removes the last character, so "1200" becomes "120", and
     * backspace on empty text does nothing. Any other value is appended, so "12" plus "00" gives
     * "1200". The caret is moved to the end after each edit.
     */
    private void setText(String value) {
        String inputStr = etInput.getText().toString().trim();
        if (value.equals("-1")) {
            if (!TextUtils.isEmpty(inputStr)) {
                etInput.setText(inputStr.substring(0, inputStr.length() - 1));
                inputStr = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(inputStr)) {
                    etInput.setSelection(inputStr.length());
                }
            }
        } else {
            // In input mode 1 the keypad cannot add characters, only delete them; entry is
            // expected through the field's timed-input check in initViews.
            if (inputMemberType == 1) {
                return;
            }
            if (!TextUtils.isEmpty(inputStr)) {//追加输入内容
                etInput.setText(inputStr + value);
            } else {
                etInput.setText(value);
            }
            inputStr = etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(inputStr)) {
                etInput.setSelection(inputStr.length());
            }
        }
    }

    /**
     * Looks up whatever is in the field and clears it first. It is called by the read-card button,
     * by Enter when USB card swiping is off, and by the USB reader after it writes the card data
     * into the field. Empty input is handled the same way as on confirm.
     */
    private void readCard() {
        String input = etInput.getText().toString().trim();
        etInput.setText("");
        if (StringUtils.isBlank(input)) {
            if (canSearchNull) {
                if (listener != null) {
                    listener.returnBack(null, false);
                }
                dismiss();
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入会员卡号/手机号码");
            }
            return;
        }
        WriteErrorLogUtils.writeErrorLog(activity, null, "获取到的 readCard==" + input, ":", TimeUtils.getCurrentDay() + "读卡");
        getCardInfoFromServer(input);
    }

    /**
     * Timestamps of the latest even-position and odd-position keystrokes, used by the input-mode-1
     * text watcher.
     */
    private long firstTime;
    private long secondTime;
    /**
     * True when the latest text change began at position 0, which tells afterTextChanged to
     * schedule its delayed check.
     */
    private boolean postFlag;

    /**
     * Loaded from the "InputMemberSet" preference, default 0. Value 1 turns on the keystroke
     * timing check and blocks keypad entry, and value 2 turns on the stored-value-card check in
     * setMemberInfo.
     */
    private int inputMemberType;

    /**
     * Queries members by card number or phone on an io thread with the saved token and delivers
     * the result on the main thread. The result is dropped if the activity is destroyed first. One
     * match is shown, several are returned to the listener with payFlag true, and none, a null
     * body or a failure leads to mismatchCondition.
     */
    private void getCardInfoFromServer(String str) {
        if (searching) {
            return;
        }
        searching = true;
        LogUtils.e("2结算-----2");
        RetrofitApi.getApi().getCardInfo(str, SpHelpUtils.getToken()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
            @Override
            public void onSuccess(RootDataListBean<MemberBean> rootDataBean) {
                if (rootDataBean != null) {
                    LogUtils.e("2结算-----3");
                    List<MemberBean> selectMemberList = rootDataBean.getData();
                    if (selectMemberList != null && selectMemberList.size() > 0) {
                        if (selectMemberList.size() == 1) {
                            // Clears any expiry flag left by a previous member before this one is
                            // evaluated.
                            isMemberGq = false;
                            MemberBean bean = selectMemberList.get(0);
                            // A member whose status is not 1 is not shown, and bean keeps whatever
                            // it held before.
                            if (bean.getStatus() != 1) {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员非正常状态，不允许操作");
                            } else {
                                String json = new Gson().toJson(rootDataBean);
                                WriteErrorLogUtils.writeErrorLog(activity, null, "/YzmSvr/android/vip/getVipList", "会员卡号:" + bean.getVipno() + "会员姓名:" + bean.getVipname(), TimeUtils.getCurrentDay() + "获取会员刷卡信息" + json);
                                setMemberInfo(bean);
                            }
                            //判断会员是否有失效日期
                            if (bean.getValidflag() == 1) {//判断失效日期
                                long timeStamp = ToolsUtils.date2TimeStamp(bean.getValiddate(), "yyyy-MM-dd HH:mm:ss");
                                if (System.currentTimeMillis() > timeStamp) {
                                    isMemberGq = true;
                                }
                            }
                            searching = false;
                        } else {//查询到多个会员，交由调用方选择
                            if (listener != null) {
                                String json = new Gson().toJson(rootDataBean);
                                WriteErrorLogUtils.writeErrorLog(activity, null, "returnBack", ":", TimeUtils.getCurrentDay() + "获取会员刷卡信息2" + json);
                                listener.returnBack(selectMemberList, true);
                            }
                            searching = false;
                            dismiss();
                        }
                    } else {
                        mismatchCondition();
                    }
                } else {
                    mismatchCondition();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mismatchCondition();
            }
        });
    }

    /**
     * Resets searching first so a new lookup can start while the prompt is open. Confirming the
     * prompt opens AddVipDialog with addVip as its callback, and cancelling does nothing.
     */
    public void mismatchCondition() {
        searching = false;
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有符合条件的会员,是否新增", new SureCancelCallBack() {
            @Override
            public void sure(Object obj) {
                //没有符合条件的会员,是否新增
                addVipDialog = new AddVipDialog(activity, null, SelectOneCardDialog.this::addVip);
                addVipDialog.show();

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Reference to the add-member dialog opened from the mismatch prompt.
     */
    private AddVipDialog addVipDialog;

    private void addVip(MemberBean memberBean, String payId, String payName, String money, String payCash, boolean volumePayFlag) {

    }

    /**
     * In mode 2, unless the member came from NFC, looks up the member's type locally by typeid. If
     * the first match has isvipmoney "1", it alerts that a card swipe is required and does not
     * select the member. Otherwise it shows the member.
     */
    private void setMemberInfo(MemberBean data) {
        if (!nfcMode) {
            if (inputMemberType == 2) {
                List<MemberTypeBean> memberTypeBeans = MemberTypeDaoHelper.queryByTypeId(data.getTypeid());
                if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
                    if ("1".equals(memberTypeBeans.get(0).getIsvipmoney())) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "当前会员类型为：储值卡\n必须刷卡消费");
                        return;
                    }
                }
            }
        }

        showMemberInfo(data);
    }

    /**
     * Apart from the constructor, this is the only place bean is assigned, so a member counts as
     * selected only once it has passed through here. Card number and phone are masked by the
     * StringUtils privacy helpers.
     */
    private void showMemberInfo(MemberBean data) {
        bean = data;
        tvCardName.setText("会员姓名:" + data.getVipname());
        tvCardNum.setText("会员卡号:" + StringUtils.getVipnoPrivacy(data.getVipno()));
        tvChangeMoney.setText("零钱余额:" + data.getPocketmoney());
        tvPhone.setText("手机号码:" + StringUtils.getMobilePrivacy(data.getMobile()));
        tvScore.setText("会员积分:" + data.getNowpoint());
        tvTotalMoney.setText("储卡余额:" + data.getNowmoney());
        tvType.setText("会员类型:" + data.getTypename());
        WriteErrorLogUtils.writeErrorLog(activity, null, "showMemberInfo()", "会员卡号:" + bean.getVipno() + "会员姓名:" + bean.getVipname(), TimeUtils.getCurrentDay() + "获取会员刷卡信息");
    }

    /**
     * Reacts only to ACTION_DOWN so one Enter press does not fire twice. Input shorter than 3
     * characters is cleared and rejected, so "12" fails and "123" proceeds. Returning true
     * consumes the key so the field never receives the Enter.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            WriteErrorLogUtils.writeErrorLog(activity, null, "手动点击键盘回车键》》》》》1", ":", TimeUtils.getCurrentDay() + "读卡");
            String value = etInput.getText().toString().trim();
            if (value.length() < 3) {
                etInput.setText("");
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的卡号或手机号");
                return true;
            }
            returnResult();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            WriteErrorLogUtils.writeErrorLog(activity, null, "手动点击键盘回车键》》》》》2", ":", TimeUtils.getCurrentDay() + "读卡");
            String value = etInput.getText().toString().trim();
            if (value.length() < 3) {
                etInput.setText("");
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的卡号或手机号");
                return true;
            }
            returnResult();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    //检测到有回车键按下可以直接回传会员信息了
    private void returnResult() {
        if (!ToolsUtils.isFastClick(300)) {
            if (bean != null) {//已经查询出会员信息的不需要重复查询会员信息  回传即可
                executeResult(false);
            } else {
                if (SpHelpUtils.getOpenUsbRushCard()) {
                    rushCard();
                } else {
                    readCard();
                    WriteErrorLogUtils.writeErrorLog(activity, null, "readCard==", ":", TimeUtils.getCurrentDay() + "读卡");
                }
            }
        }
    }

    /**
     * Reader variant of the lookup: it calls getAllMemberList with the raw input and no token, and
     * takes the first member even when several come back. It shares the searching guard and the
     * status and expiry rules with getCardInfoFromServer. A miss shows a plain alert, without the
     * add-member prompt.
     */
    private void rushCard() {
        if (searching) {
            return;
        }
        searching = true;
        String input = etInput.getText().toString().trim();
        etInput.setText("");
        WriteErrorLogUtils.writeErrorLog(activity, null, "rushCard()" + input, ":", TimeUtils.getCurrentDay() + "读卡器刷会员");
        RetrofitApi.getApi().getAllMemberList(input).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
            @Override
            public void onSuccess(RootDataListBean<MemberBean> rootDataBean) {
                if (rootDataBean != null) {
                    List<MemberBean> selectMemberList = rootDataBean.getData();
                    if (selectMemberList != null && selectMemberList.size() > 0) {
                        isMemberGq = false;
                        MemberBean bean = selectMemberList.get(0);
                        if (bean.getStatus() != 1) {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员非正常状态，不允许操作");
                        } else {
                            setMemberInfo(bean);
                            String json = new Gson().toJson(rootDataBean);
                            WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/vip/query", "会员卡号:" + bean.getVipno() + "会员姓名:" + bean.getVipname(), TimeUtils.getCurrentDay() + "获取会员刷卡信息" + json);
                        }
                        //判断会员是否有失效日期
                        if (bean.getValidflag() == 1) {//判断失效日期
                            long timeStamp = ToolsUtils.date2TimeStamp(bean.getValiddate(), "yyyy-MM-dd HH:mm:ss");
                            if (System.currentTimeMillis() > timeStamp) {
                                isMemberGq = true;
                            }
                        }
                        searching = false;
                    } else { //没有符合条件的会员信息
                        searching = false;
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有符合条件的会员");
                    }
                } else { //没有符合条件的会员信息
                    searching = false;
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有符合条件的会员");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                searching = false;
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有符合条件的会员");
            }
        });

    }

    /**
     * The soft keyboard stays hidden because input comes from the keypad, a hardware keyboard or
     * readers. The field is focused so their keystrokes land in it.
     */
    private void initViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etInput);
        etInput.requestFocus();
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        inputMemberType = (int) SharedPreferencesUtils.get("InputMemberSet", 0);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // In mode 1, a change starting at an even position records firstTime and one at an odd
            // position records secondTime. If the odd one came more than 40 ms after the even one,
            // the field is cleared. For example, characters at 1000 ms and 1060 ms differ by 60
            // and are cleared, while 1000 ms and 1020 ms are kept.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (inputMemberType == 1) {
                    postFlag = (start == 0);
                    if (start % 2 == 0) {
                        firstTime = System.currentTimeMillis();
                    }
                    if (start % 2 == 1) {
                        secondTime = System.currentTimeMillis();
                    }
                    if ((secondTime - firstTime) > 40 && StringUtils.isNotBlank(charSequence.toString())) {
                        etInput.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After the first character, it waits 40 ms and clears the field if no
                // odd-position keystroke has ever been recorded (secondTime still 0).
                if (inputMemberType == 1 && postFlag) {
                    UIUtils.postDelayed(() -> {
                        if (secondTime == 0 && StringUtils.isNotBlank(editable.toString())) {
                            etInput.setText("");
                        }
                    }, 40);
                }
            }
        });

        if (showPayFlag) {
            btPay.setVisibility(View.VISIBLE);
        } else {
            btPay.setVisibility(View.GONE);
        }

    }

    /**
     * Shows an information alert. When it closes, focus returns to the input field so the next
     * scan or keystroke lands there.
     */
    private void showAlertDialog(int resId, String title, String msg) {
        TipsDialogV3 tipsDialog = new TipsDialogV3(activity, resId, title, msg, 0, null);
        tipsDialog.show();
        tipsDialog.setOnDismissListener(dialog -> {
            etInput.requestFocus();
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
        });
    }

    /**
     * Same as above, but passes a confirm and cancel callback to the alert.
     */
    private void showAlertDialog(int resId, String title, String msg, SureCancelCallBack sureCancelCallBack) {
        TipsDialogV3 tipsDialog = new TipsDialogV3(activity, resId, title, msg, 0, sureCancelCallBack);
        tipsDialog.show();
        tipsDialog.setOnDismissListener(dialog -> {
            etInput.requestFocus();
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
        });
    }

    /**
     * Back and Escape both close the dialog without returning anything to the listener.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point for an id read by NFC. nfcMode is set before the lookup so setMemberInfo skips
     * the stored-value check and the next confirm returns the result directly. Ids shorter than 3
     * characters are rejected without a request.
     */
    public void setNfcReadCardId(String id) {
        nfcMode = true;
        WriteErrorLogUtils.writeErrorLog(activity, null, "setNfcReadCardId==" + id, ":", TimeUtils.getCurrentDay() + "获取扫描id");
        if (id.length() >= 3) {//卡号不少于3位才发起会员查询
            getCardInfoFromServer(id);
        } else {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的卡号或手机号");
        }
    }

    /**
     * Handles the USB permission broadcast for the MiFare reader. When permission is granted, it
     * initialises and opens the reader, shows progress and reads the card. Each branch ends by
     * unregistering this receiver; in the read branch that happens only once the read callback
     * arrives.
     */
    private final BroadcastReceiver mUsbBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WriteErrorLogUtils.writeErrorLog(activity, null, "选择会员》》》》》", ":", TimeUtils.getCurrentDay() + "注册ic卡广播");
            LogUtils.e("注册ic卡广播");

            String action = intent.getAction();

            if (MiFareUtil.DEVICE_USB.equals(action)) { //确认为USB事件
                try {
                    boolean permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false); //检查是否授权
                    if (permission) {
                        MiFareUtil.getInstance().init(getContext());

                        MiFareUtil.getInstance().open2();
                        if (MiFareUtil.getInstance().isConnect()) {
                            activity.showCustomDialog("正在读卡中..");
                            MiFareUtil.getInstance().readCard(new MiFareUtil.onCallBacListener() {
                                @Override
                                public void callback(String balance, String error) {

                                    // The read callback is moved to the UI thread because it
                                    // touches views. A non-empty first value is put into the field
                                    // and looked up through readCard, and an empty one shows the
                                    // error text instead.
                                    activity.runOnUiThread(() -> {

                                        if (!TextUtils.isEmpty(balance)) {
                                            etInput.setText(balance);
                                            readCard();
                                        } else {
                                            ToastUtils.showMessage(error);
                                        }

                                        activity.dismissCustomDialog();
                                        activity.unregisterReceiver(mUsbBroadcast);
                                    });
                                }
                            });
                        } else {
                            LogUtils.e("注册ic卡广播" + MiFareUtil.getInstance().hint());
                            ToastUtils.showMessage(MiFareUtil.getInstance().hint());
                            activity.unregisterReceiver(mUsbBroadcast); //注销该广播
                        }

                    } else {
                        ToastUtils.showMessage("请授权USB连接权限");
                        LogUtils.e("注册ic卡广播" + "请授权USB连接权限");
                        activity.unregisterReceiver(mUsbBroadcast); //注销该广播
                    }
                } catch (Exception e) {
                    ToastUtils.showMessage("异常：" + e.getMessage());
                    LogUtils.e("注册ic卡广播" + "异常：" + e.getMessage());
                    activity.unregisterReceiver(mUsbBroadcast); //注销该广播
                }

            } else {
                activity.unregisterReceiver(mUsbBroadcast); //注销该广播
            }
        }
    };
}
