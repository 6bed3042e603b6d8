/*
 * Digit buttons append to etPassword, delete drops the last character and back clears the field;
 * the login button passes the trimmed text to unlock. unlock compares it with a password stored in
 * SharedPreferences under "PASSWORD". It calls RetrofitApi.login only when no password is stored,
 * and on a match it finishes this page so the activity underneath shows again.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.LoginBean;
import com.jalrevo.cloudsalebos.databinding.ActivityLockBinding;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 锁屏：收银员离开时锁住收银台，输入当前收银员的密码解锁（与本机记住的密码相同即解锁，
 * 没记住密码时向云端校验）；退出则回到登录页换人登录。返回键不能离开锁屏。
 */
public class LockActivity extends BaseActivity {

    /**
     * The ViewBinding, set in onCreate before any listener can run.
     */
    private ActivityLockBinding binding;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LockActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("收银台已锁定");
        binding.tvAccount.setText(SpHelpUtils.getCurrentUserName());
        Button[] digits = {binding.bt0, binding.bt1, binding.bt2, binding.bt3, binding.bt4,
                binding.bt5, binding.bt6, binding.bt7, binding.bt8, binding.bt9};
        for (int i = 0; i < digits.length; i++) {
            // A new String per iteration gives each lambda an effectively final value, since i
            // itself cannot be captured. For example, index 7 appends "7".
            String digit = String.valueOf(i);
            digits[i].setOnClickListener(v -> binding.etPassword.append(digit));
        }
        binding.btDelete.setOnClickListener(v -> {
            String text = binding.etPassword.getText().toString();
            // This guard keeps substring from throwing when the field is empty.
            if (text.length() > 0) {
                binding.etPassword.setText(text.substring(0, text.length() - 1));
            }
        });
        binding.btBack.setOnClickListener(v -> binding.etPassword.setText(""));
        // trim removes surrounding spaces, so "  123 " is checked as "123".
        binding.btLogin.setOnClickListener(v -> unlock(binding.etPassword.getText().toString().trim()));
        binding.btExist.setOnClickListener(v -> {
            // finishAllActivity comes from BaseActivity; the login page is started from this
            // context afterwards.
            finishAllActivity();
            startActivity(new Intent(this, LoginActivity.class));
        });
    }

    private void unlock(String password) {
        if (StringUtils.isBlank(password)) {
            binding.tvTips.setText("请输入密码");
            return;
        }
        // get returns an Object, so the value is cast to String; the "" default fits that cast.
        String savedPassword = (String) SharedPreferencesUtils.get("PASSWORD", "");
        if (StringUtils.isNotBlank(savedPassword)) {
            // An exact, case-sensitive comparison with the trimmed input; this branch never calls
            // the network.
            if (savedPassword.equals(password)) {
                finish();
            } else {
                binding.tvTips.setText("密码错误");
            }
            return;
        }
        showCustomDialog("解锁中...");
        // Credentials are the stored ACCOUNT and MOBILE values plus the typed password.
        // bindUntilEvent(DESTROY) stops results from being delivered once the page is destroyed.
        RetrofitApi.login((String) SharedPreferencesUtils.get("ACCOUNT", ""), (String) SharedPreferencesUtils.get("MOBILE", ""), password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        dismissCustomDialog();
                        LoginBean bean = ResponseBodyUtils.disposeResponseBody(response, LoginBean.class, "解锁失败", false);
                        // A null result or any retcode other than 0 is reported as a wrong
                        // password.
                        if (bean != null && bean.getRetcode() == 0) {
                            finish();
                        } else {
                            binding.tvTips.setText("密码错误");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissCustomDialog();
                        binding.tvTips.setText("网络连接异常，请检查网络");
                    }
                });
    }

    /**
     * The empty override ignores the back key, so the page can be left only through unlock or
     * exit.
     */
    @Override
    public void onBackPressed() {
    }
}
