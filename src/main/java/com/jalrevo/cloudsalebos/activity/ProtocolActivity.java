/*
 * Shows a web page inside the app. startActivity passes a title and a URL as extras, and onCreate
 * sets the screen title and loads the URL into the layout's WebView.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.databinding.LayoutProtocolActivityBinding;

/**
 * 显示用户协议、隐私政策等网页：标题作为界面标题，网址在页内的 WebView 中打开
 */
public class ProtocolActivity extends BaseActivity {

    /**
     * Extra keys shared by startActivity and onCreate; both sides must use the same strings.
     */
    private static final String TITLE = "title";
    private static final String URL = "url";

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutProtocolActivityBinding binding = LayoutProtocolActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra(TITLE));
        // 链接在本页内打开，不跳到外部浏览器
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getIntent().getStringExtra(URL));
    }
}
