/*
 * Collects a table number through an on-screen keypad instead of the soft keyboard and returns it
 * through a TableNoListener. Each key goes through setText, which appends its text to the trimmed
 * field content, or removes the last character for the back key, and keeps the caret at the end.
 * Confirm passes non-blank trimmed text to returnBack and closes. The close icon and the cancel
 * button call cancel before closing.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.TableNoListener;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class TableNoDialog extends BaseDialog {

    Button bt7;
    Button bt8;
    Button bt9;
    Button bt4;
    Button bt5;
    Button bt6;
    Button bt1;
    Button bt2;
    Button bt3;
    Button bt0;
    Button btPoint;
    Button bt00;
    Button btBack;
    Button btCancek;
    Button btSure;
    EditText etInput;
    private Context activity;
    private TableNoListener listener;

    /**
     * listener must be non-null, because the cancel and confirm paths call it without a check.
     */
    public TableNoDialog(Context activity, TableNoListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_no_dialog);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The soft keyboard is kept hidden while the field still takes focus, so the caret shows
        // and input comes only from the keypad.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etInput);
        etInput.requestFocus();
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
    }


    @OnClick({R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.iv_close, R.id.bt_4,
            R.id.bt_5, R.id.bt_6, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_cancek,
            R.id.bt_0, R.id.bt_point, R.id.bt_00, R.id.bt_back, R.id.bt_sure
            ,R.id.iv_delete_unit_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_7:
                setText("7");
                break;
            case R.id.bt_8:
                setText("8");
                break;
            case R.id.bt_9:
                setText("9");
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
            case R.id.bt_1:
                setText("1");
                break;
            case R.id.bt_2:
                setText("2");
                break;
            case R.id.bt_3:
                setText("3");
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
            case R.id.bt_back:
                // "-1" is the backspace marker understood by setText, not text to insert.
                setText("-1");
                break;
            case R.id.iv_close:
            case R.id.bt_cancek:
                listener.cancel();
                dismiss();
                break;
            case R.id.iv_delete_unit_price:
                // Clears the field and resets its hint without calling the listener.
                etInput.setText("");
                etInput.setHint("输入会员卡/手机号");
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    private void clickSure() {
        String input = etInput.getText().toString().trim();
        // Blank input keeps the dialog open and shows a toast instead.
        if (StringUtils.isNotBlank(input)) {
            listener.returnBack(input);
            dismiss();
        }else {
            ToastUtils.showMessage("台桌号不能为空！");
        }
    }

    private void setText(String str) {
        // The content is trimmed before each edit, so any leading or trailing spaces are dropped
        // on every key press.
        String tableNo = etInput.getText().toString().trim();
        if (str.equals("-1")) {
            if (!TextUtils.isEmpty(tableNo)) {
                // Backspace on "12" leaves "1"; on an empty field it does nothing.
                etInput.setText(tableNo.substring(0, tableNo.length() - 1));
                tableNo = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(tableNo)) {
                    etInput.setSelection(tableNo.length());
                }
            }
            return;
        }
        if (!TextUtils.isEmpty(tableNo)) {
            // Keys append as plain text with no number check. For example, "12" followed by "00"
            // gives "1200", and "." can be added at any point.
            etInput.setText(tableNo + str);
            tableNo = etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(tableNo)) {
                etInput.setSelection(tableNo.length());
            }
        } else {
            // On an empty field, the key text becomes the whole content.
            etInput.setText(str);
            tableNo = etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(tableNo)) {
                etInput.setSelection(tableNo.length());
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape only dismiss; unlike the cancel button, they do not call
        // listener.cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
