/*
 * Collects a card payment amount through an on-screen keypad and hands it to a
 * UnionCardPayReturnListener. It reuses the round-money layout and relabels its fields, so
 * etRoundMoney holds the payment amount and etRealPay a voucher number, with the system soft
 * keyboard suppressed. payFocusFlag, kept in step by focus listeners and the clear icons, picks
 * which field the keypad buttons edit through setText and setTextDetail. clickSure, reached by the
 * sure button or Enter, parses the amount, caps it and returns it. Cancel and close post a
 * RefreshChangeEvent on EventBus around the dismiss.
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
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV2;

import org.greenrobot.eventbus.EventBus;

public class UnionCardPayDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_need_pay)
    LinearLayout llNeedPay;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.et_need_pay)
    EditText etNeedPay;
    @BindView(R.id.tv_round_money)
    TextView tvRoundMoney;
    @BindView(R.id.et_round_money)
    EditText etRoundMoney;
    @BindView(R.id.iv_clear_round_money)
    ImageView ivClearRoundMoney;
    @BindView(R.id.ll_round_money)
    LinearLayout llRoundMoney;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.et_real_pay)
    EditText etRealPay;
    @BindView(R.id.iv_clear_real_pay)
    ImageView ivClearRealPay;
    @BindView(R.id.ll_real_pay)
    LinearLayout llRealPay;
    @BindView(R.id.tv_max_round)
    TextView tvMaxRound;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.bt_9)
    Button bt9;
    @BindView(R.id.bt_8)
    Button bt8;
    @BindView(R.id.bt_7)
    Button bt7;
    @BindView(R.id.bt_6)
    Button bt6;
    @BindView(R.id.bt_5)
    Button bt5;
    @BindView(R.id.bt_4)
    Button bt4;
    @BindView(R.id.bt_3)
    Button bt3;
    @BindView(R.id.bt_2)
    Button bt2;
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_00)
    Button bt00;
    @BindView(R.id.bt_point)
    Button btPoint;


    /**
     * True sends keypad input to etRoundMoney, false to etRealPay. It starts true because
     * initViews focuses etRoundMoney.
     */
    private boolean payFocusFlag = true;

    private BaseActivity activity;
    /**
     * Amount due, shown read-only in etNeedPay and optionally prefilled into the payment field.
     */
    private double needPayMoney;
    private UnionCardPayReturnListener listener;

    public UnionCardPayDialog(BaseActivity activity, double needPayMoney,
                              UnionCardPayReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.needPayMoney = needPayMoney;
        this.listener = listener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_round_money);
        ButterKnife.bind(this);
        initViews();
        initFocus();
    }

    private void initFocus() {
        // Only gaining focus updates the flag; losing focus leaves it unchanged, so the field
        // focused last keeps receiving keypad input.
        etRoundMoney.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                payFocusFlag = true;
            }
        });
        etRealPay.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                payFocusFlag = false;
            }
        });
    }

    private void initViews() {

        // The hidden soft input mode, plus hideSoftInputMethod on both editable fields, leaves the
        // keypad buttons as the way to type.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ToolsUtils.hideSoftInputMethod(etRoundMoney);

        ToolsUtils.hideSoftInputMethod(etRealPay);

        // String concatenation of a double gives Java's default text form, e.g. 10 shows as "10.0"
        // and 12.5 as "12.5".
        etNeedPay.setText(needPayMoney+"");
        // Focus starts on the payment field, matching payFocusFlag's initial true.
        etRoundMoney.requestFocus();
        etRoundMoney.setFocusable(true);
        etRoundMoney.setFocusableInTouchMode(true);

        tvNeedPay.setText("金额");
        tvRoundMoney.setText("付款");

        tvRealPay.setText("凭证号");
        tvMaxRound.setVisibility(View.GONE);
        etRealPay.setHint("输入凭证号");
        tvTitle.setText("银联卡支付");

        // When set, the payment field starts with the amount due.
        if (SpHelpUtils.getPayAllAmtFlag()) {
            // With the flag set, confirming at once returns needPayMoney unchanged, e.g. "12.5"
            // parses back to 12.5.
            etRoundMoney.setText(needPayMoney + "");
        }
    }

    @OnClick({R.id.iv_clear_round_money, R.id.iv_clear_real_pay, R.id.bt_9, R.id.bt_8,
            R.id.bt_7, R.id.bt_6, R.id.bt_5, R.id.bt_4, R.id.bt_3, R.id.bt_2, R.id.bt_1, R.id.bt_0,
            R.id.bt_back, R.id.bt_cancek, R.id.iv_close, R.id.bt_sure, R.id.bt_00, R.id.bt_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_round_money:
                // Clearing a field also focuses it and sets payFocusFlag directly, so the next
                // keypad press lands in the field just cleared.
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
                // "-1" is the value setTextDetail reads as delete-last-character, distinct from
                // every digit string.
                setText("-1");
                break;
            case R.id.bt_point:
                // The point is appended without checking for an existing one; an entry like
                // "1.2.3" then fails parsing in clickSure and gets the invalid-amount toast.
                setText(".");
                break;
            case R.id.bt_cancek:
                // Cancel and close both post RefreshChangeEvent for subscribers, while the
                // Back/Escape path in onKeyDown dismisses without posting.
                dismiss();
                EventBus.getDefault().post(new RefreshChangeEvent());
                break;
            case R.id.iv_close:
                EventBus.getDefault().post(new RefreshChangeEvent());
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    private void clickSure(){
        if (ToolsUtilsV2.isFastClick(150)) {
            return;
        }
        String roundMoneyStr = etRoundMoney.getText().toString().trim();
        try {
            // An empty or malformed entry throws NumberFormatException here; the catch below shows
            // a toast and keeps the dialog open.
            double roundMoneyDouble = Double.parseDouble(roundMoneyStr);
            // The cap is exclusive: 1000000 is accepted, while 1000000.01 is rejected with a toast
            // and the dialog stays open. The keypad has no minus key, so negative entries cannot
            // be typed through it.
            if(roundMoneyDouble >1000000){
                ToastUtils.showMessage("付款金额输入过大");
                return;
            }
            if (listener != null) {
                listener.returnBack(roundMoneyDouble);
            }
            dismiss();
        }catch (Exception e){
            ToastUtils.showMessage("请输入正确的金额");
            e.printStackTrace();
        }
    }

    private void setText(String str) {
        // payFocusFlag picks the target field at the moment of each press, not when the dialog
        // opens.
        setTextDetail(str, payFocusFlag ? etRoundMoney : etRealPay);
    }

    // "-1" deletes the last character; anything else is appended
    private void setTextDetail(String str, EditText editx) {
        // The trimmed current text is the base. For example, "12" plus "3" gives "123", "-1" on
        // "123" gives "12", and "-1" on empty text changes nothing.
        String oldText = editx.getText().toString().trim();
        if (str.equals("-1")) {
            if (!TextUtils.isEmpty(oldText)) {
                editx.setText(oldText.substring(0, oldText.length() - 1));
                oldText = editx.getText().toString().trim();
                if (!TextUtils.isEmpty(oldText)) {
                    // Moving the cursor to the end keeps the caret after the latest character,
                    // since setText alone does not place it there.
                    editx.setSelection(oldText.length());
                }
            }
        } else {
            // "00" appends two characters at once, so "5" becomes "500".
            editx.setText(TextUtils.isEmpty(oldText) ? str : oldText + str);
            oldText = editx.getText().toString().trim();
            if (!TextUtils.isEmpty(oldText)) {
                editx.setSelection(oldText.length());
            }
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter on ACTION_DOWN confirms the payment, the same as the sure button; ACTION_UP goes
        // to super.
        if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
            clickSure();
            return true;
        }
        if(event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                // Back and Escape dismiss without the RefreshChangeEvent that the cancel button
                // and close icon post.
                dismiss();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
