/*
 * Shows an on-screen keypad dialog where the cashier enters an amount of change to store,
 * prefilled with the amount passed in. Confirming, by the sure button or an Enter key, checks the
 * text's format, rejects zero, applies the storage limit read from shared preferences, and
 * compares the amount with a ceiling derived from the paid and total amounts. On success it hands
 * the accepted amount to ChangeStorageListener.returnBack, and the cancel button calls
 * listener.cancel; the close icon and Back or Escape only dismiss. The shared limitmoney field
 * carries the accepted amount from limitPrice to the listener call.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.ChangeStorageListener;
import com.jalrevo.cloudsalebos.utils.GenerateDimen;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.util.regex.Pattern;

public class ChangeStorageDialog extends BaseDialog{
    @BindView(R.id.et_coupon_num)
    EditText etCouponNum;
    private BaseActivity activity;
    private ChangeStorageListener listener;
    /**
     * The sale total and the amount paid; clickSure passes them to GenerateDimen.sub to get the
     * upper bound for the stored change.
     */
    private double totalMoney;
    private double payMoney;
    /**
     * The starting change amount, used both to prefill the input and for the first limit check.
     */
    private double changsavemoney;
    /**
     * The last amount limitPrice accepted; a rejected check leaves the earlier value in place, and
     * clickSure passes this field, not the typed amount, to returnBack.
     */
    private double limitmoney;
    @BindView(R.id.iv_close)
    ImageView ivClose;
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
    /**
     * Only stores arguments; views do not exist until onCreate binds them.
     */
    public ChangeStorageDialog(BaseActivity activity, double totalMoney, double payMoney,double changsavemoney, ChangeStorageListener listener){
        super(activity);
        this.activity = activity;
        this.totalMoney = totalMoney;
        this.payMoney = payMoney;
        this.changsavemoney=changsavemoney;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initViews and initparam touch etCouponNum.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_change_storage_dialog);
        ButterKnife.bind(this);
        initViews(); initparam();
    }

    /**
     * The silent limit check sets limitmoney without a toast; the prefill uses string
     * concatenation, so 1.0 shows as "1.0" and 0.0 as "0.0", which later fails the zero check.
     */
    private void initparam() {
        limitPrice(changsavemoney,false);
        etCouponNum.setText("" + changsavemoney);
    }

    /**
     * Keeps the system keyboard hidden so input comes from the on-screen keypad, while the field
     * still holds focus so the caret and hardware keys go there.
     */
    private void initViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etCouponNum);
        etCouponNum.requestFocus();
        etCouponNum.setFocusable(true);
        etCouponNum.setFocusableInTouchMode(true);
    }

    @OnClick({R.id.bt_0, R.id.bt_00, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_cancek, R.id.bt_point, R.id.bt_sure, R.id.iv_close})
    public void onViewClicked(View v) {
        switch (v.getId()) {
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
                listener.cancel();
                dismiss();
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            // Closing by the icon dismisses without calling listener.cancel.
            case R.id.iv_close:
               dismiss();
                break;
        }
    }

    /**
     * Each failed check shows an alert and returns early, leaving the dialog open.
     */
    private void clickSure() {
        String couponNumStr = etCouponNum.getText().toString().trim();

        if(TextUtils.isEmpty(couponNumStr)){
            showAlertDialog(R.mipmap.icon_close_red,"消息提示","请输入存款金额");
            return;
        }
        // Accepts a plain non-negative number with at most two decimals and no leading zero, or a
        // negative one: "0.80" and "12" pass, "012" and "3.456" fail, "-0.05" passes.
        if (!Pattern.matches("(^(([1-9]+\\d*)|(0{1}))(\\.\\d{1,2})?$)|(^-([1-9]+\\d*(\\.\\d{1,2})?|0\\.(0[1-9]{1}|[1-9]{1}\\d?))$)", couponNumStr)) {
            showAlertDialog(R.mipmap.icon_close_red,"消息提示","请输入正确格式");
            return;
        }
        if (Double.compare(new Double(couponNumStr).doubleValue(), 0d) == 0) {
            showAlertDialog(R.mipmap.icon_close_red,"消息提示","请输入金额不能为0");
            return;
        }

        // The typed amount must not exceed this ceiling computed from payMoney and totalMoney.
        double totaldxmoney = GenerateDimen.sub(payMoney, totalMoney);

       double chmoney= Double.parseDouble(couponNumStr.toString());

        // When the limit check fails it shows its own toast, skips the listener and falls through
        // to dismiss. Example with setting "3" and a ceiling of 2.5: "0.8" is under 1, so
        // limitmoney becomes 0.8 and returnBack receives 0.8.
        if(limitPrice(chmoney,true)) {
            if (chmoney > totaldxmoney) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "零钱不能超过" + totaldxmoney);
                return;
            }
            // With setting "1" limitmoney is 0, so the listener receives 0 whatever amount was
            // typed.
            listener.returnBack(limitmoney);
        }
        dismiss();
    }

    //true 满足条件 false 不满足
    private boolean limitPrice(double chmoney,boolean istips) {


        // The setting defaults to "1" when the preference is absent; "2" to "5" allow only amounts
        // strictly under 0.5, 1, 10 and 5 in turn, and any other value rejects silently.
        String limitprice= (String) SharedPreferencesUtils.get("MemberChangeSaveValue","1");

        switch (limitprice) {
            case "1":
                limitmoney=new Double(0);
                break;
            case "2":
                if (chmoney<0.5) {
                    limitmoney=new Double(chmoney);
                }else {
                    if(istips) {
                        ToastUtils.showMessage("0.5元以下零钱存储");
                    }
                 return false;
                }
                break;
            case "3":
                if (chmoney<1) {
                    limitmoney=new Double(chmoney);
                }else {
                    if(istips) {
                        ToastUtils.showMessage("1元以下零钱存储");
                    }
                 return false;
                }
                break;
            case "4":
                if (chmoney<10) {
                    limitmoney=new Double(chmoney);
                }else {
                    if(istips) {
                        ToastUtils.showMessage("10元以下零钱存储");
                    }
                 return false;
                }
                break;
            case "5":
                if (chmoney<5) {
                    limitmoney=new Double(chmoney);
                }else {
                    if(istips) {
                        ToastUtils.showMessage("5元以下零钱存储");
                    }
                 return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Works on the trimmed text; "-1" removes the last character and does nothing on an empty
     * field, and any other value is appended without checks, so "1", ".", "." gives "1.." for
     * clickSure to reject.
     */
    private void setText(String value) {
        String couponNumStr = etCouponNum.getText().toString().trim();

        if (value.equals("-1")) {
            if (!TextUtils.isEmpty(couponNumStr)) {
                etCouponNum.setText(couponNumStr.substring(0, couponNumStr.length() - 1));
                couponNumStr = etCouponNum.getText().toString().trim();
                if (!TextUtils.isEmpty(couponNumStr)) {
                    etCouponNum.setSelection(couponNumStr.length());
                }
            }
        } else {
            etCouponNum.setText(TextUtils.isEmpty(couponNumStr) ? value : couponNumStr + value);
            couponNumStr = etCouponNum.getText().toString().trim();
            // Moves the caret to the end so the next key lands after the last character.
            if (!TextUtils.isEmpty(couponNumStr)) {
                etCouponNum.setSelection(couponNumStr.length());
            }
        }
    }
    private void showAlertDialog(int resImgId, String title, String msg) {
        TipsDialogV3 dialog = new TipsDialogV3(activity, resImgId, title, msg, 0, null);
        dialog.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Both Enter keys confirm on key down and consume the event; key-up events and other keys
        // pass on to the default handling.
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

        // Back and Escape close without notifying the listener, the same as the close icon.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss(); // 隐藏
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
