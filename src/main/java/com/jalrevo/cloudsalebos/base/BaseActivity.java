package com.jalrevo.cloudsalebos.base;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 所有界面的基类：网络请求用 bindUntilEvent(ActivityEvent) 随界面的生命周期结束
 */
public class BaseActivity extends RxAppCompatActivity {

    public String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
