/*
 * Small dialog that collects a table number as text and hands it back through a
 * SureCancelCallBack. Confirming, by the sure button or the Enter or numpad Enter key, trims the
 * input and calls back and closes only when the text is non-empty. Cancel, Back and Escape just
 * dismiss. Views and clicks are attached by ButterKnife.bind in onCreate, so et_tableno is null
 * before that.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class LableTablenolog extends BaseDialog {
    /**
     * Package-private so the view binding can assign it during ButterKnife.bind.
     */
    EditText et_tableno;

    private Context context;
    private SureCancelCallBack<String> callBack;

    public LableTablenolog(Context context, SureCancelCallBack<String> callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lable_tableno);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.sureButton:
                clickSure();
                break;
        }
    }

    private void clickSure() {
        // Confirm is reachable from both the keys and the button, so a repeat within 200 ms is
        // dropped.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        String et_tableno1 = et_tableno.getText().toString().trim();
        // Blank or whitespace-only input keeps the dialog open and makes no callback.
        if (StringUtils.isNotEmpty(et_tableno1)) {
            callBack.sure(et_tableno1);
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is caught here, ahead of normal dispatch to the focused edit field, and only
        // ACTION_DOWN counts, so one press confirms once.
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
