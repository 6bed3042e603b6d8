/*
 * Shows the current user's code and name as SpHelpUtils reports them, and prefills the stored duty
 * amount. The amount is then edited with keypad buttons that reach onViewClicked, and confirming
 * validates it before saving and closing.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

/**
 * Asks the cashier on duty for the shift's cash float (当班金额) with the dialog's number pad. The
 * amount is kept under "DutyAmt", where the shift handover reads it.
 */
public class DutyAmtDialog extends BaseDialog {

    EditText et_duty_amt;
    TextView tv_jobno;
    TextView tv_name;

    public DutyAmtDialog(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_duty_collection);
        ButterKnife.bind(this);
        // Keeps the system keyboard hidden, because input comes from the dialog's own keypad
        // buttons.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(et_duty_amt);
        tv_jobno.setText(SpHelpUtils.getCurrentUserCode());
        tv_name.setText(SpHelpUtils.getCurrentUserName());
        // Prefills the amount saved last time, so confirming without edits keeps it.
        et_duty_amt.setText(SpHelpUtils.getDutyAmt());
        et_duty_amt.requestFocus();
    }

    /**
     * KeypadInput.keyOf returns null for any id that is not a keypad key. Bt_sure then confirms,
     * and every other id closes the dialog without saving.
     */
    public void onViewClicked(View view) {
        String key = KeypadInput.keyOf(view.getId());
        if (key != null) {
            KeypadInput.press(et_duty_amt, key);
        } else if (view.getId() == R.id.bt_sure) {
            clickSure();
        } else {
            dismiss();
        }
    }

    /**
     * Checks in this order: empty input, then a negative value, then unparsable text. For example,
     * "-5" is refused as negative and "abc" as invalid.
     */
    private void clickSure() {
        String amt = et_duty_amt.getText().toString().trim();
        if (TextUtils.isEmpty(amt)) {
            ToastUtils.showMessage("请输入当班金额");
            return;
        }
        try {
            if (Double.parseDouble(amt) < 0) {
                ToastUtils.showMessage("当班金额不能小于0");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showMessage("请输入正确的金额");
            return;
        }
        // Stores the trimmed text exactly as entered, not the parsed number, so "12.50" is saved
        // as "12.50".
        SharedPreferencesUtils.put("DutyAmt", amt);
        dismiss();
    }
}
