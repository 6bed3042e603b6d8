/*
 * Shows a two-button confirmation with a title and message supplied by the caller. Confirming, by
 * the sure button or either Enter key, calls the callback's sure with null and then dismisses the
 * dialog. Cancel, Back or Escape just dismiss without calling the callback.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class ChangePriceTipsDialog extends BaseDialog {

    /**
     * Only stores its arguments, and the text is applied later in onCreate. callBack must be
     * non-null by the time the dialog is confirmed.
     */
    public ChangePriceTipsDialog(Context context, String tipsTitle, String tipsText, SureCancelCallBack<Void> callBack) {
        super(context);
        this.callBack = callBack;
        this.context = context;
        this.tipsText = tipsText;
        this.tipsTitle = tipsTitle;
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips_content)
    TextView tv_tips_content;
    private final String tipsText;
    private final String tipsTitle;

    private Context context;
    private SureCancelCallBack<Void> callBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_price_tips);
        // Binding must come before initView, which writes to the bound text views.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        tv_title.setText(tipsTitle);
        tv_tips_content.setText(tipsText);
    }

    @OnClick({R.id.cancelButton, R.id.sureButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureButton:
                clickSure();
                break;
            case R.id.cancelButton:
                dismiss();
                break;
        }
    }

    /**
     * A second confirm caught by ToolsUtils.isFastClick(200) is ignored, so a quick double press
     * does not call sure twice.
     */
    private void clickSure() {
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        callBack.sure(null);
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down action confirms, so the key's up event does not run clickSure a second
        // time. Returning true keeps the Enter press from reaching the focused button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        //数字小键盘 Enter 按键
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {//111:Esc退出键
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
