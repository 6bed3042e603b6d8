/*
 * Base of every screen. Each created screen adds itself to a static list and removes itself in
 * onDestroy, so finishAllActivity can finish them all at once. Each screen also owns one loading
 * dialog, made lazily by showCustomDialog, reused for later texts and dismissed before the screen
 * is destroyed.
 */
package com.jalrevo.cloudsalebos.base;

import android.os.Bundle;

import com.jalrevo.cloudsalebos.dialog.FlippingLoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有界面的基类：网络请求用 bindUntilEvent(ActivityEvent) 随界面的生命周期结束；
 * 打开着的界面记在 activities 里，退出程序时 finishAllActivity 一并关闭
 */
public class BaseActivity extends RxAppCompatActivity {

    /**
     * Shared by all screens and touched only from lifecycle calls and finishAllActivity on the
     * main thread.
     */
    private static final List<BaseActivity> activities = new ArrayList<>();

    public String TAG = getClass().getSimpleName();
    protected BaseActivity mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate, so a screen that fails there is never listed.
        activities.add(this);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before destruction, so it does not outlive its window.
        dismissCustomDialog();
        activities.remove(this);
        super.onDestroy();
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    public void finishActivity() {
        finish();
    }

    public void finishAllActivity() {
        // Loops over a copy, so the loop does not depend on when each screen's onDestroy removes
        // itself from the list.
        for (BaseActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared at once rather than waiting for each onDestroy, so the list is empty as soon as
        // the call returns.
        activities.clear();
    }

    private FlippingLoadingDialog loadingDialog;

    public void showCustomDialog() {
        showCustomDialog("加载中...");
    }

    public void showCustomDialog(String text) {
        showCustomDialog(text, true);
    }

    /**
     * Shows the loading dialog with the text, or changes the text of the one showing; cancelable
     * says whether the back key closes it.
     */
    public void showCustomDialog(String text, boolean cancelable) {
        // A finishing screen can no longer show a window, so the call is ignored.
        if (isFinishing()) {
            return;
        }
        // One dialog per screen is reused. A second call while showing only changes the text and
        // cancelable flag, and does not open a second dialog.
        if (loadingDialog == null) {
            loadingDialog = new FlippingLoadingDialog(this, text);
        } else {
            loadingDialog.setText(text);
        }
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissCustomDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
