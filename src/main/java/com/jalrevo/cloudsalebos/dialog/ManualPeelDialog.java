/*
 * Keypad dialog for entering a tare weight by hand and choosing whether it applies once or to
 * everything. On-screen keys pass through onViewClicked into setText, which reads "-1" as
 * backspace, "-2" as confirm and anything else as characters to add. The Enter keys confirm in the
 * same way. clickSure parses the text as a double, saves the single-or-whole radio choice to
 * shared preferences under serial_manual_peel_model, returns the value through
 * WholeBillDiscountListener and closes. initViews must run after binding, because it pre-fills the
 * starting tare and restores the saved radio choice.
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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.WholeBillDiscountListener;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class ManualPeelDialog extends BaseDialog {
    TextView tvTitle;
    ImageView ivClose;
    EditText etInputContent;
    ImageView ivClearInputContent;
    Button bt1;
    Button bt2;
    Button bt3;
    Button btBack;
    Button bt4;
    Button bt5;
    Button bt6;
    Button btCancek;
    Button bt7;
    Button bt8;
    Button bt9;
    Button btSure;
    Button btPoint;
    Button bt0;
    Button bt00;
    RadioButton rbSingle;
    RadioButton rbWhole;
    TextView tvProductName;
    TextView tvDes;
    LinearLayout llDes;

    /**
     * The starting tare shown when the dialog opens; it is overwritten with the parsed value on
     * confirm.
     */
    private double peel;
    private BaseActivity activity;
    private WholeBillDiscountListener listener;
    /**
     * True until the first character key, which replaces the pre-filled text instead of appending.
     * For example, opening with peel 2.0 shows "2.0", pressing 5 gives "5", and then 0 gives "50".
     */
    private boolean first = true;

    public ManualPeelDialog(BaseActivity activity, double peel, WholeBillDiscountListener listener) {
        super(activity);
        this.activity = activity;
        this.peel = peel;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_manual_peel);
        ButterKnife.bind(this);
        initViews();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_clear_input_content:
                etInputContent.setText("");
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
            case R.id.bt_back:
                // The back key reuses setText with the value "-1", which setText reads as
                // delete-last-character.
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
            case R.id.bt_7:
                setText("7");
                break;

            case R.id.bt_cancek:
                dismiss();
                break;
            case R.id.bt_8:
                setText("8");
                break;
            case R.id.bt_9:
                setText("9");
                break;

            case R.id.bt_sure:
                // Sure is sent as "-2", so the current text is confirmed through setText.
                setText("-2");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_00:
                // The 00 key inserts two zeros.
                setText("00");
                break;
        }
    }

    private void setText(String text) {
        String todayStr1 = etInputContent.getText().toString().trim();
        if (text.equals("-1")) {
            if (!TextUtils.isEmpty(todayStr1)) {
                // Drops one character, so "12.5" becomes "12." and the cursor then moves to the
                // end.
                etInputContent.setText(todayStr1.substring(0, todayStr1.length() - 1));
                String s = etInputContent.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    etInputContent.setSelection(s.length());
                }
            }
        } else if (text.equals("-2")) {
            clickSure(todayStr1);
        } else {
            if (first) {
                etInputContent.setText(text);
            } else {
                if (!TextUtils.isEmpty(todayStr1)) {
                    etInputContent.setText(todayStr1 + text);
                } else {
                    etInputContent.setText(text);
                }
            }
            // Only character keys clear first; backspace leaves it set, so the next key still
            // replaces the whole text.
            first = false;
            String s = etInputContent.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                // Keeps the cursor after the last character so new input lands at the end.
                etInputContent.setSelection(s.length());
            }
        }
    }

    private void clickSure(String input) {
        // The keys and the button both reach here, so a repeat within 200 ms is ignored.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        if (TextUtils.isEmpty(input)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "皮重不能为空");
            return;
        }
        try {
            // Any text Double.parseDouble rejects, such as "." alone or "1.2.3", shows an error
            // and keeps the dialog open.
            peel = Double.parseDouble(input);
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的皮重");
            return;
        }
        // With no listener, the value is parsed but neither saved nor returned, and the dialog
        // stays open.
        if (listener != null) {
            // The radio choice is stored as "0" for single and "1" for whole, matching what
            // initViews reads back.
            String type = rbSingle.isChecked() ? "0" : "1";
            SharedPreferencesUtils.put("serial_manual_peel_model", type);
            listener.returnBack(peel);
            dismiss();
        }
    }

    private void initViews() {
        //隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etInputContent);
        // A zero tare leaves the field empty; otherwise Java's double text is used, so 1.5 shows
        // as "1.5" and 2 as "2.0".
        if (peel != 0) {
            etInputContent.setText(peel + "");
        }
        String s = etInputContent.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            etInputContent.setSelection(s.length());
        }
        // Any stored value other than "1", including the default "0", selects single.
        String type = (String) SharedPreferencesUtils.get("serial_manual_peel_model", "0");
        if ("1".equals(type)) {
            rbWhole.setChecked(true);
        } else {
            rbSingle.setChecked(true);
        }
        rbSingle.setText("单次去皮");
        rbWhole.setText("全部去皮");
        // Only the 斤 unit changes the label; other units keep the layout's text.
        if (SpHelpUtils.getSerialScaleUnit().equals("斤")) {
            tvDes.setText("皮重/斤：");
        }
    }

    private void showAlertDialog(int icon, String title, String msg) {
        // Errors open a separate TipsDialogV3 on top of this one, which stays open.
        TipsDialogV3 tipsDialog = new TipsDialogV3(activity, icon, title, msg, 0, null);
        tipsDialog.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter confirms the trimmed field text directly and leaves the first flag as it is.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure(etInputContent.getText().toString().trim());
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure(etInputContent.getText().toString().trim());
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * 重写监听事件：Back键关闭dialog
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
