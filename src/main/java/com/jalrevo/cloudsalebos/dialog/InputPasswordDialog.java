/*
 * Shows a verification dialog that confirms a member either by consumption password or by SMS
 * code, and reports the outcome through a SureCancelCallBack<Boolean>. The type string picks the
 * mode in two places: initViews shows the matching input rows, and clickSure checks the matching
 * input. In code mode, tapping the get-code label requests a code through RetrofitApi, stores the
 * returned value in smsCode and starts a 60-second countdown on the label. Confirming then
 * compares the entered code with smsCode. Success sends true and closes, while close and cancel
 * send false.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.jalrevo.cloudsalebos.entity.SmsVerificationBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 会员密码 / 手机验证码校验弹框
 */

public class InputPasswordDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.iv_clear_input_content)
    ImageView ivClearInputContent;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private BaseActivity activity;
    private String password, type;
    @BindView(R.id.tv_get_yzm)
    TextView tv_get_yzm;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.et_pay_phone)
    TextView et_pay_phone;
    @BindView(R.id.ll_yzm)
    LinearLayout ll_yzm;
    @BindView(R.id.ll_mima)
    LinearLayout ll_mima;
    @BindView(R.id.et_pay_yzm)
    EditText et_pay_yzm;
    private SureCancelCallBack<Boolean> callBack;
    public static int midTime = 60;
    /**
     * Stays null until a send request succeeds, and is replaced by each later successful response.
     */
    private String smsCode;

    /**
     * @param password 会员密码，验证码校验时为手机号
     * @param type     1、3:会员密码校验 其他:手机验证码校验
     */

    public InputPasswordDialog(BaseActivity activity, String password, String type, SureCancelCallBack<Boolean> callBack) {
        super(activity);
        this.activity = activity;
        this.password = password;
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_password);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // type must be non-null since equals is called on it. The same test is repeated in
        // clickSure, so both places must change together.
        if (type.equals("1") || type.equals("3")) {
            tvTitle.setText("会员消费密码校验");
            ll_yzm.setVisibility(View.GONE);
            ll_phone.setVisibility(View.GONE);
            ll_mima.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("会员手机验证码校验");
            ll_yzm.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.VISIBLE);
            // In code mode the password argument is shown as the phone number, and the same value
            // is later sent as the phone to getSendMsmCodet.
            et_pay_phone.setText(password);
            ll_mima.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.iv_close, R.id.iv_clear_input_content, R.id.bt_cancel, R.id.bt_sure, R.id.tv_get_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close and cancel both report false before dismissing.
            case R.id.iv_close:
                if (callBack != null) {
                    callBack.sure(false);
                }
                dismiss();
                break;
            case R.id.iv_clear_input_content:
                // Clears only the password field; the code field has no clear action.
                etInputContent.setText("");
                break;
            case R.id.bt_cancel:
                if (callBack != null) {
                    callBack.sure(false);
                }
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.tv_get_yzm:
                // The label text doubles as the countdown state. Only the idle text "获取验证码" allows
                // a new request, so a tap while time3 shows the remaining seconds only raises a
                // toast.
                if ("获取验证码".equals(tv_get_yzm.getText().toString().trim())) {
                    getSendMsmCodet(password);
                } else {
                    ToastUtils.showMessage("正在发送验证码");
                }
                break;
            default:
        }
    }


    /**
     * 短信验证
     */
    private void getSendMsmCodet(String phone) {
        // The progress dialog is dismissed in both onSuccess and onFailure.
        // bindUntilEvent(DESTROY) ends the subscription when the host activity is destroyed.
        activity.showCustomDialog("验证码发送中...");
        RetrofitApi.getApi()
                .getSendMsmCodet(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<SmsVerificationBean>() {
                    @Override
                    public void onSuccess(SmsVerificationBean response) {
                        activity.dismissCustomDialog();
                        if (response != null) {
                            // A retcode of 0 counts as success: the countdown starts and the code
                            // from getData is kept for the comparison in clickSure. Any other
                            // retcode shows retmsg and leaves smsCode unchanged.
                            if (response.getRetcode() == 0) {
                                time3(tv_get_yzm);
                                smsCode = response.getData();
                            } else {
                                ToastUtils.showMessage("" + response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("获取验证码失败");
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissCustomDialog();
                        ToastUtils.showMessage("获取验证码失败");
                    }
                });

    }


    /**
     * Counts 60000 ms in 1000 ms steps, so the label shows the remaining whole seconds starting
     * near 60. At the end it resets to the idle text, which allows a new request. It is static and
     * works only on the TextView it is given.
     */
    private static void time3(final TextView convertView) {
        new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                convertView.setText("发送中:" + millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                convertView.setText("获取验证码");
            }
        }.start();
    }

    private void clickSure() {
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        // Password mode: an empty entry or a mismatch shows the reason in tvTip and keeps the
        // dialog open. Only an exact match with the stored password reports true.
        if (type.equals("1") || type.equals("3")) {
            String tag = etInputContent.getText().toString().trim();
            if (TextUtils.isEmpty(tag)) {
                if (tvTip.getVisibility() == View.GONE) {
                    tvTip.setVisibility(View.VISIBLE);
                }
                tvTip.setText("请输入会员密码");
                return;
            }
            if (tag.equals(password)) {
                if (callBack != null) {
                    callBack.sure(true);
                }
                dismiss();
            } else {
                if (tvTip.getVisibility() == View.GONE) {
                    tvTip.setVisibility(View.VISIBLE);
                }
                tvTip.setText("密码不正确，请重新输入");
            }
        } else {
            String mYanzhengma = et_pay_yzm.getText().toString().trim();
            if (StringUtils.isEmpty(mYanzhengma)) {
                ToastUtils.showMessage("请输入验证码");
                return;
            }

            // 未获取验证码时 smsCode 为空
            if (smsCode != null && smsCode.equals(mYanzhengma)) {
                // A correct code reports true and dismisses only when a callback is set; without
                // one the dialog stays open.
                if (callBack != null) {
                    callBack.sure(true);
                    dismiss();
                }
            } else {
                ToastUtils.showMessage("验证码错误");
            }

        }


    }


    /**
     * Enter and numpad Enter submit on key-down only and are consumed. The key-up does not repeat
     * clickSure, and the focused field never receives the Enter.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //解决扫码枪回车事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        //小键盘回车键 160
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape dismiss without calling the callback, unlike the close and cancel
        // buttons, which report false.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
