/*
 * Keypad dialog for entering a rounding-off amount against needPayMoney. One field holds the
 * rounding and the other the real amount, and each field's TextWatcher rewrites the other so that
 * real equals need minus rounding. The on-screen keys write into whichever field last gained
 * focus, which type tracks. Confirming, by button or Enter, parses the rounding field, checks it
 * plus startRound against maxRound unless the user is a system administrator, and passes it to
 * listener.
 */
package com.jalrevo.cloudsalebos.dialog;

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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.RoundMoneyReturnBackListener;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class RoundMoneyDialog extends BaseDialog {

    //标题
    TextView tvTitle;
    TextView tvRealPay;
    //需收
    TextView tvNeedPay;
    //抹零
    TextView tvRoundMoney;
    TextView tvMaxRound;
    //实退金额
    EditText etRealPay;
    //应收
    EditText etNeedPay;
    //抹零 实退=应收-抹零
    EditText etRoundMoney;
    //清空实退
    ImageView ivClearRealPay;
    //清空抹零
    ImageView ivClearRoundMoney;
    //关闭
    ImageView ivClose;
    LinearLayout llRealPay;
    LinearLayout llNeedPay;
    LinearLayout llRoundMoney;
    Button bt0;
    Button bt00;
    Button bt1;
    Button bt2;
    Button bt3;
    Button bt4;
    Button bt5;
    Button bt6;
    Button bt7;
    Button bt8;
    Button bt9;
    Button btCancek;
    Button btBack;
    Button btPoint;
    Button btSure;
    //应收金额
    private double needPayMoney;
    //允许的最大抹零
    private double maxRound;
    //起始抹零金额
    private double startRound;
    //总金额
    private double totalMoney;
    //回调抹零金额
    private RoundMoneyReturnBackListener listener;

    //当前选中的输入框 0-抹零  1-实退
    private int type = 0;

    //两个输入框相互联动时，防止对方的文本变化再次触发联动
    public boolean flag = true;

    private BaseActivity activity;

    public RoundMoneyDialog(BaseActivity context, double maxRound, double startRound, double needPayMoney, double totalMoney, RoundMoneyReturnBackListener roundMoneyReturnBackListener) {
        super(context);
        this.activity = context;
        this.maxRound = maxRound;
        this.startRound = startRound;
        this.needPayMoney = needPayMoney;
        this.totalMoney = totalMoney;
        this.listener = roundMoneyReturnBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_round_money);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Keeps the system keyboard closed, because input comes from the on-screen keys.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etRoundMoney);
        ToolsUtils.hideSoftInputMethod(etRealPay);
        etNeedPay.setText(needPayMoney + "");
        etRealPay.setText(needPayMoney + "");
        //系统管理员不受最大抹零金额限制，不显示提示
        if (ToolsUtils.isSysMan()) {
            tvMaxRound.setVisibility(View.GONE);
        }
        // The text is set even for a system administrator; the view is only hidden.
        tvMaxRound.setText("最大抹零金额：" + maxRound);
        etRoundMoney.setText("0");
        //光标默认在输入框最后
        etRoundMoney.setSelection(1);
        etRoundMoney.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                type = 0;
            }
        });
        etRealPay.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                type = 1;
            }
        });
        etRoundMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, as left by a clear button or by deleting the last digit, leaves the
                // other field unchanged.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (flag) {
                    try {
                        double money = Double.parseDouble(s.toString());
                        // Only a positive rounding updates the real field, so typing 0 leaves it
                        // as it is, while the real watcher does accept 0. Example: need 100 and
                        // rounding 3.5 set the real field to 96.5.
                        if (money > 0) {
                            if (money > needPayMoney) {
                                money = needPayMoney;
                                // This setText runs inside this watcher, so it re-enters the
                                // watcher with the clamped value and updates the real field before
                                // this call continues.
                                etRoundMoney.setText(money + "");
                            }
                            // Cleared just before the real field is written. That field's watcher
                            // then sees false, sets flag back to true and returns, so the update
                            // does not bounce back here.
                            flag = false;
                            etRealPay.setText(CalcUtils.sub(needPayMoney, money) + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    flag = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etRealPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (flag) {
                    try {
                        double money = Double.parseDouble(s.toString());
                        // Example: need 100 and real 90 set the rounding to 10. A real amount
                        // above 100 is clamped to 100, which gives a rounding of 0.
                        if (money >= 0) {
                            if (money > needPayMoney) {
                                money = needPayMoney;
                                etRealPay.setText(money + "");
                            }
                            flag = false;
                            etRoundMoney.setText(CalcUtils.sub(needPayMoney, money) + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    flag = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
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
                // -1 is a marker that setTextDetail treats as "delete the last character".
                setText("-1");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_cancek:
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.iv_clear_real_pay:
                // Empty text does not update the linked field. Moving focus here switches type, so
                // keypad input goes to this field.
                etRealPay.setText("");
                etRealPay.requestFocus();
                etRealPay.setFocusable(true);
                break;
            case R.id.iv_clear_round_money:
                etRoundMoney.setText("");
                etRoundMoney.requestFocus();
                etRoundMoney.setFocusable(true);
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void clickSure() {
        // Returns early when ToolsUtils.isFastClick(200) reports a repeated call; both the Enter
        // key and the sure button lead here.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        String round = etRoundMoney.getText().toString().trim();
        try {
            // An empty or malformed field throws NumberFormatException, which is caught below and
            // shown as an invalid-amount alert.
            double curRound = Double.parseDouble(round);
            if (!ToolsUtils.isSysMan()) {
                // The limit covers the rounding already applied plus this one. Example: maxRound 5
                // and startRound 2 reject a rounding of 4, since 6 is above 5, but accept 3.
                if (CalcUtils.add(curRound, startRound) > maxRound) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "不能超过该操作员的最大抹零金额(" + maxRound + ")");
                    return;
                }
            }
            // With no listener, the dialog stays open after a valid confirm.
            if (listener != null) {
                listener.returnBack(curRound);
                dismiss();
            }
        } catch (Exception e) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的金额");
            e.printStackTrace();
        }
    }

    /**
     * Only type 0 and 1 are handled. The value goes to the field that last gained focus, which is
     * the rounding field until either field is focused.
     */
    private void setText(String value) {
        switch (type) {
            case 0:
                setTextDetail(value, etRoundMoney);
                break;
            case 1:
                setTextDetail(value, etRealPay);
                break;
        }
    }

    /**
     * Appends value to the trimmed text and moves the cursor to the end; for example, "12" with
     * "." becomes "12.". The value "-1" instead drops the last character, so "12." becomes "12",
     * and it does nothing on empty text. Each setText fires the field's TextWatcher, which updates
     * the other field.
     */
    private void setTextDetail(String value, EditText editText) {
        String oldValue = editText.getText().toString().trim();
        if (value.equals("-1")) {
            if (!TextUtils.isEmpty(oldValue)) {
                editText.setText(oldValue.substring(0, oldValue.length() - 1));
                oldValue = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(oldValue)) {
                    editText.setSelection(oldValue.length());
                }
            }
            return;
        }
        if (!TextUtils.isEmpty(oldValue)) {
            editText.setText(oldValue + value);
        } else {
            editText.setText(value);
        }
        oldValue = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(oldValue)) {
            editText.setSelection(oldValue.length());
        }
    }

    private void showAlertDialog(final int imgId, final String title, final String msg) {
        final TipsDialogV3 tipsDialogV3 = new TipsDialogV3(activity, imgId, title, msg, 0, null);
        tipsDialogV3.show();
    }

    /**
     * 回车键确认
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN confirms, so one Enter press confirms once. Both Enter keys are
        // consumed, and other keys pass on.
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
        // Back and Escape both close the dialog without returning a value.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {//ESC
            dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
