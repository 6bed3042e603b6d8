/*
 * Shows a dialog for picking a store member by card number or phone. The number can come from the
 * on-screen keypad, a hardware keyboard ending in Enter, an NFC id passed to setNfcReadCardId, a
 * serial-port card reader, or a USB card reader. Each source ends in readCard, rushCard or
 * getCardInfoFromServer, which query the server. A single match with status 1 passes through
 * setMemberInfo into the bean field, while several matches are handed straight to the listener.
 * Confirm, Enter and quick pay then pass bean to executeResult, which checks expiry and the
 * used-card list before calling the listener and dismissing. The searching flag keeps queries from
 * overlapping, and nfcMode changes how the next confirm click and the stored-value card rule
 * behave.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.listener.SelectMemberReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.nksreadcard.tools.Cmd;
import com.jalrevo.cloudsalebos.nksreadcard.tools.SerialPortCardUtil;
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

/*
 * 选择会员
 * 支持接收nfc卡信息
 *
 * */
public class SelectMemberDialog extends BaseDialog {

    /**
     * Takes a member to show at open. initParam later moves it out of the bean field and shows it
     * only if its status allows, so passing a member does not by itself make it returnable.
     */
    public SelectMemberDialog(BaseActivity activity, List<StoreBean> storeList, boolean showPayFlag, boolean canSearchNull, MemberBean bean, SelectMemberReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.storeList = storeList;
        this.showPayFlag = showPayFlag;
        this.canSearchNull = canSearchNull;
        this.bean = bean;
        this.listener = listener;
    }

    /**
     * Starts with no preset member and the empty default payment list, so executeResult has
     * nothing to compare against and skips the used-card check.
     */
    public SelectMemberDialog(BaseActivity activity, List<StoreBean> storeList, boolean showPayFlag, boolean canSearchNull, SelectMemberReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.storeList = storeList;
        this.showPayFlag = showPayFlag;
        this.canSearchNull = canSearchNull;
        this.listener = listener;
    }

    /**
     * Takes the payment entries already on the sale, replacing the empty default. executeResult
     * refuses a member whose vipid matches any of them.
     */
    public SelectMemberDialog(BaseActivity activity, List<StoreBean> storeList, boolean showPayFlag, boolean canSearchNull, List<SalePayWayBean> salePayWayList, SelectMemberReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.storeList = storeList;
        this.showPayFlag = showPayFlag;
        this.canSearchNull = canSearchNull;
        this.salePayWayList = salePayWayList;
        this.listener = listener;
    }
    private BaseActivity activity;
    /**
     * 门店列表
     */
    private List<StoreBean> storeList;
    /**
     * Read once in initViews to show or hide the quick pay button.
     */
    private boolean showPayFlag;
    /**
     * When true, confirming an empty input returns null to the listener and closes the dialog
     * instead of showing the enter-number alert.
     */
    private boolean canSearchNull;
    /**
     * Receives the chosen member list and the pay flag. When it is null, results are dropped but
     * the dialog still closes on the same paths.
     */
    private SelectMemberReturnListener listener;

    /**
     * Timestamps of the latest even-position and odd-position text changes. In input mode 1 they
     * are used to tell fast reader input from slow typing.
     */
    private long firstTime;
    private long secondTime;
    /**
     * Set when a text change starts at position 0, so only the first character schedules the
     * delayed check in afterTextChanged.
     */
    private boolean postFlag;
    /**
     * Loaded from the InputMemberSet preference in initViews, with a default of 0. Value 1 blocks
     * keypad digits and clears slow input. Value 2 makes setMemberInfo refuse stored-value member
     * types outside NFC mode.
     */
    private int inputMemberType;
    /**
     * The number field that every entry source writes into, and that readCard, rushCard and the
     * confirm button read and then clear.
     */
    EditText etInput;
    LinearLayout llInput;
    Button    btPay,       //执行结算
            btBack,    //退格
            btCancek,    //取消
            btSure,      //确定
            bt0,
            bt00,
            bt1,
            bt2,
            bt3,
            bt4,
            bt5,
            bt6,
            bt7,
            bt8,
            bt9,
            btPoint,
            btReadCard;

    RelativeLayout rlTop;
    RelativeLayout rlCardInfo;
    TextView tvCardName;
    TextView tvCardNum;
    TextView tvChangeMoney;
    TextView tvPhone;
    TextView tvScore; ///会员卡积分
    TextView tvTotalMoney; //会员卡余额
    TextView tvType; //会员卡类型

    ImageView ivClose; //关闭
    ImageView ivDeleteUnitPrice; //清空输入

    /**
     * 会员信息
     */
    private MemberBean bean = null;
    /**
     * True when the member last judged has validflag 1 and a validdate already in the past. It is
     * reset to false before each new single result is judged.
     */
    private boolean isMemberGq = false;

    /**
     * Defaults to an empty list so the size check in executeResult works when the third
     * constructor is not used.
     */
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();

    /**
     * initViews must run before initParam, because initParam may reach setMemberInfo and
     * showMemberInfo, which need inputMemberType and the view setup done in initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_select_member_dialog);
        ButterKnife.bind(this);
        initViews();
        initParam();
    }



    /**
     * 串口读卡
     */
    private void startSerialCard() {

        // Does nothing unless a second serial port is open.
        if (SerialPortCardUtil.getSerialPort2() != null) {

            WriteErrorLogUtils.writeErrorLog(null, "serialPort2", "", "");

            // The callback puts the number read into the input, runs the normal lookup through
            // readCard (which reads and clears the field), and then sends Cmd.set_card back to the
            // reader.
            SerialPortCardUtil.getSerialPortUtil().setCardInterface(new SerialPortCardUtil.CardInterface() {
                @Override
                public void number(String vaues) {
                    WriteErrorLogUtils.writeErrorLog(null, "vaues" + vaues, "", "");
                    etInput.setText(vaues);
                    readCard();
                    SerialPortCardUtil.getSerialPortUtil().sendSerialPort(Cmd.set_card);
                }
            });

            // Starts the swipe with the arguments shown. Numbers read arrive through the card
            // interface set above.
            SerialPortCardUtil.getSerialPortUtil().startSwipe(1, 8, "123456");


        }

    }

    /**
     * A member passed to the constructor is shown only with status 1; 2 and 3 get an alert. Expiry
     * is checked regardless of status. Like a looked-up member, it is loaded only through
     * setMemberInfo, so one refused there is not returned.
     */
    private void initParam() {
        // Starts from not expired before the preset member is judged.
        isMemberGq = false;
        MemberBean bean = this.bean;
        // Clearing the field here lets setMemberInfo decide, since showMemberInfo is the only
        // place that sets bean again.
        this.bean = null;
        if (bean != null) {
            if (bean.getStatus() == 1) {
                //1正常
                setMemberInfo(bean);
            } else {
                //2锁定 3挂失
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员非正常状态，不允许操作");
            }
            if (bean.getValidflag() == 1) {
                long time = ToolsUtils.date2TimeStamp(bean.getValiddate(), "yyyy-MM-dd HH:mm:ss");
                if (System.currentTimeMillis() > time) {
                    isMemberGq = true;
                }
            }
        }
    }

    /**
     * Set by setNfcReadCardId and cleared by the next confirm click. While it is set,
     * setMemberInfo skips the stored-value check, and confirm returns the loaded member without
     * reading the input.
     */
    private boolean nfcMode;

    /**
     * Routes every keypad and action button. Digit, 00 and point keys append through setText, the
     * back key sends the sentinel -1 to delete one character, and cancel and the close icon
     * dismiss without calling the listener.
     */
    @OnClick({R.id.bt_0, R.id.bt_00, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7,
            R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_cancek, R.id.bt_sure, R.id.iv_delete_unit_price, R.id.bt_point, R.id.bt_read_card, R.id.bt_pay, R.id.iv_close, R.id.bt_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                clickPay();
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
            case R.id.bt_cancek:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_read_card:
                // When the configured serial scale model equals this one model name, the card is
                // read through MiFareUtil over USB. The USB receiver is registered first so that a
                // permission grant can also start a read. It is unregistered once this read
                // finishes or when the reader is not connected.
                if ("中科英泰一体称（ACS-S2100）".equals(SpHelpUtils.getSerialScaleModel())) {
                    IntentFilter intent = new IntentFilter(MiFareUtil.DEVICE_USB);
                    intent.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                    intent.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
                    getContext().registerReceiver(mUsbBroadcast, intent);
                    MiFareUtil.getInstance().init(getContext());
                    MiFareUtil.getInstance().open();
                    if (MiFareUtil.getInstance().isConnect()) {
                        activity.showCustomDialog("正在读卡中..");
                        MiFareUtil.getInstance().readCard(new MiFareUtil.onCallBacListener() {
                            @Override
                            public void callback(String cardNum, String errer) {
                                //数据返回来了
                                activity.runOnUiThread(() -> {
                                    activity.dismissCustomDialog();
                                    if (!TextUtils.isEmpty(cardNum)) {
                                        etInput.setText(cardNum);
                                        readCard();
                                    } else {
                                        ToastUtils.showMessage(errer);
                                    }
                                    LogUtils.e("明华读卡数据返回 = " + cardNum + "  错误 = " + errer);
                                    getContext().unregisterReceiver(mUsbBroadcast);
                                });
                            }
                        });
                    } else {
                        ToastUtils.showMessage(MiFareUtil.getInstance().hint());
                        getContext().unregisterReceiver(mUsbBroadcast);
                    }

                } else {
                    //找到串口就用串口
                    if (StringUtils.isBlank(etInput.getText().toString()) && SerialPortCardUtil.getSerialPort2() != null) {
                        WriteErrorLogUtils.writeErrorLog(null, "serialPort---进入了读卡", "", "");
                        startSerialCard();
                    } else {
                        readCard();
                    }
                }
                // Logged after either branch, including when the read itself finishes later.
                WriteErrorLogUtils.writeErrorLog(activity, null, "手动点击读卡》》》》》", ":", TimeUtils.getCurrentDay() + "读卡");
                break;
            case R.id.bt_recharge:
                clickRecharge();
                break;
            case R.id.bt_sure:
                //有会员信息时表示直接点击的按钮
                if (isMemberGq) {
                    ToastUtils.showMessage("该会员卡已过期");
                    return;
                }

                // After an NFC lookup, the click only confirms the loaded member and leaves the
                // input untouched. If that lookup loaded no one, the click is used up and nothing
                // else happens.
                if (nfcMode) {
                    nfcMode = false;
                    if (bean != null) {
                        executeResult(false);
                    }
                    return;
                }
                // From here the input is read and then cleared in every case, so a failed lookup
                // leaves an empty field.
                String inputStr = etInput.getText().toString().trim();
                etInput.setText("");
                // A member already loaded takes priority over any text typed after it.
                if (bean != null) {
                    executeResult(false);
                    return;
                } else {
                    // For example, with canSearchNull true an empty input returns returnBack(null,
                    // false) and closes the dialog. With it false, the enter-number alert appears
                    // and the dialog stays open.
                    if (StringUtils.isBlank(inputStr)) {
                        //如果没有输入直接点取消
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

                    if (bean != null) {
                        executeResult(false);
                        LogUtils.e("1结算-----1");
                    } else {
                        LogUtils.e("2结算-----1");
                        // With text entered and no member loaded, the text goes to
                        // getCardInfoFromServer. The result arrives later, so this click does not
                        // close the dialog.
                        getCardInfoFromServer(inputStr);
                    }
                }
                // Reached only when a lookup was started, because every other confirm path returns
                // above.
                WriteErrorLogUtils.writeErrorLog(activity, null, "bt_sure==" + inputStr, ":", TimeUtils.getCurrentDay() + "点击会员确定按钮");
                break;
            case R.id.iv_delete_unit_price:
                etInput.setText("");
                etInput.setHint("输入会员卡/手机号");
                break;
            default:
        }
    }

    /**
     * 快速结算
     */
    private void clickPay() {
        // Quick pay needs a loaded member and returns it with payFlag true.
        if (bean == null) {
            ToastUtils.showMessage("请先输入会员");
        } else {
            executeResult(true);
        }
    }

    //会员充值
    private void clickRecharge() {
        // The recharge dialog gets the member and its rule list. Its callback passes data to
        // showMemberInfo, which stores it as the new bean and redraws the balances.
        if (bean == null) {
            ToastUtils.showMessage("请先输入会员");
        } else {
            WriteErrorLogUtils.writeErrorLog(activity, null, "clickRecharge", "会员卡号:" + bean.getVipno() + "会员姓名:" + bean.getVipname(), TimeUtils.getCurrentDay() + "会员卡充值");
            new VipCardRechargeDialog(activity, bean, bean.getRuleList(), (data) -> showMemberInfo(data)).show();
        }
    }

    /**
     * Final step for every path that returns a single member. It returns a one-element list with
     * the given pay flag and closes the dialog.
     */
    private void executeResult(boolean payFlag) {
        // Confirm, Enter and quick pay all return the member here, so each refuses an expired one.
        if (isMemberGq) {
            ToastUtils.showMessage("该会员卡已过期");
            return;
        }

        // The used-card check compares vipids only when both are non-blank. For example, if the
        // sale was already paid with the card whose vipid is A, picking A again shows the
        // already-used message and keeps the dialog open, while picking B passes.
        if (salePayWayList.size() > 0) {
            boolean useVip = false;
            for (SalePayWayBean payVipBean : this.salePayWayList) {
                if (StringUtils.isNotBlank(payVipBean.getVipid()) && StringUtils.isNotBlank(this.bean.getVipid())) {
                    //当前会员卡已经被使用过
                    if (payVipBean.getVipid().equals(this.bean.getVipid())) {
                        useVip = true;
                        break;
                    }
                }
            }

            if (useVip) {
                ToastUtils.showMessage("当前支付方式以使用该会员卡");
                return;
            }
        }

        if (listener != null) {
            LogUtils.e("1结算-----2--");
            List<MemberBean> data = new ArrayList<>();
            data.add(bean);
            listener.returnBack(data, payFlag);
            WriteErrorLogUtils.writeErrorLog(activity, null, "executeResult()-会员快速支付", "会员卡号:" + bean.getVipno() + "会员姓名:" + bean.getVipname(), TimeUtils.getCurrentDay() + "处理会员刷卡信息返回结果");
        }
        // Runs even when there is no listener, so the dialog closes either way once the checks
        // pass.
        dismiss();
    }

    /**
     * Appends a key's text to the trimmed input, or with -1 drops the last character, then moves
     * the caret to the end. For example, 12 plus 00 gives 1200, and back on 1200 gives 120.
     */
    private void setText(String str) {
        String text = etInput.getText().toString().trim();
        if (str.equals("-1")) {
            if (!TextUtils.isEmpty(text)) {
                int len = text.length();
                etInput.setText(text.substring(0, len - 1));
                String str2 = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(str2)) {
                    etInput.setSelection(str2.length());
                }
            }
            return;
        }
        // In input mode 1 only deletion works from the keypad; digit, 00 and point keys are
        // ignored.
        if (this.inputMemberType == 1) {
            return;
        }
        etInput.setText(!TextUtils.isEmpty(text) ? text + str : str);
        String str2 = etInput.getText().toString().trim();
        if (!TextUtils.isEmpty(str2)) {
            etInput.setSelection(str2.length());
        }

    }

    /**
     * 手动输入会员卡号
     */
    private void readCard() {
        // Shared lookup for the keyboard and both card readers. It takes the trimmed input and
        // clears the field. An empty value is handled the same way as the confirm button; any
        // other value goes to getCardInfoFromServer.
        String inputStr = etInput.getText().toString().trim();
        etInput.setText("");
        if (StringUtils.isBlank(inputStr)) {
            //如果没有输入直接点取消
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
        WriteErrorLogUtils.writeErrorLog(activity, null, "获取到的 readCard==" + inputStr, ":", TimeUtils.getCurrentDay() + "读卡");
        getCardInfoFromServer(inputStr);

    }

    /**
     * 根据卡号/手机号查询会员
     */
    private void getCardInfoFromServer(String cardNo) {
        // Blocks a second query until the current one ends. Every result path clears the flag,
        // directly or through mismatchCondition.
        if (searching) {
            return;
        }
        searching = true;
        LogUtils.e("2结算-----2");
        // Subscribes on the io scheduler, delivers on the main thread, and is bound to the
        // activity's destroy event, so no callback reaches the views after the activity is gone.
        RetrofitApi.getApi().searchVipCardList(cardNo, 1, 20,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> response) {
                        if (response != null) {
                            LogUtils.e("2结算-----3");
                            List<MemberBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                // Exactly one match is judged here and kept in the dialog; two or
                                // more are handed back at once.
                                if (data.size() == 1) {
                                    isMemberGq = false;
                                    MemberBean memberBean = data.get(0);
                                    //1正常 2锁定 3挂失
                                    if (memberBean.getStatus() == 1) {
                                        //1正常
                                        final String json = new Gson().toJson(response);
                                        WriteErrorLogUtils.writeErrorLog(activity, null, "/YzmSvr/android/vip/getVipList", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "获取会员刷卡信息" + json);
                                        setMemberInfo(memberBean);

                                    } else {
                                        //2锁定 3挂失
                                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员非正常状态，不允许操作");
                                    }
                                    // Expiry is computed even when status is not 1. validflag 1
                                    // means validdate ("yyyy-MM-dd HH:mm:ss") applies, and any
                                    // time after it counts as expired. An expired member is still
                                    // displayed, but confirm, Enter and quick pay are refused.
                                    if (memberBean.getValidflag() == 1) {
                                        long time = ToolsUtils.date2TimeStamp(memberBean.getValiddate(), "yyyy-MM-dd HH:mm:ss");
                                        if (System.currentTimeMillis() > time) {
                                            isMemberGq = true;
                                        }
                                    }
                                    searching = false;
                                } else {
                                    // Several matches go straight to the listener with payFlag
                                    // true, skipping the status, expiry and used-card checks, and
                                    // then the dialog closes.
                                    if (listener != null) {
                                        final String json = new Gson().toJson(response);
                                        WriteErrorLogUtils.writeErrorLog(activity, null, "returnBack", ":", TimeUtils.getCurrentDay() + "获取会员刷卡信息2" + json);
                                        listener.returnBack(data, true);
                                    }
                                    searching = false;
                                    dismiss();
                                }

                            } else {
                                // An empty list, a null response and a network failure all end in
                                // mismatchCondition.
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
     * 未查找到信息
     */
    public void mismatchCondition() {
        searching = false;
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有符合条件的会员,是否新增", new SureCancelCallBack() {
            @Override
            public void sure(Object dialog) {

                addVipDialog = new AddVipDialog(activity, null,(MemberBean bean,String payTypeId, String payTypeName, String payTypePrice, String payPrice, boolean isDayin) ->{
                    addVip(bean,payTypeId,payTypeName,payTypePrice,payPrice,isDayin);
                });
                addVipDialog.show();
            }

            @Override
            public void cancel() {

            }
        });
    }
    private AddVipDialog addVipDialog;
    private void addVip(MemberBean bean, String payTypeId, String payTypeName, String payTypePrice, String payPrice, boolean isDayin) {

    }


    //设置会员信息
    private void setMemberInfo(MemberBean memberBean) {
        if (!nfcMode) {
            if (inputMemberType == 2) {
                //储值卡类型必须刷卡消费
                List<MemberTypeBean> memberTypeBeen = MemberTypeDaoHelper.queryByTypeId(memberBean.getTypeid());
                if (memberTypeBeen != null && memberTypeBeen.size() > 0) {
                    String isvipmoney = memberTypeBeen.get(0).getIsvipmoney();
                    if ("1".equals(isvipmoney)) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "当前会员类型为：储值卡\n必须刷卡消费");
                        return;
                    }
                }
            }
        }
        showMemberInfo(memberBean);
    }

    /**
     * Stores the member as bean, which is the value confirm and quick pay return, and fills the
     * info rows. The card number and mobile pass through the StringUtils privacy helpers before
     * display.
     */
    private void showMemberInfo(MemberBean bean) {
        this.bean = bean;
        tvCardName.setText("会员姓名:" + bean.getVipname());
        tvCardNum.setText("会员卡号:" + StringUtils.getVipnoPrivacy(bean.getVipno()));
        tvChangeMoney.setText("零钱余额:" + bean.getPocketmoney());
        tvPhone.setText("手机号码:" + StringUtils.getMobilePrivacy(bean.getMobile()));
        tvScore.setText("会员积分:" + bean.getNowpoint());
        tvTotalMoney.setText("储卡余额:" + bean.getNowmoney());
        tvType.setText("会员类型:" + bean.getTypename());
        WriteErrorLogUtils.writeErrorLog(activity, null, "showMemberInfo()", "会员卡号:" + this.bean.getVipno() + "会员姓名:" + this.bean.getVipname(), TimeUtils.getCurrentDay() + "获取会员刷卡信息");
    }

    /**
     * Both Enter keys are consumed on key down. Trimmed input shorter than 3 characters is cleared
     * with an alert, so 12 is refused while 123 goes on to returnResult. Key up events and other
     * keys fall through to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            WriteErrorLogUtils.writeErrorLog(activity, null, "手动点击键盘回车键》》》》》1", ":", TimeUtils.getCurrentDay() + "读卡");
            if (etInput.getText().toString().trim().length() < 3) {
                etInput.setText("");
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的卡号或手机号");
                return true;
            }
            returnResult();
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            WriteErrorLogUtils.writeErrorLog(activity, null, "手动点击键盘回车键》》》》》2", ":", TimeUtils.getCurrentDay() + "读卡");
            if (etInput.getText().toString().trim().length() < 3) {
                etInput.setText("");
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的卡号或手机号");
                return true;
            }
            returnResult();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Does nothing when ToolsUtils.isFastClick(300) reports a repeat. Otherwise a loaded member is
     * returned. Without one, the input is looked up through rushCard when the USB swipe preference
     * is on, or through readCard when it is off.
     */
    private void returnResult() {
        if (!ToolsUtils.isFastClick(300)) {
            if (bean != null) {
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
     * True while a member query is in flight. It is shared by getCardInfoFromServer and rushCard
     * so that only one query runs at a time.
     */
    private boolean searching;

    /**
     * Reader-swipe lookup through getAllMemberList. Unlike getCardInfoFromServer, it takes the
     * first result even when several come back. A miss only shows an alert and does not offer to
     * add a member.
     */
    private void rushCard() {
        if (searching) {
            return;
        }
        searching = true;
        String inputStr = etInput.getText().toString().trim();
        etInput.setText("");
        WriteErrorLogUtils.writeErrorLog(activity, null, "rushCard()" + inputStr, ":", TimeUtils.getCurrentDay() + "读卡器刷会员");
        RetrofitApi.getApi().getAllMemberList(inputStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {

                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> response) {
                        if (response != null) {
                            List<MemberBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                isMemberGq = false;
                                MemberBean memberBean = data.get(0);
                                //1正常 2锁定 3挂失
                                if (memberBean.getStatus() == 1) {
                                    setMemberInfo(memberBean);
                                    final String json = new Gson().toJson(response);
                                    WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/vip/query", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "获取会员刷卡信息" + json);
                                } else {
                                    //2锁定 3挂失
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员非正常状态，不允许操作");
                                }
                                // Expiry as getCardInfoFromServer computes it.
                                if (memberBean.getValidflag() == 1) {
                                    long time = ToolsUtils.date2TimeStamp(memberBean.getValiddate(), "yyyy-MM-dd HH:mm:ss");
                                    if (System.currentTimeMillis() > time) {
                                        isMemberGq = true;
                                    }
                                }
                                searching = false;
                            } else {
                                searching = false;
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有符合条件的会员");
                            }
                        } else {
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
     * Keeps the soft keyboard hidden while the input stays focused, so keystrokes from a
     * keyboard-style reader land in the field.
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
            public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                // Runs only in mode 1, where start is the position of each change. Even positions
                // stamp firstTime and odd positions stamp secondTime. A gap over 40 ms clears the
                // text: for example, 1 at 0 ms and 2 at 100 ms give a gap of 100 and the field
                // empties, while both within 10 ms are kept.
                if (inputMemberType == 1) {
                    postFlag = start == 0;
                    if (start % 2 == 0) {
                        // 记录输入时间
                        firstTime = System.currentTimeMillis();
                    }
                    if (start % 2 == 1) {
                        secondTime = System.currentTimeMillis();
                    }

                    //判断是不是高速输入的
                    if ((secondTime - firstTime) > 40) {
                        if (StringUtils.isNotBlank(s.toString())) {
                            //清空不要的
                            etInput.setText("");
                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // postFlag limits this check to the change at position 0. After 40 ms, if
                // secondTime has never been set, any text is cleared, so a lone first character
                // with no follow-up is dropped.
                if (inputMemberType == 1) {
                    if (!postFlag) {
                        return;
                    }
                    UIUtils.postDelayed(() -> {

                        //判断是不是高速输入的
                        if (secondTime == 0) {
                            if (StringUtils.isNotBlank(s.toString())) {
                                //清空不要的
                                etInput.setText("");
                            }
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
     * Registered only for the USB read in onViewClicked. On the MiFareUtil permission action with
     * permission granted, it opens the reader with open2 and reads a card, feeding the result to
     * readCard as the click path does. Every outcome unregisters the receiver, and attach or
     * detach actions unregister it without reading.
     */
    private final BroadcastReceiver mUsbBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WriteErrorLogUtils.writeErrorLog(activity, null, "选择会员》》》》》", ":", TimeUtils.getCurrentDay() + "注册ic卡广播");
            LogUtils.e("注册ic卡广播");
            String action = intent.getAction();
            if (MiFareUtil.DEVICE_USB.equals(action)) {
                try {
                    boolean permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    if (permission) {
                        MiFareUtil.getInstance().init(getContext());
                        MiFareUtil.getInstance().open2();
                        if (MiFareUtil.getInstance().isConnect()) {
                            activity.showCustomDialog("正在读卡中..");
                            MiFareUtil.getInstance().readCard(new MiFareUtil.onCallBacListener() {
                                @Override
                                public void callback(String cardNum, String errer) {
                                    //数据返回来了
                                    activity.runOnUiThread(() -> {
                                        if (!TextUtils.isEmpty(cardNum)) {
                                            etInput.setText(cardNum);
                                            readCard();
                                        } else {
                                            ToastUtils.showMessage(errer);
                                        }
                                        activity.dismissCustomDialog();
                                        activity.unregisterReceiver(mUsbBroadcast);
                                    });
                                }
                            });

                        } else {
                            LogUtils.e("注册ic卡广播" + MiFareUtil.getInstance().hint());
                            ToastUtils.showMessage(MiFareUtil.getInstance().hint());
                            activity.unregisterReceiver(mUsbBroadcast);
                        }

                    } else {
                        ToastUtils.showMessage("请授权USB连接权限");
                        LogUtils.e("注册ic卡广播请授权USB连接权限");
                        activity.unregisterReceiver(mUsbBroadcast);
                    }
                } catch (Exception e) {
                    // Exceptions from init, open2 or starting the read are shown as a toast and
                    // also end the registration.
                    ToastUtils.showMessage("异常：" + e.getMessage());
                    LogUtils.e("注册ic卡广播异常：" + e.getMessage());
                    activity.unregisterReceiver(mUsbBroadcast);
                }
            } else {
                activity.unregisterReceiver(mUsbBroadcast);
            }
        }
    };

    boolean temp = false;

    /**
     * 弹出弹框
     */
    private void showAlertDialog(int icon, String title, String content) {
        TipsDialogV3 dialog = new TipsDialogV3(activity, icon, title, content, 0, null);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            etInput.requestFocus();
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
        });
    }
    /**
     * Same as above, but with a callback for the sure and cancel buttons; mismatchCondition uses
     * it.
     */
    private void showAlertDialog(int icon, String title, String content,SureCancelCallBack callBack) {
        TipsDialogV3 dialog = new TipsDialogV3(activity, icon, title, content, 0, callBack);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            etInput.requestFocus();
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * nfc扫描
     *
     * @param cardId
     */
    public void setNfcReadCardId(String cardId) {
        nfcMode = true;
        WriteErrorLogUtils.writeErrorLog(activity, null, "setNfcReadCardId==" + cardId, ":", TimeUtils.getCurrentDay() + "获取扫描id");
        if (cardId.length() >= 3) {
            //位数小于3则弹出窗口提示输入正确卡号
            getCardInfoFromServer(cardId);
        } else {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的卡号或手机号");
        }
    }

}
