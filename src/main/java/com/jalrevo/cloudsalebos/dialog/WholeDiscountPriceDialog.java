/*
 * Shows a modal keypad dialog for entering a whole-bill discount amount, prefilled with the
 * current price. Keypad clicks reach onViewClicked, which maps each id to a token for setText:
 * digits, the point and 00 are appended, "-1" deletes and "-2" confirms. Confirming, from the
 * keypad or from the Enter keys in dispatchKeyEvent, runs clickSure. clickSure checks the text's
 * format and, when ToolsUtils.isSysMan() is false, checks the amount's share of currentPrice
 * against the user's minimum discount. Only then does it hand the amount to the listener and
 * close.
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

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.WholeBillDiscountListener;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.util.regex.Pattern;

public class WholeDiscountPriceDialog extends BaseDialog {

    /**
     * These view fields are left unset until ButterKnife.bind runs in onCreate, and setText,
     * clickSure and initViews all read etInputContent.
     */
    ImageView ivClose;
    EditText etInputContent;
    ImageView ivClearInputContent;
    Button bt7;
    Button bt8;
    Button bt9;
    Button btBack;
    Button bt4;
    Button bt5;
    Button bt6;
    Button btCancek;
    Button bt1;
    Button bt2;
    Button bt3;
    Button btSure;
    Button bt0;
    Button btPoint;
    Button bt00;
    private WholeBillDiscountListener listener;
    private BaseActivity activity;
    /**
     * The price serves both as the prefilled input and as the divisor in the minimum-discount
     * check.
     */
    private double currentPrice = 0;

    public WholeDiscountPriceDialog(BaseActivity activity, double price, WholeBillDiscountListener listener) {
        super(activity);
        this.activity = activity;
        this.currentPrice = price;
        this.listener = listener;
    }

    /**
     * The layout must be set before binding so the views can be found. Binding must come before
     * hideSoftKeyboard and initViews, because both use etInputContent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.item_whole_discount_price);
        ButterKnife.bind(this);
        ToolsUtils.hideSoftKeyboard(etInputContent);
        initViews();
    }

    /**
     * Close and btCancek dismiss without calling the listener. The clear icon empties the field.
     * Every other key goes through setText.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.iv_clear_input_content:

                etInputContent.setText("");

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
                this.dismiss();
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
                setText("-2");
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
            default:
                break;
        }
    }

    // "-1" deletes the last character, "-2" confirms, anything else is appended
    private void setText(String value) {


        // Works on trimmed text, so surrounding spaces are dropped on every edit.
        String s = etInputContent.getText().toString().trim();
        if (value.equals("-1")) {
            if (!TextUtils.isEmpty(s)) {
                // For "12.5" this leaves "12."; on empty text the delete key does nothing.
                etInputContent.setText(s.substring(0, s.length() - 1));
                String s2 = etInputContent.getText().toString().trim();
                if (!TextUtils.isEmpty(s2)) {
                    // Moves the cursor to the end after each change, so the next key appears where
                    // the user expects.
                    etInputContent.setSelection(s2.length());
                }
            }
        } else if (value.equals("-2")) {
            clickSure();
        } else {
            // Appending does no validation, so text like "1.2.3" or "012" can be typed and is
            // rejected only on confirm.
            if (!TextUtils.isEmpty(s)) {
                s = s + value;
            } else {
                s = value;
            }
            etInputContent.setText(s);
            String s2 = etInputContent.getText().toString().trim();
            if (!TextUtils.isEmpty(s2)) {
                etInputContent.setSelection(s2.length());
            }
        }
    }

    private void clickSure() {
        // min_float is the lower bound for the amount. The initial bill_Amount is overwritten
        // before it is used.
        int min_float = 0;
        double bill_Amount = new Double(1.0);
        // Confirmation is ignored whenever ToolsUtils.isFastClick(150) returns true.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        String rate = etInputContent.getText().toString().trim();

        // The first branch accepts a non-negative number with no leading zero before other digits
        // and at most two decimals, such as "85", "0.5" or "12.34". It rejects "012", "1.234" and
        // empty text. The second branch accepts negatives such as "-3.5".
        String pattern = "(^(([1-9]+\\d*)|(0{1}))(\\.\\d{1,2})?$)|(^-([1-9]+\\d*(\\.\\d{1,2})?|0\\.(0[1-9]{1}|[1-9]{1}\\d?))$)";
        if(!Pattern.matches(pattern, rate))
        {
            ToastUtils.showMessage("请输入正确格式");
            return;
        }

        // The pattern match guarantees parseDouble gets a well-formed number here.
        double data0 = Double.parseDouble(rate);
        if (TextUtils.isEmpty(rate)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "折让金额不能为空");
            return;
        }
        try {
            // Negatives pass the pattern but are stopped by data0 < min_float. bill_Amount is the
            // entered amount's share of the bill, so for non-system users 85 on a bill of 100
            // is compared as 85 against SpHelpUtils.getCurrentUserMinDiscount().
            bill_Amount = data0 / currentPrice;
            // With a currentPrice of 0, the double division gives Infinity or NaN instead of
            // throwing. Neither compares below the minimum, so only the non-negative check
            // applies.
            if (data0 < min_float || (!ToolsUtils.isSysMan() && 100 * bill_Amount < SpHelpUtils.getCurrentUserMinDiscount())) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "不能低于最低折扣(" + SpHelpUtils.getCurrentUserMinDiscount() + ")");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的折率");
            return;
        }


        // Without a listener, the dialog stays open after a valid entry.
        if (listener != null) {
            listener.returnBack(data0);
            this.dismiss();
        }

    }

    /**
     * 初始化相关组件
     */

    private void initViews() {
        // Keeps the system keyboard hidden so that input comes from the on-screen keypad.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);

        ToolsUtils.hideSoftInputMethod(etInputContent);
        // Concatenating the double gives text such as "100.0", which the confirm pattern accepts
        // with its single decimal place.
        etInputContent.setText(currentPrice + "");
        String s = etInputContent.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            etInputContent.setSelection(s.length());
        }

    }

    /**
     * Errors appear in a separate tips dialog. When that dialog closes, focus returns to the input
     * field so typing resumes there.
     */
    private void showAlertDialog(int resImg, String title, String content) {

        TipsDialogV3 tipsDialogV2 = new TipsDialogV3(activity, resImg, title, content, 0, null);
        tipsDialogV2.show();
        tipsDialogV2.setOnDismissListener(dialog -> {
            etInputContent.requestFocus();
            etInputContent.setFocusable(true);
            etInputContent.setFocusableInTouchMode(true);
        });
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter confirm on key-down, and that event is consumed. Other events,
        // including their key-up, go to the default dispatch.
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
        // Back and Escape close the dialog directly and consume the key, without calling the
        // listener.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                this.dismiss();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
