/*
 * Dialog for choosing a print quantity. The EditText starts at the value passed in, the add and
 * reduce icons step it by one, and confirm hands the parsed number to the callback before closing.
 * Every handled click goes through onViewClicked, which re-reads the text each time, so typed
 * edits override the stored printNum. Enter key-downs are swallowed, Back and Escape close the
 * dialog, and F1 is consumed.
 */
package com.jalrevo.cloudsalebos.label;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/***************************
 * 打印数量
 ***************************/
public class PrintNumDialog extends BaseDialog2 implements CommonPopupWindow.ViewInterface {
    ImageView ivClose;
    EditText et_num;
    ImageView iv_add;
    ImageView iv_reduce;



    private BaseActivity activity;
    private OnClickItemListener onClickItemListener;
    /**
     * Last value read or set. It is overwritten from the text field on each confirm, add or
     * reduce.
     */
    private int printNum = 1;

    private List<String> usbList = new ArrayList<>();

    /**
     * onClickItemListener is called on confirm without a null check, so callers must pass one.
     */
    public PrintNumDialog(BaseActivity context, int printNum, final OnClickItemListener onClickItemListener) {
        super(context);
        this.activity = context;
        this.printNum = printNum;
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_num_dialog);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // bind runs after setContentView so the layout's views exist, and before initViews, which
        // writes into et_num.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    private void initData() {

    }

    private void initViews() {
        et_num.setText("" + printNum);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_confirm:
                // Blank text confirms 0. Otherwise parseInt takes the text as typed, and text that
                // is not a decimal int makes it throw.
                if (StringUtils.isNotBlank(et_num.getText().toString())) {
                    printNum = Integer.parseInt(et_num.getText().toString());
                } else {
                    printNum = 0;
                }
                onClickItemListener.clickItem(printNum);
                dismiss();
                break;
            case R.id.iv_reduce:
                // Blank counts as 1, so reduce on an empty field returns early and leaves it
                // empty. For example, 3 becomes 2, while 1 stays 1.
                if (StringUtils.isNotBlank(et_num.getText().toString())) {
                    printNum = Integer.parseInt(et_num.getText().toString());
                } else {
                    printNum = 1;
                }
                if (printNum == 1) {
                    return;
                }
                printNum = printNum - 1;
                et_num.setText("" + printNum);
                break;
            case R.id.iv_add:
                // Blank counts as 0, so add on an empty field shows 1. For example, 5 becomes 6.
                if (StringUtils.isNotBlank(et_num.getText().toString())) {
                    printNum = Integer.parseInt(et_num.getText().toString());
                } else {
                    printNum = 0;
                }
                printNum = printNum + 1;
                et_num.setText("" + printNum);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter key-downs are consumed here before any view sees them. Their
        // key-ups still go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            }
        }
        //小键盘回车直接返回true
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public interface OnClickItemListener {
        void clickItem(int printNum);
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK and ESCAPE dismiss the dialog and return true, so the key never reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();   //按下BACK或ESC时关闭
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_F1) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
