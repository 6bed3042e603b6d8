/*
 * Takes an amount and sends a payment command to a consumption machine over a serial port,
 * reporting the paid amount through a listener. onCreate either registers a card callback on the
 * already open port, or opens the port in the background from the saved port name and baud rate
 * and registers the same callback once that finishes. clickSure is reached from either sure button
 * or an Enter key. It parses the amount field into the shared money field, converts it to cents
 * and writes a command that also carries the order string. When the reply "00" arrives, the
 * callback passes money to the listener and closes the dialog. The close and cancel buttons post a
 * RefreshChangeEvent, while Back and Escape dismiss without one.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.listener.UnionCardPayReturnListener;
import com.jalrevo.cloudsalebos.nksreadcard.tools.DataUtils;
import com.jalrevo.cloudsalebos.nksreadcard.tools.SerialPortConsumptionUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV2;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ConsumerPayDialog extends BaseDialog {
    @BindView(R.id.et_need_pay)
    EditText etNeedPay;
    @BindView(R.id.ll_need_pay)
    LinearLayout llNeedPay;
    @BindView(R.id.et_round_money)
    TextView etRoundMoney;

    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    @BindView(R.id.tv_tips)
    TextView tvMaxRound;
    @BindView(R.id.iv_clear_round_money)
    ImageView ivClearRoundMoney;
    @BindView(R.id.ll_round_money)
    LinearLayout llRoundMoney;
    @BindView(R.id.et_real_pay)
    EditText etRealPay;
    @BindView(R.id.iv_clear_real_pay)
    ImageView ivClearRealPay;
    @BindView(R.id.ll_real_pay)
    LinearLayout llRealPay;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_round_money)
    TextView tvRoundMoney;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.bt_7)
    Button bt7;
    @BindView(R.id.bt_8)
    Button bt8;
    @BindView(R.id.bt_9)
    Button bt9;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_4)
    Button bt4;
    @BindView(R.id.bt_5)
    Button bt5;
    @BindView(R.id.bt_6)
    Button bt6;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_2)
    Button bt2;
    @BindView(R.id.bt_3)
    Button bt3;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_point)
    Button btPoint;
    @BindView(R.id.bt_00)
    Button bt00;
    @BindView(R.id.tv_sure)
    Button tv_sure;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * Shown in both the need-pay field and the editable amount field when the dialog opens, and
     * not read afterwards.
     */
    private double needPayMoney;

    private BaseActivity activity;

    /**
     * Written by clickSure and read by the card callback when the reply arrives. The listener
     * therefore receives the amount from the most recent confirm press.
     */
    private double money = 0;

    /**
     * Inserted unchanged into the command between the padded amount and the closing byte.
     */
    private String orderxfStr;

    //标记当前焦点，true：舍去金额，false:实收
    private boolean payFocusFlag = true;

    /**
     * May be null; both callbacks check it before calling returnBack.
     */
    private UnionCardPayReturnListener listener;

    public ConsumerPayDialog(BaseActivity activity, double needPayMoney, String orderxf
            , UnionCardPayReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.needPayMoney = needPayMoney;
        this.orderxfStr = orderxf;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_consumption_money);
        ButterKnife.bind(this);
        // If the port is already open, the callback is registered right away; otherwise
        // connectSerialPort opens the port first and registers the same callback on success.
        if(SerialPortConsumptionUtil.getSerialPort2()!=null){
            SerialPortConsumptionUtil.getSerialPortUtil().setCardInterface(new SerialPortConsumptionUtil.CardInterface() {
                @Override
                public void number(String vaues) {
                    WriteErrorLogUtils.writeErrorLog(null, "消费机vaues" + vaues, "money===" + money,"");
                    // Only the reply "00" counts as success. Any other reply shows a failure toast
                    // and keeps the dialog open for another try. Both branches close the progress
                    // dialog that clickSure showed.
                    if (vaues.equals("00")) {
                        ToastUtils.showMessage("消费机支付成功");
                        if (listener != null) {
                            listener.returnBack(money);
                        }
                        activity.dismissCustomDialog();
                        dismiss();
                    } else {
                        ToastUtils.showMessage("消费机支付失败");
                        activity.dismissCustomDialog();
                    }
                }
            });
        }else{
            connectSerialPort();
        }

        // initViews, called below, makes this field focusable in touch mode again, so the final
        // focus state is the one set there.
        etRoundMoney.setFocusableInTouchMode(false);

        ivClearRoundMoney.setVisibility(View.GONE);
        initViews();
        // This runs after initViews, so the focus request made there happens before the listeners
        // exist, and payFocusFlag keeps its initial true.
        initFocus();
    }

    private void connectSerialPort() {
        // Without a saved port name or baud rate nothing is opened. clickSure then finds no port
        // and shows the connection failure toast.
        if (StringUtils.isBlank(SpHelpUtils.getConsumerPort()) || StringUtils.isBlank(SpHelpUtils.getConsumerBaud())) {
            return;
        }
        // The port is opened on an io thread and the result is handled on the main thread.
        // bindUntilEvent disposes the subscription when the activity is destroyed, so no callback
        // is registered afterwards. An exception thrown in subscribe, such as
        // NumberFormatException from a non-numeric baud rate, reaches the observer as an error.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                WriteErrorLogUtils.writeErrorLog(null,null,"connectSerialPort()：","");
                // The device path is "/dev/" plus the saved name; for example, a port named
                // "ttyS1" gives "/dev/ttyS1".
                SerialPortConsumptionUtil.init(activity, "/dev/" + SpHelpUtils.getConsumerPort(), Integer.parseInt(SpHelpUtils.getConsumerBaud()));
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // The port is checked again because reaching onSuccess only means init
                        // returned. With no open port no callback is registered, and clickSure
                        // reports the failure later.
                        if(SerialPortConsumptionUtil.getSerialPort2()!=null){
                            SerialPortConsumptionUtil.getSerialPortUtil().setCardInterface(new SerialPortConsumptionUtil.CardInterface() {
                                @Override
                                public void number(String vaues) {
                                    WriteErrorLogUtils.writeErrorLog(null, "消费机vaues" + vaues, "money===" + money,"");
                                    if (vaues.equals("00")) {
                                        ToastUtils.showMessage("消费机支付成功");
                                        if (listener != null) {
                                            listener.returnBack(money);
                                        }
                                        activity.dismissCustomDialog();
                                        dismiss();
                                    } else {
                                        ToastUtils.showMessage("消费机支付失败");
                                        activity.dismissCustomDialog();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        WriteErrorLogUtils.writeErrorLog(null, "消费机串口打开失败", String.valueOf(e), "");
                        ToastUtils.showMessage("消费机连接失败");
                        e.printStackTrace();
                    }
                });
    }


    /**
     * 给焦点设置监听
     */
    private void initFocus() {
        // These listeners only record which field most recently gained focus. Losing focus changes
        // nothing, so the flag keeps pointing at the last focused field.
        etRoundMoney.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                payFocusFlag = true;
            }
        });

        etRealPay.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                payFocusFlag = false;
            }
        });
    }

    private void initViews() {

        // The soft keyboard stays hidden because amounts come from the on-screen keypad or from
        // hardware keys.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ToolsUtils.hideSoftInputMethod(etRealPay);

        // String concatenation uses Double.toString, so 12.5 shows as "12.5" and 12 shows as
        // "12.0".
        etNeedPay.setText(""+needPayMoney);

        etRoundMoney.requestFocus();
        etRoundMoney.setFocusable(true);
        etRoundMoney.setFocusableInTouchMode(true);
        tvNeedPay.setText("金额");
        tvRoundMoney.setText("付款");
        tvRealPay.setText("");
        // Hides the hint row and the helper section that this payment mode does not use.
        tvMaxRound.setVisibility(View.GONE);
        etRealPay.setHint("");
        ll_ss.setVisibility(View.GONE);
        tvTitle.setText("消费机支付");
        etRoundMoney.setText(""+needPayMoney);
    }

    @OnClick({R.id.iv_close, R.id.iv_clear_round_money, R.id.iv_clear_real_pay, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_cancek, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_sure, R.id.bt_0, R.id.bt_point, R.id.bt_00,R.id.tv_sure})
    public void onViewClicked(View view) {
        // Close and cancel both post RefreshChangeEvent, but in opposite order relative to
        // dismiss. Both sure buttons lead to clickSure.
        switch (view.getId()) {
            case R.id.iv_close:
                EventBus.getDefault().post(new RefreshChangeEvent());
                dismiss();
                break;
            case R.id.iv_clear_round_money:
                etRoundMoney.setText("");
                etRoundMoney.requestFocus();
                etRoundMoney.setFocusable(true);
                payFocusFlag = true;
                break;
            case R.id.iv_clear_real_pay:
                etRealPay.setText("");
                etRealPay.requestFocus();
                etRealPay.setFocusable(true);
                payFocusFlag = false;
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
            case R.id.bt_4:
                setText("4");
                break;
            case R.id.bt_5:
                setText("5");
                break;
            case R.id.bt_6:
                setText("6");
                break;
            case R.id.bt_cancek:
                dismiss();
                EventBus.getDefault().post(new RefreshChangeEvent());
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
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.tv_sure:
                clickSure();
                break;
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_00:
                setText("00");
                break;
        }
    }


    private void setText(String values) {

    }

    private void clickSure() {

        // A press that isFastClick(150) flags as a repeat is dropped before anything is parsed or
        // sent.
        if (ToolsUtilsV2.isFastClick(150)) {
            return;
        }

        String s = etRoundMoney.getText().toString().trim();
        try {
            // parseDouble throws NumberFormatException on empty or non-numeric text, which the
            // catch below turns into a toast. Amounts above 1000000 are rejected, while exactly
            // 1000000 passes.
            money = Double.parseDouble(s);
            if (money > 1000000) {
                ToastUtils.showMessage("付款金额输入过大");
                return;
            }
            // 金额换算为分
            int shouldPayMoney = (int) Math.round(100.0 * money);
            if(SerialPortConsumptionUtil.getSerialPort2()!=null){

                // The cents value goes through DataUtils.Lowhigh and is then brought to 8
                // characters by addZeroForNum before being placed in the command.
                String valesStr = DataUtils.Lowhigh(shouldPayMoney);
                valesStr = DataUtils.addZeroForNum(valesStr,8);
                // The command is a fixed hex prefix, the 8-character amount, orderxfStr and a
                // fixed closing byte. The reply arrives later through the card callback, which
                // closes the progress dialog shown next.
                String s1 = "5A3C0800"+valesStr+orderxfStr+"DB";
                SerialPortConsumptionUtil.getSerialPortUtil().sendSerialPort(s1);
                activity.showCustomDialog("消费机支付中...");
            }else{
                ToastUtils.showMessage("消费机连接失败");
            }

        } catch (Exception e) {
            // This catch covers both a failed parse and any exception raised while sending the
            // command.
            ToastUtils.showMessage("请输入正确的金额");
            e.printStackTrace();
        }

    }

    /**
     * 向输入框追加字符，"-1" 表示删除最后一个字符
     */
    private void setTextDetail(String string, EditText et) {
        String s = et.getText().toString().trim();
        if (string.equals("-1")) {
            if (!TextUtils.isEmpty(s)) {
                et.setText(s.substring(0, s.length() - 1));
                String s1 = et.getText().toString().trim();
                if (!TextUtils.isEmpty(s1)) {
                    et.setSelection(s1.length());
                }
            }
            return;
        }
        if (!TextUtils.isEmpty(s)) {
            et.setText(s + string);
        } else {
            et.setText(string);
        }
        String s1 = et.getText().toString().trim();
        if (!TextUtils.isEmpty(s1)) {
            et.setSelection(s1.length());
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter on key-down both confirm and are consumed, so the focused field
        // never receives them. Key-up events and all other keys go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without posting RefreshChangeEvent, unlike the close
        // and cancel buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
