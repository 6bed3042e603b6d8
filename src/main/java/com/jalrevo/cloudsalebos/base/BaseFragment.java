/*
 * Base of every page. onAttach stores the host screen as mContext, which means a page may be
 * attached only to a BaseActivity. newInstance creates a page by reflection with its arguments.
 * The page also shows tip dialogs on a given context.
 */
package com.jalrevo.cloudsalebos.base;

import android.content.Context;
import android.os.Bundle;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 所有页签的基类：mContext 是所在的界面，网络请求用 bindUntilEvent(FragmentEvent) 随页签的生命周期结束
 */
public class BaseFragment extends RxFragment {

    public String TAG = getClass().getSimpleName();
    protected BaseActivity mContext;

    /**
     * 创建页签并带上参数
     */
    public static BaseFragment newInstance(Class<? extends BaseFragment> clazz, Bundle args) {
        try {
            // Needs a public no-argument constructor. Arguments are set before the page is
            // attached, as setArguments requires.
            BaseFragment fragment = clazz.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            // Reflection failures become an unchecked exception that names the class, so callers
            // need no try block.
            throw new IllegalArgumentException("can't create " + clazz.getName(), e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        mContext = (BaseActivity) context;
    }

    /**
     * 错误提示框，只有确定按钮
     */
    public void showAlertErrorDialog(Context context, String message) {
        new TipsDialogV3(context, R.mipmap.icon_close_red, "消息提示", message, 1, null).show();
    }

    /**
     * 提示框，确定和取消都回调 callBack
     */
    public void showAlertDialog(Context context, String message, SureCancelCallBack<String> callBack) {
        // Passes the caller's callback to the tip dialog, unlike the error tip, which passes none.
        new TipsDialogV3(context, R.mipmap.icon_wen, "消息提示", message, 0, callBack).show();
    }
}
