/*
 * Base of the app's dialogs: no title, requested in both constructors, and a transparent window
 * background set in onCreate, so only the layout's own shapes show. It also shows error and
 * success tips in a new TipsDialogV3 on the given context.
 */
package com.jalrevo.cloudsalebos.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;

/**
 * 弹框的基类：无标题、透明背景，内容由布局决定
 */
public class BaseDialog extends Dialog {

    // The feature is requested here, before a subclass's constructor can set the content view.
    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 无标题在构造时就定下：有的弹框（如 FlippingLoadingDialog）在构造方法里就设了内容，之后不能再改窗口特性
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The background is set in onCreate, once the window exists, and only if there is a window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 出错提示，显示在 context 所在的界面上（本弹框可能已关闭）
     */
    protected void showAlertErrorDialog(Context context, String message) {
        // A new tip dialog is made on each call, so it can be shown even after this dialog is
        // gone, as long as the context's screen is alive.
        new TipsDialogV3(context, R.mipmap.icon_close_red, "消息提示", message, 0, null).show();
    }

    /**
     * 成功提示，显示在 context 所在的界面上
     */
    protected void showAlertRightDialog(Context context, String message) {
        new TipsDialogV3(context, R.mipmap.icon_right_green, "消息提示", message, 0, null).show();
    }
}
