/*
 * Lets the user type a new product quantity on an on-screen keypad or a physical keyboard, and
 * hands the validated value to a WholeBillDiscountListener. It reuses the whole-bill discount
 * layout, hiding the discount description and custom area and showing the product name. Keypad
 * clicks pass through onViewClicked into setText, which edits the input text. The sure button and
 * both Enter keys reach clicksSure, which parses the text and rejects empty, unparsable or
 * non-positive values with an alert; on success it calls returnBack and then dismisses.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.WholeBillDiscountListener;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;

public class ChangeProductCountDialog extends BaseDialog {

    /**
     * Prefilled into the input by initViews. clicksSure overwrites it with each parsed value, even
     * one later rejected for being zero or negative.
     */
    private double currentCount;
    private String name;
    private WholeBillDiscountListener listener;
    private boolean isReturnFlag;
    /**
     * 标题文字
     */
    TextView tvTitle;
    /**
     * 0
     */
    Button bt0;
    /**
     * 00
     */
    Button bt00;
    /**
     * 1
     */
    Button bt1;
    /**
     * 2
     */
    Button bt2;
    /**
     * 3
     */
    Button bt3;
    /**
     * 4
     */
    Button bt4;
    /**
     * 5
     */
    Button bt5;
    /**
     * 6
     */
    Button bt6;
    /**
     * 7
     */
    Button bt7;
    /**
     * 8
     */
    Button bt8;
    /**
     * 9
     */
    Button bt9;
    /**
     * 退格
     */
    Button btBack;
    /**
     * 取消
     */
    Button btCancek;
    /**
     * 小数点
     */
    Button btPoint;
    /**
     * 确认
     */
    Button btSure;
    /**
     * 清空
     */
    ImageView ivClearInputContent;
    /**
     * 输入框
     */
    EditText etInputContent;
    /**
     * 70折扣按钮
     */
    TextView tv70Rate;
    /**
     * 80折扣按钮
     */
    TextView tv80Rate;
    /**
     * 90折扣按钮
     */
    TextView tv90Rate;
    /**
     * 60折扣按钮
     */
    TextView tv60Rate;
    /**
     * 整单折扣折扣率
     */
    TextView tvDes;
    /**
     * 商品名称
     */
    TextView tvProductName;
    /**
     * 预设折扣
     */
    LinearLayout llDes;
    /**
     * 自定义折扣
     */
    LinearLayout llCustom;
    /**
     * 退出
     */
    ImageView ivClose;

    private BaseActivity activity;

    /**
     * True until the first keypad key after opening; that first key replaces the prefilled count
     * instead of appending to it.
     */
    private boolean isFirstInput = true;

    public ChangeProductCountDialog(BaseActivity activity, double currentCount, String name, boolean isReturnFlag, WholeBillDiscountListener listener) {
        super(activity);
        this.activity = activity;
        this.currentCount = currentCount;
        this.name = name;
        this.isReturnFlag = isReturnFlag;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_whole_bill_discount);
        // Binding has to happen before initViews, which writes to the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @OnClick({R.id.iv_close, R.id.bt_cancek, R.id.iv_clear_input_content, R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8,
            R.id.bt_9, R.id.bt_00, R.id.bt_back, R.id.bt_point, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_clear_input_content:
                etInputContent.setText("");
                break;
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
            case R.id.bt_back:
                // The back and sure keys reach setText as the markers -1 and -2, which setText
                // checks before treating its argument as text to append.
                setText("-1");
                break;
            case R.id.bt_sure:
                setText("-2");
                break;
            case R.id.bt_cancek:
                dismiss();
                break;
        }
    }

    /**
     * Example: with 12 prefilled, pressing 5 gives 5 because the first key replaces the text, then
     * 3 gives 53, and back gives 5. Had back been pressed first, the whole 12 would have been
     * cleared.
     */
    private void setText(String num) {
        //-1代表退格，-2代表完成
        String inputContent = etInputContent.getText().toString().trim();
        if (num.equals("-1")) {//退格
            if (isFirstInput) {
                isFirstInput = false;
                etInputContent.setText("");
                return;
            }
            if (!TextUtils.isEmpty(inputContent)) {
                // Removes the last character. The caret is then moved to the end, since replacing
                // the text resets it.
                etInputContent.setText(inputContent.substring(0, inputContent.length() - 1));
                String result = etInputContent.getText().toString().trim();
                if (!TextUtils.isEmpty(result)) {
                    etInputContent.setSelection(result.length());
                }
            }
        } else if (num.equals("-2")) {//完成
            clicksSure();
        } else {
            // Digits, 00 and the point are appended without checks; text such as 1.2.3 is only
            // rejected when clicksSure fails to parse it.
            if (isFirstInput) {
                isFirstInput = false;
                etInputContent.setText(num);
                etInputContent.setSelection(num.length());
            } else {
                if (TextUtils.isEmpty(inputContent)) {
                    etInputContent.setText(num);
                } else {
                    etInputContent.setText(inputContent + num);
                }
                String result = etInputContent.getText().toString().trim();
                if (!TextUtils.isEmpty(result)) {
                    etInputContent.setSelection(result.length());
                }
            }
        }
    }

    private void clicksSure() {
        //1.过滤快速点击
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        String inputContent = etInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(inputContent)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "数量不能为空");
            return;
        }

        //校验数量是否大于0
        double inputCount = 0;
        try {
            // The parsed value goes through CalcUtils.addV4 with 0.0 before use. A
            // NumberFormatException from text such as "." lands in the catch and shows the
            // invalid-quantity alert.
            inputCount = CalcUtils.addV4(0.0, Double.parseDouble(inputContent));
            currentCount = inputCount;
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的数量");
            return;
        }
        // Zero and negative results are refused, so entering 0 or 00 shows the
        // must-be-greater-than-zero alert and the dialog stays open.
        if (inputCount <= 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "数量必须大于0");
            return;
        }
        // With no listener the value is accepted, but the dialog is not dismissed.
        if (listener != null) {
            listener.returnBack(inputCount);
            dismiss();
        }
    }

    private void initViews() {
        // The soft keyboard is kept hidden because input comes from the keypad buttons or a
        // physical keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etInputContent);
        tvTitle.setText("数量");
        tvDes.setVisibility(View.GONE);
        // Concatenating a double gives its decimal form, so 3.0 becomes "3.0". A trailing .0 is
        // dropped to display 3, while 2.5 stays as it is.
        String temp = currentCount + "";
        if (temp.endsWith(".0")) {
            temp = temp.replace(".0", "");
        }
        etInputContent.setText(temp);
        llDes.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0s_ffffffb_4r_bg));
        tvProductName.setVisibility(View.VISIBLE);
        tvProductName.setText("商品名称: " + name);
        llCustom.setVisibility(View.GONE);
        String result = etInputContent.getText().toString().trim();
        if (!TextUtils.isEmpty(result)) {
            etInputContent.setSelection(result.length());
        }
    }

    private void showAlertDialog(int resourseId, String title, String content) {
        TipsDialogV3 dialog = new TipsDialogV3(activity, resourseId, title, content, 0, null);
        dialog.show();
        // The listener is attached after show; when the alert closes, focus returns to the
        // quantity input.
        dialog.setOnDismissListener(dialog1 -> {
            etInputContent.requestFocus();
            etInputContent.setFocusable(true);
            etInputContent.setFocusableInTouchMode(true);
        });
    }

    //物理键盘Enter键直接确认
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //普通键盘Enter
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only key-down confirms, so the up event of the same Enter press does not run
            // clicksSure again. Returning true stops the key from reaching the focused view.
            clicksSure();
            return true;
        }
        //数字小键盘 Enter 按键
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clicksSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape both close the dialog without calling the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
