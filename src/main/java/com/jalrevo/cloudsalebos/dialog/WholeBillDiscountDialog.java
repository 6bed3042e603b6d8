/*
 * Lets the user set a whole-bill discount rate, either by tapping a 60/70/80/90 preset or by
 * typing a value on an on-screen keypad or hardware keyboard and confirming. Keypad taps go
 * through setText, which appends characters and treats "-1" as backspace and "-2" as confirm.
 * Confirming runs clickSure, which checks the value against zero, the user's minimum discount and
 * 100. An accepted rate goes to the WholeBillDiscountListener and closes the dialog. A rejected
 * one shows a TipsDialogV3 alert, which returns focus to the input when it closes.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.WholeBillDiscountListener;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class WholeBillDiscountDialog extends BaseDialog {

    @BindView(R.id.tv_60_rate)
    TextView tv60Rate;
    @BindView(R.id.tv_70_rate)
    TextView tv70Rate;
    @BindView(R.id.tv_80_rate)
    TextView tv80Rate;
    @BindView(R.id.tv_90_rate)
    TextView tv90Rate;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.bt_0)
    Button bt0;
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
    @BindView(R.id.bt_00)
    Button bt00;
    @BindView(R.id.bt_point)
    Button btPoint;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.iv_clear_input_content)
    ImageView ivClearInputContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Starts as the rate passed to the constructor. clickSure overwrites it with each parsed
     * entry, even one it then rejects, and setRate checks its sign.
     */
    private double currentDiscount = 100;
    private WholeBillDiscountListener listener;
    private BaseActivity activity;

    /**
     * The integer rate is widened to double and later fills the input text in initViews.
     */
    public WholeBillDiscountDialog(BaseActivity activity, int discount, WholeBillDiscountListener listener) {
        super(activity);
        this.activity = activity;
        this.currentDiscount = discount;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it
        // and registers the @OnClick handler.
        setContentView(R.layout.item_whole_bill_discount);
        ButterKnife.bind(this);
        ToolsUtils.hideSoftKeyboard(etInputContent);
        initViews();
    }

    /**
     * One handler for all keypad, preset and close views, chosen by view id. bt_sure and bt_back
     * go through setText with sentinel strings rather than acting directly.
     */
    @OnClick({R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_00, R.id.bt_point, R.id.bt_sure, R.id.bt_back, R.id.bt_cancek, R.id.iv_clear_input_content, R.id.tv_60_rate, R.id.tv_70_rate, R.id.tv_80_rate, R.id.tv_90_rate, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.bt_00:
                setText("00");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_sure:
                setText("-2");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancek:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_clear_input_content:
                etInputContent.setText("");
                break;
            case R.id.tv_60_rate:
                setRate("60");
                break;
            case R.id.tv_70_rate:
                setRate("70");
                break;
            case R.id.tv_80_rate:
                setRate("80");
                break;
            case R.id.tv_90_rate:
                setRate("90");
                break;
        }
    }

    /**
     * Parses the preset, e.g. "70" gives 70.0. It refuses the preset when currentDiscount is
     * negative, or when the user is not a system manager and the preset is below the SpHelpUtils
     * minimum. Otherwise it passes the integer rate to the listener and dismisses; with a null
     * listener nothing happens and the dialog stays open.
     */
    private void setRate(String rate) {
        double v = Double.parseDouble(rate);
        if (currentDiscount < 0 || (!ToolsUtils.isSysMan() && v < SpHelpUtils.getCurrentUserMinDiscount())) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "不能低于最低折扣(" + SpHelpUtils.getCurrentUserMinDiscount() + ")");
        } else {
            if (listener != null) {
                listener.returnBack(Integer.parseInt(rate));
                dismiss();
            }
        }

    }

    /**
     * Edits the trimmed input: "-1" removes the last character ("85" becomes "8", and empty stays
     * empty), "-2" confirms, and anything else is appended, so "8" then "00" gives "800". After
     * each edit the cursor moves to the end of the text.
     */
    private void setText(String item) {
        String trim = etInputContent.getText().toString().trim();
        if (item.equals("-1")) {
            if (!TextUtils.isEmpty(trim)) {
                etInputContent.setText(trim.substring(0, trim.length() - 1));
                trim = etInputContent.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    etInputContent.setSelection(trim.length());
                }
            }
            return;
        }
        if (item.equals("-2")) {
            clickSure();
            return;
        }
        if (!TextUtils.isEmpty(trim)) {
            etInputContent.setText(trim + item);
        } else {
            etInputContent.setText(item);
        }
        trim = etInputContent.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            etInputContent.setSelection(trim.length());
        }
    }

    private void clickSure() {
        // Returns without validating or notifying the listener whenever
        // ToolsUtils.isFastClick(150) is true.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        String content = etInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "折率不能为空");
            return;
        }
        try {
            // Accepts values from the user's minimum discount (or 0 for a system manager) up to
            // 100 inclusive: 85.5 passes, while 105 and -3 are rejected. The value is stored
            // before the checks, so a rejected -3 stays in currentDiscount.
            currentDiscount = Double.parseDouble(content);
            if (currentDiscount < 0 || (!ToolsUtils.isSysMan() && currentDiscount < SpHelpUtils.getCurrentUserMinDiscount())) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "不能低于最低折扣(" + SpHelpUtils.getCurrentUserMinDiscount() + ")");
                return;
            }
            if (currentDiscount > 100) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的折率");
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的折率");
            return;
        }
        // Unlike setRate, this passes the double to the listener, so fractional rates are kept.
        if (listener != null) {
            listener.returnBack(currentDiscount);
            dismiss();
        }
    }

    private void initViews() {
        // Keeps the system soft keyboard hidden, so the field is edited only through the dialog's
        // keypad or a hardware keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etInputContent);
        // Concatenating the double gives its decimal form: a constructor rate of 95 shows as
        // "95.0".
        etInputContent.setText(currentDiscount + "");
        String trim = etInputContent.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            etInputContent.setSelection(trim.length());
        }
    }

    private void showAlertDialog(int imgid, String title, String content) {
        // The alert is a separate dialog on the activity. Its dismiss listener is attached after
        // show, which still works because the listener fires only when the alert closes.
        TipsDialogV3 tipsDialogV3 = new TipsDialogV3(activity, imgid, title, content, 0, null);
        tipsDialogV3.show();
        tipsDialogV3.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                etInputContent.requestFocus();
                etInputContent.setFocusable(true);
                etInputContent.setFocusableInTouchMode(true);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter confirm on key down only and are consumed. The matching key-up is
        // passed to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without notifying the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE
        ) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
