/*
 * Shows an update prompt with an optional description, an update button and cancel controls. The
 * update button, Enter and numpad Enter report the choice through callBack.sure(""), without
 * closing the dialog. The close icon, cancel button, Back and Escape all run clickCancel, which
 * closes the dialog only when the update is not forced.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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

public class VersionUpdateDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.bt_update)
    Button btUpdate;
    @BindView(R.id.bt_cancel)
    Button btCancel;

    private BaseActivity activity;
    /**
     * When true, every cancel path shows a tip instead of closing, so the dialog stays open.
     */
    private boolean force;
    private SureCancelCallBack<String> callBack;
    private String des;

    public VersionUpdateDialog(BaseActivity activity, boolean force, String des,SureCancelCallBack<String> callBack) {
        super(activity);
        this.activity = activity;
        this.force = force;
        this.callBack = callBack;
        this.des = des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        ButterKnife.bind(this);
        // A null or empty description keeps the text that the layout already provides.
        if(!TextUtils.isEmpty(des)) {
            tvDes.setText(des);
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_update, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                clickCancel();
                break;
            case R.id.bt_update:
               clickSure();
                break;
        }
    }

    /**
     * The callback is told only "update"; the dialog is not dismissed here, so closing it is left
     * to the caller.
     */
    private void clickSure(){
        if(ToolsUtils.isFastClick(150)){
            return;
        }
        if(callBack != null) {
            callBack.sure("");
        }
    }
    private void clickCancel(){
        if(ToolsUtils.isFastClick(150)){
            return;
        }
        // A forced update answers a cancel with an alert, and this dialog stays open underneath
        // it.
        if(force) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先更新版本");
        }else {
            dismiss();
        }
    }

    private void showAlertDialog(int resId, String title, String des) {
        new TipsDialogV3(activity, resId, title, des, 0, null).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down Enter events trigger the update and are consumed; all other events use the
        // normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if(event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and Escape share the cancel path, so a forced dialog cannot be closed with the
            // hardware keys either.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                clickCancel();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
