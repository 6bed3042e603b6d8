/*
 * Collects a production batch string from the user, typed or entered through an on-screen keypad,
 * and hands it to a SureCancelCallBack after a confirmation prompt. The keypad is inflated lazily
 * from a ViewStub on first use and then toggled. The shared keyboard field decides whether close,
 * cancel, confirm and root taps first hide the keypad instead of acting. Confirming runs through
 * clickSure, reached from the confirm button or a hardware Enter key. It validates the text, opens
 * a TipsDialogV3, and only on that prompt's sure forwards the batch and dismisses. Back and Escape
 * dismiss the dialog directly.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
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
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class BatchNoDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_key_bord)
    ImageView ivKeyBord;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.vs_keyboard)
    ViewStub vsKeyboard;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.rv_convert_product)
    RecyclerView rv_convert_product;

    /**
     * Null until the first keypad-icon click; afterwards holds the inflated keypad, which is shown
     * or hidden by toggling its visibility.
     */
    private View keyboard;
    /**
     * Receives the trimmed batch only after the user accepts the confirmation prompt; if null,
     * accepting just dismisses the dialog.
     */
    private SureCancelCallBack<String> sureCancelCallBack;
    /**
     * Context for the tip dialogs opened by showAlertDialog.
     */
    private BaseActivity mActivity;

    public BatchNoDialog(BaseActivity activity, SureCancelCallBack<String> sureCardCallBack) {
        super(activity);
        this.sureCancelCallBack = sureCardCallBack;
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.dialog_batch_no);
        ButterKnife.bind(this);
        initView();
        // Not cancelable, so the default back-key and outside-touch cancel are off; onKeyDown
        // below still dismisses on Back and Escape.
        this.setCancelable(false);
    }

    public void initView() {

    }

    /**
     * While the keypad is visible, close, cancel and confirm only hide it, so a second press is
     * needed to dismiss or confirm. A tap on the root hides the keypad and does nothing else.
     */
    @OnClick({R.id.iv_close, R.id.iv_key_bord, R.id.bt_confirm, R.id.bt_cancel, R.id.ll_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                if (keyboard != null && keyboard.getVisibility() == View.VISIBLE) {
                    keyboard.setVisibility(View.GONE);
                } else {
                    this.dismiss();
                }
                break;
            case R.id.iv_key_bord:
                clickKeyboard();
                break;
            case R.id.ll_root:
                if (keyboard != null && keyboard.getVisibility() == View.VISIBLE) {
                    keyboard.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_confirm:
                if (keyboard != null && keyboard.getVisibility() == View.VISIBLE) {
                    keyboard.setVisibility(View.GONE);
                } else {
                    clickSure();
                }
                break;
        }
    }

    /**
     * A ViewStub can be inflated only once, so caching the result in keyboard avoids a second
     * inflate, which would throw, and turns later clicks into a visibility toggle. The first click
     * leaves the keypad visible.
     */
    private void clickKeyboard() {
        if (keyboard == null) {
            keyboard = vsKeyboard.inflate();
            Button bt_0 = (Button) keyboard.findViewById(R.id.bt_0);
            Button bt_1 = (Button) keyboard.findViewById(R.id.bt_1);
            Button bt_2 = (Button) keyboard.findViewById(R.id.bt_2);
            Button bt_3 = (Button) keyboard.findViewById(R.id.bt_3);
            Button bt_4 = (Button) keyboard.findViewById(R.id.bt_4);
            Button bt_5 = (Button) keyboard.findViewById(R.id.bt_5);
            Button bt_6 = (Button) keyboard.findViewById(R.id.bt_6);
            Button bt_7 = (Button) keyboard.findViewById(R.id.bt_7);
            Button bt_8 = (Button) keyboard.findViewById(R.id.bt_8);
            Button bt_9 = (Button) keyboard.findViewById(R.id.bt_9);
            Button bt_00 = (Button) keyboard.findViewById(R.id.bt_00);
            Button bt_point = (Button) keyboard.findViewById(R.id.bt_point);
            Button bt_cancek = (Button) keyboard.findViewById(R.id.bt_cancek);
            Button bt_back = (Button) keyboard.findViewById(R.id.bt_back);
            Button bt_sure = (Button) keyboard.findViewById(R.id.bt_sure);
            // Every keypad button reports to this dialog's onClick, not to onViewClicked.
            setListeners(bt_0, bt_1, bt_2, bt_3, bt_4, bt_5, bt_6, bt_7, bt_8, bt_9, bt_00, bt_point, bt_cancek, bt_back, bt_sure);
        } else {
            if (keyboard.getVisibility() == View.VISIBLE) {
                keyboard.setVisibility(View.GONE);
            } else {
                keyboard.setVisibility(View.VISIBLE);
            }
        }
    }


    private void setListeners(Button... buttons) {
        for (Button button : buttons) {
            button.setOnClickListener(this);
        }
    }

    /**
     * Returns without effect when ToolsUtils.isFastClick(200) returns true.
     */
    private void clickSure() {
        if (ToolsUtils.isFastClick(200)) {
            return;
        }

        // The text is trimmed, so input made only of spaces counts as empty and gets the error
        // tip, which has no callback.
        final String batch = et_input_content.getText().toString().trim();
        if (TextUtils.isEmpty(batch)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请选择批次", null);
            return;
        }

        // The batch is captured when the prompt opens, so edits made while the prompt is showing
        // are not forwarded. Inside this listener, sureCancelCallBack refers to the dialog's
        // field, not to this anonymous object. cancel does nothing, which leaves the dialog open
        // for correction.
        showAlertDialog(R.mipmap.icon_wen, "生产批次", "是否销售当前批次[" + batch + "]?", new SureCancelCallBack<String>() {
            @Override
            public void sure(String o) {
                if (sureCancelCallBack != null) {
                    sureCancelCallBack.sure(batch);
                }
                dismiss();
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * The parameter shadows the field of the same name; the callback passed here goes to the tip
     * dialog, not to the batch consumer.
     */
    private void showAlertDialog(int tgType, String title, String text, SureCancelCallBack<String> sureCancelCallBack) {
        TipsDialogV3 tipsDialog = new TipsDialogV3(mActivity, tgType, title, text, 0, sureCancelCallBack);
        tipsDialog.show();
    }

    /**
     * Digit, 00 and point keys append their text. Back is passed to setText as the "-1" marker,
     * meaning delete one character. The keypad's cancel and sure keys both only hide it, without
     * confirming.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancek:
                hidePop();
                break;
            case R.id.bt_sure:
                hidePop();
                break;
            case R.id.bt_00:
                setText("00");
                break;
        }
    }

    private void hidePop() {
        if (keyboard != null) {
            keyboard.setVisibility(View.GONE);
        }
    }

    /**
     * Works on the trimmed current text, rewrites the whole field, then moves the cursor to the
     * end. For example, "12" with "00" becomes "1200", and "-1" on "120" gives "12". On an empty
     * field "-1" changes nothing.
     */
    private void setText(String num) {
        String str = et_input_content.getText().toString().trim();
        if (num.equals("-1")) {
            if (!TextUtils.isEmpty(str)) {
                et_input_content.setText(str.substring(0, str.length() - 1));
                String str1 = et_input_content.getText().toString().trim();
                if (!TextUtils.isEmpty(str1)) {
                    et_input_content.setSelection(str1.length());
                }
            }
        } else {
            if (!TextUtils.isEmpty(str)) {
                et_input_content.setText(str + num);
            } else {
                et_input_content.setText(num);
            }
            // Cursor placement is skipped when the field ends up empty.
            String str1 = et_input_content.getText().toString().trim();
            if (!TextUtils.isEmpty(str1)) {
                et_input_content.setSelection(str1.length());
            }
        }
    }


    /**
     * Enter and numpad Enter are consumed on key down, before the focused field sees them. They
     * run the same check as the confirm button, but without first hiding a visible keypad; key-up
     * events fall through to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Back and Escape dismiss at once, even while the keypad is shown, unlike the close and cancel
     * buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
