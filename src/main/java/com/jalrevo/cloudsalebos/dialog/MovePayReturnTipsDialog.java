/*
 * Shows a random four-digit return code and reports success through the callback only once the
 * typed code matches it. The code is fixed in the constructor, displayed in onCreate and compared
 * in clickSure. onViewClicked sends pad keys to KeypadInput, confirm keys to clickSure and any
 * other view to dismiss.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.util.Random;

/**
 * Guards a return that sends money back through WeChat, Alipay or UnionPay QuickPass: the dialog
 * shows a random four-digit return code, and the return goes ahead only once the cashier has
 * typed that code (with the pad, which the keyboard icon shows or hides).
 */
public class MovePayReturnTipsDialog extends BaseDialog {

    TextView tvTitle;
    ImageView ivClose;
    RelativeLayout rlTitle;
    TextView tvTips;
    TextView tvReturnCode;
    EditText etInputCode;
    ImageView ivKeyBord;
    RelativeLayout rlInputCode;
    Button btConfirm;
    Button btCancel;
    LinearLayout llBottom;
    Button bt0, bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, btBack, btSure;
    GridLayout glKey;
    View viewBlank;

    private final SureCancelCallBack<String> callBack;
    private final String returnCode;

    public MovePayReturnTipsDialog(Context context, SureCancelCallBack<String> callBack) {
        super(context);
        this.callBack = callBack;
        // 1000 + nextInt(9000) gives 1000 to 9999, so the code always has four digits: nextInt
        // returning 0 gives "1000", and 8999 gives "9999". It stays fixed for the life of this
        // instance.
        this.returnCode = String.valueOf(1000 + new Random().nextInt(9000));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_move_pay_return_tips);
        // Must follow setContentView, because the binding looks views up in the content just set.
        ButterKnife.bind(this);
        // The system keyboard stays hidden while the field still takes focus, so input comes from
        // the dialog's own pad.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etInputCode);
        tvReturnCode.setText(returnCode);
        etInputCode.requestFocus();
        // Toggles between VISIBLE and GONE only; GONE frees the pad's space, and a pad left
        // INVISIBLE becomes VISIBLE on the next tap.
        ivKeyBord.setOnClickListener(v -> glKey.setVisibility(glKey.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    public void onViewClicked(View view) {
        // keyOf returns null for ids that are not pad keys, which sends the click on to the
        // branches below.
        String key = KeypadInput.keyOf(view.getId());
        if (key != null) {
            KeypadInput.press(etInputCode, key);
        } else if (view.getId() == R.id.bt_confirm || view.getId() == R.id.bt_sure) {
            clickSure();
        } else {
            // Any other view, such as the close icon, dismisses without a callback; only bt_cancel
            // also calls cancel().
            dismiss();
            if (view.getId() == R.id.bt_cancel) {
                callBack.cancel();
            }
        }
    }

    private void clickSure() {
        // Trimmed before comparing, so surrounding spaces are ignored; empty input never matches a
        // four-digit code. On a mismatch a toast is shown and the dialog stays open.
        if (!returnCode.equals(etInputCode.getText().toString().trim())) {
            ToastUtils.showMessage("退款码输入错误");
            return;
        }
        // Dismisses first, then passes the code to sure(), so the callback runs with the dialog
        // already closed.
        dismiss();
        callBack.sure(returnCode);
    }
}
