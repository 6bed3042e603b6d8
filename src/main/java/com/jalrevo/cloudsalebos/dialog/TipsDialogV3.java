/*
 * Shows a tips dialog with an icon, title, message, optional tip line and confirm/cancel buttons,
 * and reports the user's choice to a SureCancelCallBack. The constructors only store values.
 * initViews applies them after onCreate has inflated the layout and ButterKnife has bound the
 * views. Confirm comes from the sure button or an Enter key and goes through clickSure, which
 * calls sure("") and then dismisses. The cancel button calls cancel() and then dismisses, while
 * the close icon, Back and Escape dismiss without calling the callback.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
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
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class TipsDialogV3 extends BaseDialog {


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
    @BindView(R.id.tv_tip)
    TextView tv_tip;


    /**
     * Drawable resource id, passed straight to setImageResource.
     */
    private int icon;
    private String title;
    private String message;
    /**
     * Only the value 1 is special: it hides the cancel button and leaves a single-button dialog;
     * any other value shows both buttons.
     */
    private int model;
    /**
     * Optional extra line, set only by the second constructor; a null or blank value leaves
     * tv_tip's layout text unchanged.
     */
    private String tip;
    private SureCancelCallBack<String> callBack;
    /**
     * Optional button labels, set only by the fourth constructor; when null or blank the layout's
     * default button text stays.
     */
    private String sureText;
    private String cancelText;

    public TipsDialogV3(BaseActivity activity, int icon, String title, String message, int model, SureCancelCallBack<String> callBack) {
        super(activity);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.model = model;
        this.callBack = callBack;
    }

    public TipsDialogV3(BaseActivity activity, int icon, String title, String message, String tip, int model, SureCancelCallBack<String> callBack) {
        super(activity);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.tip = tip;
        this.model = model;
        this.callBack = callBack;
    }

    public TipsDialogV3(Context context, int icon, String title, String message, int model,SureCancelCallBack<String> callBack) {
        super(context);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.model = model;
        this.callBack = callBack;
    }

    public TipsDialogV3(Context context, int icon, String title, String message, String sureText, String cancelText, int model, SureCancelCallBack<String> callBack) {
        super(context);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.model = model;
        this.sureText = sureText;
        this.cancelText = cancelText;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips_v3);
        // Binding must come after setContentView so the @BindView ids resolve in the inflated
        // layout, because initViews relies on non-null views.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        ivIcon.setImageResource(icon);
        tvTitle.setText(title);
        tvMessage.setText(message);

        if(StringUtils.isNotBlank(sureText)){
            btSure.setText(sureText);
        }
        if(StringUtils.isNotBlank(cancelText)){
            btCancel.setText(cancelText);
        }

        if(StringUtils.isNotBlank(tip)){
            tv_tip.setText(tip);
        }

        if(model == 1){
            btCancel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon dismisses without notifying the callback, unlike the cancel button.
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_cancel:
                if (callBack != null) {
                    callBack.cancel();
                }
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    private void clickSure(){
        // When ToolsUtils.isFastClick(200) returns true the press is dropped before the callback
        // and dismiss run.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        if (callBack != null) {
            // The sure callback always receives an empty string, since this dialog collects no
            // input.
            callBack.sure("");
        }
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode){
            // Back and Escape are consumed here and only dismiss, so the callback hears nothing.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is caught at dispatch on ACTION_DOWN, before the focused button can handle it; the
        // matching ACTION_UP falls through to super. Numpad Enter below gets the same treatment.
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
}
