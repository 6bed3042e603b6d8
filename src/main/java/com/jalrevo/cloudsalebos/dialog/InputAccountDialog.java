/*
 * Shows a numeric keypad dialog for entering a merchant number and passes the entered text to a
 * CouponReturnListener. onCreate inflates the shared coupon layout, binds its views and relabels
 * them. The account given to the constructor pre-fills the field. Keypad taps go through
 * onViewClicked into setText, which appends or deletes characters at the end of the field. The
 * confirm button and both Enter keys all end in clickSure, which hands over the trimmed text.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.CouponReturnListener;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

/**
 * @description: 输入商户号
 */

public class InputAccountDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.et_coupon_num)
    EditText etCouponNum;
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
    @BindView(R.id.bt_search_member)
    Button btSearchMember;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private BaseActivity activity;
    /**
     * Receives the trimmed merchant number as the second argument of returnBack. When null,
     * confirming does nothing and the dialog stays open.
     */
    private CouponReturnListener listener;
    /**
     * Initial merchant number. When it is non-blank it pre-fills the field.
     */
    private String account;

    /**
     * Only stores the arguments. No view is touched until onCreate runs.
     */
    public InputAccountDialog(BaseActivity activity, String account, CouponReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.account = account;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The coupon dialog layout is reused, so initViews must relabel its title, caption and
        // hint and hide the member-search button. bind must follow setContentView because the
        // views it looks up only exist afterwards.
        setContentView(R.layout.item_coupon_dialog);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

        //隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The soft keyboard is kept hidden. The field still requests focus and stays focusable, so
        // it shows a cursor and receives key events such as Enter.
        ToolsUtils.hideSoftInputMethod(etCouponNum);
        etCouponNum.requestFocus();
        etCouponNum.setFocusable(true);
        etCouponNum.setFocusableInTouchMode(true);
        // The member-search button from the shared layout is hidden because it has no click
        // handler in this dialog.
        btSearchMember.setVisibility(View.GONE);
        tvTitle.setText("商户号");
        tvProductName.setText("商户号");
        etCouponNum.setHint("请输入商户号");
        if (StringUtils.isNotBlank(account)) {
            etCouponNum.setText(account);
            // Places the cursor after the pre-filled text, for example at index 6 for a
            // six-character account, so later keypad input lands at the end.
            etCouponNum.setSelection(account.length());
        }
    }


    /**
     * Routes every keypad view to one handler. Digit keys pass their label to setText, and the
     * back key passes the sentinel "-1" for delete. Close and cancel dismiss without notifying the
     * listener, and confirm goes to clickSure.
     */
    @OnClick({R.id.iv_close, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_4,
            R.id.bt_5, R.id.bt_6, R.id.bt_cancek, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_sure, R.id.bt_0,
            R.id.bt_point, R.id.bt_00})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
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
                dismiss();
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
                clickSure();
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
        }
    }


    //点击确认后的
    private void clickSure() {
        // When ToolsUtils.isFastClick(200) returns true the tap is ignored, which guards against a
        // double submit from the button and the Enter key.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        // Surrounding whitespace is dropped, so an entry of only spaces counts as empty and shows
        // the alert instead of calling the listener.
        String tag = etCouponNum.getText().toString().trim();
        if (TextUtils.isEmpty(tag)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入商户号");
        } else {

            if (listener != null) {
                // Only the middle argument carries the merchant number; the first and third are
                // null. Dismissal happens after the callback, and only when a listener is set.
                listener.returnBack(null, tag, null);
                dismiss();
            }
        }

    }

    /**
     * Edits the field by rewriting its whole text rather than inserting at the cursor, so input
     * always lands at the end. The string "-1" is reserved for backspace. Any other string,
     * including "00" and ".", is appended as-is with no check on format or length.
     */
    private void setText(String str) {
        //查看原来的文字
        String currentText = etCouponNum.getText().toString().trim();

        // Backspace turns "1234" into "123". On an empty field nothing happens, which keeps
        // substring from being called with an end index of -1.
        if (str.equals("-1")) {
            if (!TextUtils.isEmpty(currentText)) {
                etCouponNum.setText(currentText.substring(0, currentText.length() - 1));
                // Re-read after the set so the cursor index matches what the field now holds. When
                // the last character was deleted the length is zero and setSelection is skipped.
                currentText = etCouponNum.getText().toString().trim();
                if (!TextUtils.isEmpty(currentText)) {
                    //移动光标到最后一位
                    etCouponNum.setSelection(currentText.length());
                }

            }
        } else {
            if (!TextUtils.isEmpty(currentText)) {
                // Example: "12" plus "00" gives "1200", and the cursor then moves to index 4.
                etCouponNum.setText(currentText + str);
            } else {
                etCouponNum.setText(str);
            }
            currentText = etCouponNum.getText().toString().trim();
            if (!TextUtils.isEmpty(currentText)) {
                //移动光标到最后一位
                etCouponNum.setSelection(currentText.length());
            }

        }

    }


    private void showAlertDialog(int resId, String title, String message) {
        // The tips dialog is built on the host activity with 0 and null as its last two arguments.
        // It is shown over this dialog, which stays open.
        TipsDialogV3 dialog = new TipsDialogV3(activity, resId, title, message, 0, null);
        dialog.show();
    }


    /**
     * Enter and numpad Enter submit on key-down only, so the matching key-up does not trigger a
     * second clickSure. Returning true consumes the event before the focused EditText sees it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //解决扫码枪回车事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        //小键盘回车键 160
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape only dismiss. As with the close and cancel buttons, the listener is not
        // called.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
