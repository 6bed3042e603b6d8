package com.jalrevo.cloudsalebos.base;

import android.content.Context;
import android.os.Bundle;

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
            BaseFragment fragment = clazz.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            throw new IllegalArgumentException("can't create " + clazz.getName(), e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (BaseActivity) context;
    }
}
