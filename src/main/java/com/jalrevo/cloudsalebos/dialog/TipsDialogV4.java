/*
 * Shows a confirm dialog with an icon, title, message and sure/cancel buttons, and reports the
 * choice to a SureCancelCallBack. The constructor stores values, onCreate inflates and binds the
 * layout, and initViews fills the views. The sure button and Enter or numpad Enter route through
 * clickSure. The cancel button, Back and Escape route through clickCancel. Each of those two paths
 * is guarded by isFastClick(150) and ends in dismiss, and only the close icon dismisses without a
 * callback.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class TipsDialogV4 extends BaseDialog {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.tv_message)
    TextView tvMessage;


    private BaseActivity activity;
    private int icon;
    private String title;
    private String message;
    /**
     * The value 1 hides the cancel button; other values show both. In single-button mode, cancel
     * is still reachable through Back or Escape.
     */
    private int model;

    private SureCancelCallBack<String> callBack;

    public TipsDialogV4(BaseActivity activity, int icon, String title, String message, int model, SureCancelCallBack<String> callBack) {
        super(activity);
        this.activity = activity;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.model = model;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips_v4);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        ivIcon.setImageResource(icon);
        tvTitle.setText(title);
        tvMessage.setText(message);
        if(model == 1){
            btCancel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_cancel:
                clickCancel();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    private void clickCancel(){
        // When isFastClick(150) returns true the press is dropped, so neither the callback nor
        // dismiss runs.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        if (callBack != null) {
            callBack.cancel();
        }
        dismiss();
    }

    private void clickSure(){
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        if (callBack != null) {
            // sure always gets an empty string; no input is gathered.
            callBack.sure("");
        }
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter on ACTION_DOWN is consumed at dispatch, before the focused view sees it; ACTION_UP
        // passes to super.
        if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
            clickSure();
            return true;
        }
        if(event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode){
            // Unlike TipsDialogV3, Back and Escape here count as cancel and notify the callback
            // through clickCancel.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                clickCancel();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
