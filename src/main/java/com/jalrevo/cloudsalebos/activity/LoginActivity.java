/*
 * Runs the cashier login screen. It collects a user name, password and merchant number from
 * on-screen buttons or a letter popup, then logs in through RetrofitApi. On success it copies the
 * returned permission strings, store, machine, user and parameter settings into shared preferences
 * and opens the main screen. With no network it compares the input with the credentials cached by
 * the last online login instead. At start it requests runtime permissions and checks for a newer
 * version, which it can download, check against the installed signer and hand to the installer.
 * Later screens read the preferences written here, and the order in which handlerResponse calls
 * its helpers decides which value is kept when several of them write the same key.
 */
package com.jalrevo.cloudsalebos.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.application.Constant;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.CouponBean;
import com.jalrevo.cloudsalebos.bean.LoginBean;
import com.jalrevo.cloudsalebos.bean.LoginData;
import com.jalrevo.cloudsalebos.bean.Mach;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.Param;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.Store;
import com.jalrevo.cloudsalebos.bean.User;
import com.jalrevo.cloudsalebos.bean.Verlist;
import com.jalrevo.cloudsalebos.bean.Verservice;
import com.jalrevo.cloudsalebos.bean.VersionBean;
import com.jalrevo.cloudsalebos.db.ColorSizeDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayShowDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.dialog.InputAccountDialog;
import com.jalrevo.cloudsalebos.dialog.ProtocolDialog;
import com.jalrevo.cloudsalebos.dialog.SetUrlDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.VersionUpdateDialog;
import com.jalrevo.cloudsalebos.dualscreen.DualDisplayActivity;
import com.jalrevo.cloudsalebos.dualscreen.DualScreenUtils;
import com.jalrevo.cloudsalebos.listener.CouponReturnListener;
import com.jalrevo.cloudsalebos.listener.ProtocolReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.FileUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.NetworkUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * Prefix for several debug log lines written while saving login settings.
     */
    public String TAG = "LoginActivity";
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.iv_login_image)
    ImageView ivLoginImage;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_2)
    Button bt2;
    @BindView(R.id.bt_3)
    Button bt3;
    @BindView(R.id.bt_4)
    Button bt4;
    @BindView(R.id.bt_5)
    Button bt5;
    @BindView(R.id.bt_6)
    Button bt6;
    @BindView(R.id.bt_7)
    Button bt7;
    @BindView(R.id.bt_8)
    Button bt8;
    @BindView(R.id.bt_9)
    Button bt9;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.bt_exist)
    Button btExist;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_key_bord)
    ImageView ivKeyBord;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.bt_aspiration)
    Button bt_aspiration;
    /**
     * Mirrors the Save_Pwd preference, which decides whether saveUserAccount caches the password
     * for prefilling and offline login.
     */
    @BindView(R.id.save_pwd)
    CheckBox save_pwd;

    @BindView(R.id.ll_down_ads)
    LinearLayout ll_down_ads;

    /**
     * True while the user field has focus; the focus listener set in initViews keeps it current.
     * setText reads it to send keypad digits to the user field or the password field. It starts
     * true, so the first taps go to the user field.
     */
    private boolean flag = true;
    /**
     * Loaded from Save_Pwd only to set the checkbox; later toggles go straight to preferences
     * through the listener, not back into this field.
     */
    private boolean isSavePwd = true;
    /**
     * Set from the first version record returned by checkVersion and passed to the update dialog;
     * when it is true, cancelling the installer shows a message that login needs the new version.
     */
    private boolean forceUpdate;
    /**
     * Holds duty_open as read at the end of saveData; together with the duty function switch and
     * the operator id it decides whether this login is refused.
     */
    private boolean preSubmitFlag;
    /**
     * Name of the cashier currently on duty, shown in the message when a login is refused.
     */
    private String preUserCode;
    /**
     * Update URL parked while read-storage permission is outstanding; onRequestPermissionsResult
     * takes it, clears it and starts the download, so one grant starts at most one download.
     */
    private String pendingUrl;
    /**
     * Download progress dialog: created in onPreExecute, updated in onProgressUpdate, dismissed
     * and set to null in onPostExecute.
     */
    private ProgressDialog pBar;
    /**
     * Shared by the startup permission request and the update download request.
     * onRequestPermissionsResult downloads only when pendingUrl is set, so the startup request
     * never starts a download.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Second-display handle opened in initViews and closed in onDestroy.
     */
    DualDisplayActivity ds;


    /**
     * Requested as one batch by checkPermissions when any single entry is denied.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    /**
     * Storage permissions asked for before the update is written to disk; only
     * READ_EXTERNAL_STORAGE is checked to decide whether the download may start.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Setup order: content view, launch check, view binding, permission requests, view setup, then
     * data loading; initViews and initData use the bound views, so ButterKnife.bind must come
     * before them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // If initParams calls finish, the rest of onCreate still runs for this instance, because
        // finish only schedules the activity to close.
        initParams();

        ButterKnife.bind(this);
        checkPermissions();
        initViews();
        initData();
    }

    /**
     * Closes this instance when it was started by a USB-device-attached intent and is not the root
     * of its task, so attaching a USB device while the app already runs does not put another login
     * screen on the stack.
     */
    public void initParams() {
        if (!isTaskRoot()) {
            String action = getIntent().getAction();
            if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                finish();
            }
        }
    }

    /**
     * One handler for every clickable control; each case forwards to a small helper so the same
     * logic can also be reached from key events and the letter popup.
     */
    @OnClick({R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6,
            R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_0, R.id.bt_delete, R.id.ll_left,
            R.id.bt_exist, R.id.bt_login, R.id.ll_top, R.id.iv_key_bord, R.id.tv_account, R.id.bt_back, R.id.bt_aspiration})
    public void onViewClicked(View view) {
        // Digit buttons pass their digit to setText; back and delete pass the codes "-1" (remove
        // the last character) and "-2" (clear the field), which setValue interprets.
        switch (view.getId()) {

            case R.id.bt_1:
                setText("1");
                break;
            case R.id.bt_2:
                setText("2");
                break;
            case R.id.bt_3:
                setText("3");
                break;
            case R.id.bt_4:
                setText("4");
                break;
            case R.id.bt_5:
                setText("5");
                break;
            case R.id.bt_6:
                setText("6");
                break;
            case R.id.bt_7:
                setText("7");
                break;
            case R.id.bt_8:
                setText("8");
                break;
            case R.id.bt_9:
                setText("9");
                break;
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_delete:
                setText("-2");
                break;
            case R.id.bt_aspiration:       //同意用户协议
                // is_first_start stores the inverse of the selected state: selecting writes false
                // and lets clickLogin continue, deselecting writes true and blocks login again.
                bt_aspiration.setSelected(!bt_aspiration.isSelected());
                SharedPreferencesUtils.put("is_first_start", !bt_aspiration.isSelected());
                break;
            case R.id.bt_login:
                clickLogin();
                break;
            case R.id.bt_exist:
                clickExist();
                break;
            case R.id.tv_account:
                clickAccount();
                break;
            case R.id.iv_key_bord:
                clickKeyboard();
                break;
        }
    }

    /**
     * Opens the account dialog prefilled with the current merchant number; only the string
     * argument of the callback is used, and it replaces the text in tvAccount.
     */
    private void clickAccount() {
        new InputAccountDialog(LoginActivity.this, tvAccount.getText().toString().trim(), new CouponReturnListener() {
            @Override
            public void returnBack(CouponBean bean, String couponNum, MemberBean member) {
                tvAccount.setText(couponNum);
            }
        }).show();
    }

    /**
     * 登录事件
     */
    private void clickLogin() {
        // Returns early when ToolsUtils.isFastClick(200) reports a repeated trigger; the login
        // button, the Enter keys in dispatchKeyEvent and the popup's confirm key all reach this
        // method.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        final String userNameStr = etUser.getText().toString().trim();
        final String passwordStr = etPassword.getText().toString().trim();
        final String accountNum = tvAccount.getText().toString().trim();
        if (TextUtils.isEmpty(userNameStr)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入手机号/用户名");
            return;
        }
        if (TextUtils.isEmpty(passwordStr)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入密码");
            return;
        }
        // is_first_start defaults to true, so on a fresh install login stays blocked until the
        // agreement dialog, the button or the text span writes false.
        boolean openPractice = (boolean) SharedPreferencesUtils.get("is_first_start", true);
        if (openPractice) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        // accountStr is sent to the server only when the user name is not 11 characters long:
        // "12345678901" sends an empty account, while "admin" sends the merchant number.
        // accountNum is the merchant number in both cases and is used for the same-user comparison
        // in saveUserAccount.
        String accountStr = "";
        if (userNameStr.length() != 11) {
            accountStr = tvAccount.getText().toString().trim();
        }
        // With no connection no request is made; canLogin either opens the main screen or returns
        // without any message.
        if (!NetworkUtils.iConnected(this)) {
            canLogin(userNameStr, passwordStr);
            return;
        }
        // The login request goes out only after the empty-field, agreement and connectivity checks
        // above have passed.
        login(accountStr, userNameStr, passwordStr, accountNum);
    }

    /**
     * 断网获取上次存入的登陆信息，判断账号、密码是否正确，输入正确可登陆
     *
     * @param mobileOrCodeStr 账号
     * @param passwordStr     密码
     */
    private void canLogin(String mobileOrCodeStr, String passwordStr) {
        // Offline login succeeds only when both inputs equal the MOBILE and PASSWORD cached by an
        // earlier online login. If Save_Pwd was off then, PASSWORD was cached empty, and
        // clickLogin already rejects an empty password, so no offline login is possible. MOBILE
        // may hold the user's mobile written by saveData rather than the name typed last time.
        String mobileStr = (String) SharedPreferencesUtils.get("MOBILE", "");
        String passwordCacheStr = (String) SharedPreferencesUtils.get("PASSWORD", "");
        if (mobileOrCodeStr.equals(mobileStr) && passwordStr.equals(passwordCacheStr)) {
            startActivity(new Intent(this, MainActivity.class));
            finishActivity();
        }
    }

    /**
     * 向控件中设置文字
     *
     * @param value
     */
    private void setText(String value) {
        // Targets the user field while it has focus and the password field otherwise.
        EditText editText = flag ? etUser : etPassword;
        setValue(value, editText);
    }

    /**
     * 向控件中设置文字
     *
     * @param value
     */
    private void setValue(String value, EditText editText) {
        // Works on the trimmed text and moves the caret to the end. Example: field "123" with "-1"
        // becomes "12", with "-2" becomes empty, with "4" becomes "1234". Backspace on an empty
        // field changes nothing.
        String oldStr = editText.getText().toString().trim();
        if (value.equals("-1")) {
            if (!TextUtils.isEmpty(oldStr)) {
                String substring = oldStr.substring(0, oldStr.length() - 1);
                editText.setText(substring);
                oldStr = editText.getText().toString().trim();
                // The caret is only moved when text remains, because after removing the last
                // character there is nothing to place it after.
                if (!TextUtils.isEmpty(oldStr)) {
                    editText.setSelection(oldStr.length());
                }
            }
            return;
        } else if (value.equals("-2")) {
            editText.setText("");
            return;
        } else {
            if (!TextUtils.isEmpty(oldStr)) {
                editText.setText(oldStr + value);
            } else {
                editText.setText(value);
            }
        }
        oldStr = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(oldStr)) {
            editText.setSelection(oldStr.length());
        }
    }

    /**
     * Closes every activity tracked by the base class, then ends the process; reached from the
     * exit button and from Back or Escape in onKeyDown.
     */
    private void clickExist() {
        try {
            finishAllActivity();
            System.exit(0);
            Process.killProcess(Process.myPid());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog, runs the request on an IO thread and handles the reply on the main
     * thread. The subscription ends when the activity is destroyed, so no callback touches the
     * views afterwards. The progress dialog is closed on both success and failure.
     */
    private void login(final String accountStr, final String mobileOrCodeStr, final String passwordStr, final String accountNum) {
        showCustomDialog("登录中...");
        RetrofitApi.login(accountStr, mobileOrCodeStr, passwordStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        // handlerResponse runs before the progress dialog closes and may already
                        // have started the main screen by then.
                        handlerResponse(response, accountStr, mobileOrCodeStr, passwordStr, accountNum);
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        String showString = e.toString();
                        // Unknown host, refused connection and timeout all show the same network
                        // message; any other error shows its toString text after the login-failed
                        // prefix.
                        if (e instanceof UnknownHostException) {
                            showString = "网络连接异常，请检查网络";
                        } else if (e instanceof ConnectException | e instanceof SocketTimeoutException) {
                            showString = "网络连接异常，请检查网络";
                        }
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "登录失败，" + showString);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * 处理登录
     *
     * @param response
     * @param accountStr
     * @param mobileOrCodeStr
     * @param passwordStr
     */
    private void handlerResponse(ResponseBody response, String accountStr, final String mobileOrCodeStr,
                                 final String passwordStr, final String accountNum) {

        // Parses the body into LoginBean; retcode 0 is success and any other code shows the
        // server's retmsg. On success the steps run in this order: token, cashier-permission
        // check, permission flags, account cache, bulk settings (which may open the main screen),
        // then bookkeeping values.
        if (response != null) {
            LoginBean bean = ResponseBodyUtils.disposeResponseBody(response, LoginBean.class, "登录失败", true);
            if (bean != null) {
                if (bean.getRetcode() == 0) {
                    // login_version and token are stored before the permission check below, so
                    // they stay set even when a user without cashier permission is turned away.
                    SharedPreferencesUtils.put("login_version", bean.getData().getStore().getMiniverflag()); //登录获取版本
                    SharedPreferencesUtils.put("token", bean.getData().getToken());

                    //收银权限 - 1001不做限制
                    int cashflag = bean.getData().getUser().getCashflag();
                    String code = bean.getData().getUser().getCode();
                    // A user with cashflag 0 is refused unless the user code is "1001"; returning
                    // here skips every later save.
                    if (cashflag == 0 && !"1001".equals(code)) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有收银权限，无法进入");
                        return;
                    }
                    //收银权限
                    saveReceiveMoneyFlag(bean.getData().getUser().getCashprvi(), bean.getData().getUser());
                    //获取分类权限
                    String itemtypeprv = bean.getData().getStore().getItemtypeprv();
                    Log.e("登录返回 分类权限类型 = ", itemtypeprv + "");
                    // ITEMTYPEPRV is written only when the store returned a value, so otherwise
                    // the earlier value is kept.
                    if (StringUtils.isNotBlank(itemtypeprv + "")) {
                        SharedPreferencesUtils.put("ITEMTYPEPRV", itemtypeprv);
                    }
                    // Must run before saveData: it sets same_user and MOBILE, which saveData
                    // reads, and it blanks the face keys that saveData may refill from parameters.
                    // saveData then overwrites ACCOUNT, and possibly MOBILE, written here.
                    saveUserAccount(accountStr, mobileOrCodeStr, passwordStr, accountNum);
                    //保存集合数据
                    saveData(bean.getData());

                    //保存shopId
                    SharedPreferencesUtils.put("store_shop_id", bean.getData().getStore().getShopid());

                    //记录登录数据
                    WriteErrorLogUtils.writeErrorLog(null, "", "登录数据--->>>" + new Gson().toJson(bean), "");
                    // Version details go to the log only; a lookup failure is logged and does not
                    // stop the login.
                    try {
                        //获得软件版本号
                        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
                        if (info != null) {
                            String version = info.versionName == null ? "null" : info.versionName;
                            String ver = info.versionCode + "";
                            WriteErrorLogUtils.writeErrorLog(null, "versionCode:" + ver, "versionName:" + version, "软件版本");
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        WriteErrorLogUtils.writeErrorLog(e, "", "", "获取版本号错误");
                    }

                    // SUBMITSTARTTIME records the first successful login and is not overwritten
                    // here once set.
                    String startTime = (String) SharedPreferencesUtils.get("SUBMITSTARTTIME", "");
                    if (StringUtils.isBlank(startTime)) {
                        SharedPreferencesUtils.put("SUBMITSTARTTIME", DateUtils.getCurrentDate());
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "第一次进入Constant.SUBMITSTARTTIME：" + DateUtils.getCurrentDate());
                    }
                    // These writes still run after saveData returns, including when it has already
                    // started the main screen.
                    SharedPreferencesUtils.put("LOGINTIME", bean.getResponsetime());
                    //保存本地store_bs_id
                    SharedPreferencesUtils.put("store_bs_id", bean.getSid() + "");
                    startTimer();
                } else {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", bean.getRetmsg());
                }
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "登录失败");
            }
        } else {
            ToastUtils.showMessage("登录失败");
        }
    }

    /**
     * 保存权限开关
     *
     * @param cashprvi
     * @param user
     */
    private void saveReceiveMoneyFlag(String cashprvi, User user) {
        // Maps each character of cashprvi, position by position, onto the preference keys listed
        // in the cash_flag string array. A shorter string is first padded with '0' so every key
        // gets a value: with five keys, "101" becomes "10100" and the last two keys get '0'.
        // Characters past the array length are not used by the loop. Later, fixed positions and,
        // for a padded length of exactly 100, the appended cashprvi2 supply individually named
        // keys.
        LogUtils.e("cashprvi--->>>" + cashprvi);
        String[] cashFlag = getResources().getStringArray(R.array.cash_flag);
        if (cashprvi.length() < cashFlag.length) {
            cashprvi = getNewCashprvi(cashprvi, cashFlag.length - cashprvi.length());
        }
        char[] chars = cashprvi.toCharArray();
        //收银权限由 cashprvi 及 cashprvi2 按位控制
        //1001 拥有全部收银权限
        if ("1001".equals(user.getCode())) {
            // User code "1001" gets "1" for every key in the array whatever its string holds; the
            // fixed-position keys further down are still read from the string.
            int i = 0;
            for (String key : cashFlag) {
                i ++;
                LogUtils.e(i + " 权限控制 key" + key + "  -- ");
                SharedPreferencesUtils.put(key, "1");
            }
        } else {
            for (int i = 0; i < cashFlag.length; i++) {
                LogUtils.e("权限控制 " + i + "key" + cashFlag[i] + "  -- " + chars[i]);
                SharedPreferencesUtils.put(cashFlag[i], chars[i]);
            }
        }

        //按下删除键挂单
        if (cashprvi.length() > 73) {
            // Each length check keeps charAt in range: reading position 73 needs a length of at
            // least 74.
            SharedPreferencesUtils.put("cash_delete_hangs", cashprvi.charAt(73));
        }
        //商品资料权限
        if (cashprvi.length() > 88) {
            SharedPreferencesUtils.put("cash_product_info", cashprvi.charAt(88));
        }
        // Only a string that is exactly 100 characters after padding is extended with cashprvi2,
        // which then supplies positions 100 onward, so position 105 is the sixth character of
        // cashprvi2. saveData runs later and writes cash_author and ScaleProductUpdateWeight again
        // from the unpadded string, so its values are the ones kept.
        if (cashprvi.length() == 100) {
            cashprvi = cashprvi + user.getCashprvi2();
            //cash_author权限开关
            SharedPreferencesUtils.put("cash_author", cashprvi.charAt(99));
            //计重商品是否可以修改重量
            if (cashprvi.length() > 105) {
                LogUtils.e("计重商品是否可以修改重量--->>>" + cashprvi.charAt(105));
                SharedPreferencesUtils.put("ScaleProductUpdateWeight", cashprvi.charAt(105));
            }
            //供应商信息权限
            if (cashprvi.length() > 106) {
                SharedPreferencesUtils.put("cash_sup_info", cashprvi.charAt(106));
            }
            if (cashprvi.length() > 114) {
                SharedPreferencesUtils.put("cash_card_point_dump_money", cashprvi.charAt(114));
            }
            //会员卡积分兑换
            if (cashprvi.length() > 115) {
                SharedPreferencesUtils.put("cash_card_exchange_point", cashprvi.charAt(115));
            }
            //会员卡多次消费
            if (cashprvi.length() > 116) {
                SharedPreferencesUtils.put("cash_card_more_consume", cashprvi.charAt(116));
            }
            //会员卡多次退货
            if (cashprvi.length() > 117) {
                SharedPreferencesUtils.put("cash_card_more_return", cashprvi.charAt(117));
            }
            //修改金额权限
            if (!"1001".equals(user.getCode())) {
                // Stored only for users other than "1001"; for that user any earlier value under
                // this key stays.
                if (cashprvi.length() > 131) {
                    SharedPreferencesUtils.put("cash_update_money", cashprvi.charAt(131));
                }
            }
            //使用折扣券权限
            if (!"1001".equals(user.getCode())) {
                if (cashprvi.length() > 132) {
                    SharedPreferencesUtils.put("cash_discount_coupon", cashprvi.charAt(132));
                }
            }
        }
    }

    /**
     * Appends cashprviLength zeros; a count of zero or less returns the text unchanged.
     */
    private String getNewCashprvi(String cashprvi, int cashprviLength) {
        StringBuilder sb = new StringBuilder(cashprvi);
        for (int i = 0; i < cashprviLength; i++) {
            sb.append("0");
        }

        return sb.toString();
    }

    /**
     * 保存用户账户
     *
     * @param accountStr
     * @param mobileOrCodeStr
     * @param passwordStr
     * @param accountNum
     */
    private void saveUserAccount(String accountStr, String mobileOrCodeStr, String passwordStr, String accountNum) {
        // Decides whether this login is the same user as last time and caches the credentials. An
        // empty cached MOBILE means a first login: same_user becomes false and nothing is cleared.
        // Save_Pwd defaults to true; when it is off an empty password is cached, which also rules
        // out offline login.
        String mobileCacheStr = (String) SharedPreferencesUtils.get("MOBILE", "");
        String accountCacheStr = (String) SharedPreferencesUtils.get("ACCOUNT", "");

        //手机号缓存是否为空
        boolean isTNULL = TextUtils.isEmpty(mobileCacheStr);
        // When MOBILE is cached, the user counts as the same only if both the typed name and the
        // typed merchant number match. The cached ACCOUNT is the store account saveData wrote on
        // the last login, because saveData overwrites the value stored below. A mismatch clears
        // the local tables when online and resets the update times so the tables are pulled again.
        if (isTNULL) {
            SharedPreferencesUtils.put("same_user", false);
            LogUtils.d("--->>>不相同账户");

            SharedPreferencesUtils.put("OpenFaceDetect", false);
        } else {
            //与上次登录的账户比对，不同则清除本地数据
            if (mobileCacheStr.equals(mobileOrCodeStr) && accountCacheStr.equals(accountNum)) {
                SharedPreferencesUtils.put("same_user", true);
                LogUtils.d("--->>>相同账户");
            } else {
                LogUtils.d("--->>>不相同账户");
                if (NetworkUtils.iConnected(this)) {
                    // deleteDb empties product, pay-way, store and user tables; this method is
                    // only reached after an online login, so the connectivity check normally
                    // passes.
                    deleteDb();
                }
                //重新拉取并创建
                SpHelpUtils.resetUpdateTableDataTime();

                SharedPreferencesUtils.put("OpenFaceDetect", false);
                SharedPreferencesUtils.put("same_user", false);
            }
        }
        //清空刷脸配置
        SharedPreferencesUtils.put("faceapikey", "");
        // Face keys are blanked on every login; saveData refills them only when the parameter list
        // carries faceapikey and facesecretkey.
        SharedPreferencesUtils.put("facesecretkey", "");
        SharedPreferencesUtils.put("ACCOUNT", accountStr);
        //保存手机号
        SharedPreferencesUtils.put("MOBILE", mobileOrCodeStr);
        LogUtils.d("手机号---->>>" + mobileOrCodeStr);
        //保存密码
        if ((Boolean) SharedPreferencesUtils.get("Save_Pwd", true)) {
            SharedPreferencesUtils.put("PASSWORD", passwordStr);
        } else {
            SharedPreferencesUtils.put("PASSWORD", "");
        }
    }

    /**
     * 保存数据
     */
    private void saveData(LoginData loginData) {
        // Copies the login payload into shared preferences: alternate domain, verification
        // services, parameters, then machine, user and store values. After that it opens the main
        // screen unless another cashier is on duty. mach, store and user must be present whenever
        // loginData is, since they are read without a null check. The duty check below runs even
        // when loginData is null.
        if (loginData != null) {
            //备用地址
            SharedPreferencesUtils.put("wait_url", loginData.getAlternateDomainName());
            // The alternate domain is stored before anything else so it is kept even if a later
            // step stops early.
            List<Param> param = loginData.getParam();
            Mach mach = loginData.getMach();
            Store store = loginData.getStore();
            User user = loginData.getUser();
            //验证服务，默认关闭
            List<Verlist> verlist = loginData.getVerlist();
            // qr_flag and isConsumption each come from one specific procode. An empty or missing
            // list resets qr_flag to "0" but leaves isConsumption as it was.
            if (verlist != null && verlist.size() > 0) {
                for (Verlist verlist1 : verlist) {
                    if ("sygl20200824".equals(verlist1.getProcode())) {
                        SharedPreferencesUtils.put("qr_flag", verlist1.getStatus() + "");
                    }
                    if ("CZQWXFJ20231121".equals(verlist1.getProcode())) {
                        SharedPreferencesUtils.put("isConsumption", "" + verlist1.getStatus());
                    }
                }
            } else {
                SharedPreferencesUtils.put("qr_flag", "0");
            }
            List<Verservice> verservicelist = loginData.getVerservicelist();
            if (verservicelist != null) {
                // Only services with status 1 are kept, stored as a JSON array; a null list leaves
                // the previously stored array in place.
                List<Verservice> verservices = new ArrayList<>();
                for (Verservice verservice : loginData.getVerservicelist()) {
                    if (verservice.getStatus() == 1) {
                        verservices.add(verservice);
                    }
                }
                SharedPreferencesUtils.put("verservicelist", JSONArray.toJSONString(verservices));
            }

            // vipPayAuthFlag is written only when non-empty, so an absent value keeps the earlier
            // one.
            String vipPayAuthFlag = loginData.getVipPayAuthFlag();
            if (StringUtils.isNotEmpty(vipPayAuthFlag)) {
                SharedPreferencesUtils.put("vipPayAuthFlag", vipPayAuthFlag);
            }

            //保存星级
            SharedPreferencesUtils.put("customer_scoring", loginData.getStar() + "");

            // Each parameter is matched on its code in one if/else chain, so a code is stored
            // under at most one key. Most keys equal the code, but vipdaytype, vipdayset,
            // storename, snflag and DigitalScalePricePrecision are stored as VipDayType,
            // VipDaySet, storename_ser, Snflag and select_save_singleprice. Codes not listed are
            // ignored.
            if (param != null && param.size() > 0) {

                for (Param param1 : param) {

                    LogUtils.e(param1.getCode() + "  =  " + param1.getValue());

                    // UploadWXGoodsFlag is taken from any parameter that carries it, whatever its
                    // code. Because ProductAmountHandleType is tested first, a parameter with that
                    // code never has its ZFB upload flag saved, while any other parameter carrying
                    // that flag does.
                    if (param1.getUploadWXGoodsFlag() != null) {
                        SharedPreferencesUtils.put("UploadWXGoodsFlag", param1.getUploadWXGoodsFlag());
                    }
                    //价格处理方式
                    if ("ProductAmountHandleType".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("ProductAmountHandleType", param1.getValue());
                    } else if (param1.getUploadZFBGoodsFlag() != null) {
                        SharedPreferencesUtils.put("Upload_ZFBGoodsFlag", param1.getUploadZFBGoodsFlag());
                    }
                    // Parameters without a code stop here, after their upload flags above have
                    // been saved.
                    if (StringUtils.isBlank(param1.getCode())) {
                        continue;
                    }
                    if ("MustInputSalerName".equals(param1.getCode())) {                 //是否需要录入营业员姓名
                        SharedPreferencesUtils.put("MustInputSalerName", param1.getValue() + "");
                    } else if ("RetLessHundred".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("RetLessHundred", param1.getValue());
                    } else if ("SystemAutoAccumCount".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("SystemAutoAccumCount", param1.getValue());
                    } else if ("TurnWorkMoney".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("TurnWorkMoney", param1.getValue());
                    } else if ("VipPrivateProtect".equals(param1.getCode())) {            //是否启用保护隐私
                        SharedPreferencesUtils.put("VipPrivateProtect", param1.getValue());
                        LogUtils.e("保护会员隐私 = " + param1.getValue());
                    } else if ("MustInputMemberSale".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("MustInputMemberSale", param1.getValue());
                    } else if ("SpecialProPoint".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("SpecialProPoint", param1.getValue());
                    } else if ("PayAllMoney".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("PayAllMoney", param1.getValue());
                    } else if ("OverStockPerSale".equals(param1.getCode())) {             //是否启用超库存销售
                        SharedPreferencesUtils.put("OverStockPerSale", param1.getValue());
                    } else if ("MemberDisByDiscount".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("MemberDisByDiscount", param1.getValue());
                    } else if ("MemberChangeSaveValue".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("MemberChangeSaveValue", param1.getValue());
                    } else if ("MemberChangePayValue".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("MemberChangePayValue", param1.getValue());
                    } else if ("IntegralPoint".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("IntegralPoint", param1.getValue());
                    } else if ("CashFlowSaveTime".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("CashFlowSaveTime", param1.getValue());
                    } else if ("CashBill".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("CashBill", param1.getValue());
                    } else if ("ManualDiscountNotPoint".equals(param1.getCode())) {       //手动折扣商品无积分
                        LogUtils.d(TAG + "---ManualDiscountNotPoint--->>>" + param1.getValue());
                        SharedPreferencesUtils.put("ManualDiscountNotPoint", param1.getValue());
                    } else if ("ManualDiscountPointPercent".equals(param1.getCode())) {   //手动折扣积分比例
                        LogUtils.d(TAG + "---ManualDiscountPointPercent--->>>" + param1.getValue());
                        SharedPreferencesUtils.put("ManualDiscountPointPercent", param1.getValue());
                    } else if ("CardPayAllMoney".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("CardPayAllMoney", param1.getValue());
                    } else if ("AmountHandle".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("AmountHandle", param1.getValue());
                    } else if ("AmountHandleType".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("AmountHandleType", param1.getValue());
                        LogUtils.e("抹零方式 = " + param1.getValue());
                    } else if ("EnableRapidArchiving".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("EnableRapidArchiving", param1.getValue());
                    } else if ("VipPassword".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("VipPassword", param1.getValue());
                    } else if ("PresentItemInDuct".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("PresentItemInDuct", param1.getValue());
                    } else if ("UseHotSaleProduct".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("UseHotSaleProduct", param1.getValue());
                    } else if ("vipdaytype".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("VipDayType", param1.getValue());
                    } else if ("vipdayset".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("VipDaySet", param1.getValue());
                    } else if ("OrderReturnAmt".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("OrderReturnAmt", param1.getValue());
                    } else if ("HandOverReLogin".equals(param1.getCode())) {   //交接班后是否需要重新登陆
                        SharedPreferencesUtils.put("HandOverReLogin", param1.getValue());
                    } else if ("OpenDutyFunc".equals(param1.getCode())) {       //是否需要打开当班功能
                        SharedPreferencesUtils.put("OpenDutyFunc", param1.getValue());
                    } else if ("DigitalScaleAmountPrecision".equals(param1.getCode())) {//电子秤金额精度
                        SharedPreferencesUtils.put("DigitalScaleAmountPrecision", param1.getValue());
                        LogUtils.e("DigitalScaleAmountPrecision  = " + param1.getValue());
                    } else if ("DigitalScaleBarCodeId".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("DigitalScaleBarCodeId", param1.getValue());
                    } else if ("DigitalScaleBarSelType".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("DigitalScaleBarSelType", param1.getValue());
                        LogUtils.e("条码位数 = " + param1.getValue());
                    } else if ("DigitalScaleWeightPrecision".equals(param1.getCode())) {//电子秤重量精度
                        SharedPreferencesUtils.put("DigitalScaleWeightPrecision", param1.getValue());
                        LogUtils.e("重量位数 = " + param1.getValue());
                    } else if ("DigitalScaleBarCodeId".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("DigitalScaleBarCodeId", param1.getValue());
                    } else if ("DigitalScaleBarSelType".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("DigitalScaleBarSelType", param1.getValue());
                        LogUtils.e("条码秤设置 0 13位重 1 13位金额 2 18位  = " + param1.getValue());
                    } else if ("DigitalScaleWeightPrecision".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("DigitalScaleWeightPrecision", param1.getValue());
                    } else if ("DigitalScaleAmountPrecision".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("DigitalScaleAmountPrecision", param1.getValue());
                        LogUtils.e("金额位数 = " + param1.getValue());
                    } else if ("invoice".equals(param1.getCode())) {                //发票
                        SharedPreferencesUtils.put("invoice", param1.getValue());
                    } else if ("invoicememo1".equals(param1.getCode())) {          //发票备注
                        SharedPreferencesUtils.put("invoicememo1", param1.getValue());
                    } else if ("invoicememo2".equals(param1.getCode())) {          //发票备注
                        SharedPreferencesUtils.put("invoicememo2", param1.getValue());
                    } else if ("invoicememo3".equals(param1.getCode())) {          //发票备注
                        SharedPreferencesUtils.put("invoicememo3", param1.getValue());
                    } else if ("ticketmemo1".equals(param1.getCode())) {           //小票备注
                        SharedPreferencesUtils.put("ticketmemo1", param1.getValue());
                    } else if ("ticketmemo2".equals(param1.getCode())) {           //小票备注
                        SharedPreferencesUtils.put("ticketmemo2", param1.getValue());
                    } else if ("ticketmemo3".equals(param1.getCode())) {           //小票备注
                        SharedPreferencesUtils.put("ticketmemo3", param1.getValue());
                    } else if ("storename".equals(param1.getCode())) {                        //店铺名
                        SharedPreferencesUtils.put("storename_ser", param1.getValue());
                    } else if ("tjmarkupRate".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("tjmarkupRate", param1.getValue());
                    } else if ("ksmarkupRate".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("ksmarkupRate", param1.getValue());
                    } else if ("markupRateflag".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("markupRateflag", param1.getValue());
                    } else if ("adjustsellprice".equals(param1.getCode())) {       //调整零售价
                        SharedPreferencesUtils.put("adjustsellprice", param1.getValue());
                    } else if ("adjustpfprice".equals(param1.getCode())) {         //调整批发价
                        SharedPreferencesUtils.put("adjustpfprice", param1.getValue());
                    } else if ("adjustmemberprice".equals(param1.getCode())) {     //调整会员价
                        SharedPreferencesUtils.put("adjustmemberprice", param1.getValue());
                    } else if ("adjustinprice".equals(param1.getCode())) {         //调整进货价
                        SharedPreferencesUtils.put("adjustinprice", param1.getValue());
                    } else if ("faceapikey".equals(param1.getCode())) {           //刷脸APIKEY
                        SharedPreferencesUtils.put("faceapikey", param1.getValue());
                    } else if ("facesecretkey".equals(param1.getCode())) {        //刷脸SECRETKEY
                        SharedPreferencesUtils.put("facesecretkey", param1.getValue());
                    } else if ("SellProductPriceZeroUsed".equals(param1.getCode())) { //允许零售价为0的商品销售
                        SharedPreferencesUtils.put("SellProductPriceZeroUsed", param1.getValue());
                    } else if ("snflag".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("Snflag", param1.getValue());
                    } else if ("takeoutpwd".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("takeoutpwd", param1.getValue());
                    } else if ("takeoutid".equals(param1.getCode())) {
                        SharedPreferencesUtils.put("takeoutid", param1.getValue());
                    } else if ("PackagSettingMode".equals(param1.getCode())) {    //包装单位模式
                        LogUtils.d("包装单位模式 = " + param1.getValue());
                        SharedPreferencesUtils.put("PackagSettingMode", param1.getValue());
                    } else if ("MustInputSupFlag".equals(param1.getCode())) {    //是否必须录入供应商
                        LogUtils.d("是否必须录入供应商 = " + param1.getValue());
                        SharedPreferencesUtils.put("MustInputSupFlag", param1.getValue());
                    } else if ("SalePriceLessInpriceFlag".equals(param1.getCode())) {    //是否允许零售价小于进价
                        LogUtils.d("是否允许零售价小于进价 = " + param1.getValue());
                        SharedPreferencesUtils.put("SalePriceLessInpriceFlag", param1.getValue());
                    } else if ("ChangeProductPriceFlag".equals(param1.getCode())) {    //是否允许在商品资料中改价
                        LogUtils.d("是否允许在商品资料中改价 = " + param1.getValue());
                        SharedPreferencesUtils.put("ChangeProductPriceFlag", param1.getValue());

                    } else if ("MemberPriceLevel".equals(param1.getCode())) {    //是否多级会员价
                        LogUtils.d("是否多级会员价 = " + param1.getValue());
                        SharedPreferencesUtils.put("MemberPriceLevel", param1.getValue());

                    } else if ("PFPriceLevel".equals(param1.getCode())) {    //是否多级批发价
                        LogUtils.d("是否多级批发价 = " + param1.getValue());
                        SharedPreferencesUtils.put("PFPriceLevel", param1.getValue());

                    } else if ("SalePriceLessInPrice".equals(param1.getCode())) {    //销售价能否小于进价
                        LogUtils.d("是否销售价能否小于进价 = " + param1.getValue());
                        SharedPreferencesUtils.put("SalePriceLessInPrice", param1.getValue());

                    } else if ("DigitalScaleNumsPrecision".equals(param1.getCode())) {    //电子秤计份商品重量小数位数
                        LogUtils.d("电子秤计份商品重量小数位数 0 1 2 3 4= " + param1.getValue());
                        SharedPreferencesUtils.put("DigitalScaleNumsPrecision", param1.getValue());

                        //电子秤单价
                    } else if ("DigitalScalePricePrecision".equals(param1.getCode())) {
                        LogUtils.e("电子秤单价 " + param1.getValue());
                        SharedPreferencesUtils.put("select_save_singleprice", param1.getValue());

                        //在线支付是否抹零
                    } else if ("OnlinePayNotRemoveZero".equals(param1.getCode())) {
                        LogUtils.e("微信-支付-云联-会员是否抹零 " + param1.getValue());
                        SharedPreferencesUtils.put("OnlinePayNotRemoveZero", param1.getValue());

                    } else if ("ProductExceedingInPrice".equals(param1.getCode())) {
                        LogUtils.e("商品低于售价" + param1.getValue());
                        SharedPreferencesUtils.put("ProductExceedingInPrice", param1.getValue());

                    } else if ("VipNOByPhone".equals(param1.getCode())) {
                        LogUtils.e("VipNOByPhone " + param1.getValue());
                        SharedPreferencesUtils.put("VipNOByPhone", param1.getValue());

                    } else if ("FormatAmtNumSet".equals(param1.getCode())) {//商品数量小数位数
                        // The decimal-place and similar integer settings are stored as ints under
                        // Constant keys. A blank value keeps the old setting, and a non-numeric
                        // value makes Integer.parseInt throw NumberFormatException out of this
                        // method.
                        LogUtils.e("FormatAmtNumSet " + param1.getCode());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.PARAMETERS_MOREQTYSCALE, Integer.parseInt(param1.getValue()));
                        }
                        //商品单价小数位数
                    } else if ("FormatAmtPriceSet".equals(param1.getCode())) {
                        LogUtils.e("FormatAmtPriceSet " + param1.getValue());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.PARAMETERS_MOREPRICESCALE, Integer.parseInt(param1.getValue()));
                        }
                        //单据合计小数位数
                    } else if ("FormatAmtSet".equals(param1.getCode())) {
                        LogUtils.e("FormatAmtSet " + param1.getValue());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.PARAMETERS_TOTALPRICESCALE, Integer.parseInt(param1.getValue()));
                        }
                    } else if ("kwzf20200110".equals(param1.getCode())) {
                        LogUtils.e("kwzf20200110 " + param1.getValue());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.KWZF_20200110, Integer.parseInt(param1.getValue()));
                        }
                    } else if ("cookprint20200114".equals(param1.getCode())) {
                        LogUtils.e("cookprint20200114 " + param1.getValue());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.COOKPRINT_20200114, Integer.parseInt(param1.getValue()));
                        }
                    } else if ("HtOverStockPerSale".equals(param1.getCode())) {
                        LogUtils.e("HtOverStockPerSale" + param1.getValue());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.HTOVERSTOCKPERSALE, Integer.parseInt(param1.getValue()));
                        }
                    } else if ("DisallowCheckoutExitWithPend".equals(param1.getCode())) {
                        LogUtils.e("DisallowCheckoutExitWithPend" + param1.getValue());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.DisallowCheckoutExitWithPend, Integer.parseInt(param1.getValue()));
                        }
                    } else if ("cgbilldateupdate".equals(param1.getCode())) {
                        LogUtils.e("cgbilldateupdate" + param1.getValue());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.cgbilldateupdate, Integer.parseInt(param1.getValue()));
                        }
                    } else if ("DigitalScaleProPomElecFlag".equals(param1.getCode())) {
                        // Unlike the other integer settings, a blank value here resets the flag to
                        // 0 instead of keeping the previous one.
                        LogUtils.e("DigitalScaleProPomElecFlag" + param1.getValue());
                        if (StringUtils.isNotBlank(param1.getValue())) {
                            SharedPreferencesUtils.put(Constant.DigitalScaleProPomElecFlag, Integer.parseInt(param1.getValue()));
                        } else {
                            SharedPreferencesUtils.put(Constant.DigitalScaleProPomElecFlag, 0);

                        }
                    }
                }
            }
            // id is an int, so id + "" is never blank and MACHID is written on every login; the
            // same holds for sid, spid and verid below.
            int id = mach.getId();
            if (!StringUtils.isBlank(id + "")) {
                SharedPreferencesUtils.put("MACHID", id + "");
            }
            String code = mach.getCode();
            if (!StringUtils.isBlank(code)) {
                SharedPreferencesUtils.put("MACHNO", code);
            }
            // Machine flags are stored as strings through + "", so a number such as 1 becomes "1".
            SharedPreferencesUtils.put("vip_charge", mach.getVipcharge() + "");
            SharedPreferencesUtils.put("vip_money", mach.getVipmoney() + "");
            SharedPreferencesUtils.put("gettakeoutorder", mach.getGettakeoutorder() + "");
            //获取服务器的最大单号
            String appBillno = loginData.getAppBillno();
            WriteErrorLogUtils.writeErrorLog(null, "登录获取的服务器单号" + appBillno, "", "");
            // BILLNOMAX is seeded from the server's highest bill number only when none is stored
            // yet; an existing local value is never replaced here.
            if (!StringUtils.isBlank(appBillno)) {
                String billNoMax = (String) SharedPreferencesUtils.get("BILLNOMAX", "");
                WriteErrorLogUtils.writeErrorLog(null, "登录获取的本地单号" + appBillno, "", "");
                if (StringUtils.isBlank(billNoMax)) {
                    SharedPreferencesUtils.put("BILLNOMAX", appBillno);
                }
            }
            String userid = user.getUserid();
            if (!StringUtils.isBlank(userid + "")) {
                LogUtils.d(TAG + "---userid--->>>" + userid);
                SharedPreferencesUtils.put("OPERID", userid);
            }
            String userName = user.getName();
            if (!StringUtils.isBlank(userName + "")) {
                LogUtils.d(TAG + "---userName--->>>" + userName);
                SharedPreferencesUtils.put("OPERNAME", userName);
            }
            int sid = user.getSid();
            if (!StringUtils.isBlank(sid + "")) {
                LogUtils.d(TAG + "---sid--->>>" + sid);
                SharedPreferencesUtils.put("STOREID", sid + "");
            }
            int spid = user.getSpid();
            if (!StringUtils.isBlank(spid + "")) {
                LogUtils.d(TAG + "---spid--->>>" + spid);
                SharedPreferencesUtils.put("PARENTSTOREID", spid + "");
            }
            // The raw cashprvi is handled again here without padding, and these writes come after
            // saveReceiveMoneyFlag, so they replace its values for cash_author and
            // ScaleProductUpdateWeight. Only a string of exactly 100 characters gets cashprvi2
            // appended.
            String cashprvi = user.getCashprvi();
            if (!TextUtils.isEmpty(cashprvi)) {
                LogUtils.d(TAG + "---cashprvi--->>>" + cashprvi.length());
            }
            String cashprvi2 = user.getCashprvi2();
            if (!StringUtils.isBlank(cashprvi)) {
                SharedPreferencesUtils.put("CASHPRIVA", cashprvi);
                if (cashprvi.length() == 100) {
                    SharedPreferencesUtils.put("cash_author", cashprvi.charAt(99));
                    cashprvi = cashprvi + user.getCashprvi2();
                    // Key names count positions from one: permission_cashprvi_89 holds index 88
                    // and permission_cashprvi_108 holds index 107.
                    SharedPreferencesUtils.put("permission_cashprvi_89", cashprvi.charAt(88));
                    LogUtils.e("商品资料权限--->>>" + cashprvi.charAt(88));
                    //计重商品是否可以修改重量
                    if (cashprvi.length() > 105) {
                        LogUtils.e("计重商品是否可以修改重量--->>>" + cashprvi.charAt(105));
                        SharedPreferencesUtils.put("ScaleProductUpdateWeight", cashprvi.charAt(105));
                    }
                    //只退本人销售单据
                    if (cashprvi.length() > 135) {
                        LogUtils.e("只退本人销售单据--->>>" + cashprvi.charAt(135));
                        SharedPreferencesUtils.put("ReturnProductSelf", cashprvi.charAt(135));
                    }
                    // This check asks for a length above 108 even though only index 107 is read,
                    // so a string of exactly 108 characters stores nothing here.
                    if (cashprvi.length() > 108) {
                        SharedPreferencesUtils.put("permission_cashprvi_108", cashprvi.charAt(107));
                        LogUtils.e("货商分类资料权限--->>>" + cashprvi.charAt(107));
                    }
                }
            }
            // cashprvi2 is also read on its own: its seventh character (index 6) needs a length of
            // at least 7.
            if (!StringUtils.isBlank(cashprvi2) && cashprvi2.length() >= 7) {
                SharedPreferencesUtils.put("permission_cashprvi2_7", cashprvi2.charAt(6));
                LogUtils.e("货商资料权限--->>>" + cashprvi2.charAt(6));
            }
            String rfid = user.getRfid();
            if (!StringUtils.isBlank(rfid)) {
                SharedPreferencesUtils.put("RFID", rfid);
            }

            String flag = store.getApplynewproflag();
            // The user with code "1001" gets "0" for applynewproflag whatever the store says.
            if (StringUtils.isNotBlank(flag + "") && !"1001".equals(user.getCode())) {
                SharedPreferencesUtils.put("applynewproflag", flag);
            } else {
                SharedPreferencesUtils.put("applynewproflag", "0");
            }

            int verid = store.getVerid();
            if (!StringUtils.isBlank(verid + "")) {
                SharedPreferencesUtils.put("store_verid", verid + "");
            }
            String storeCode = store.getCode();
            if (!StringUtils.isBlank(storeCode + "")) {
                SharedPreferencesUtils.put("STORECODE", storeCode + "");
            }
            String payType = store.getPaytype();
            if (!StringUtils.isBlank(payType + "")) {
                SharedPreferencesUtils.put("pay_type", payType);
            }

            String accType = store.getAcctype();
            if (!StringUtils.isBlank(accType + "")) {
                SharedPreferencesUtils.put("LESHUAACCOUNT", accType + "");
            }

            String trade = store.getTrade();
            // trade becomes current_version, which initViews and setOemInfo put in the title on
            // the next start, falling back to their default text when unset.
            SharedPreferencesUtils.put("current_version", trade);
            String userCode = user.getCode();

            if (!StringUtils.isBlank(userCode + "")) {
                LogUtils.d(TAG + "---userCode--->>>" + userCode);
                SharedPreferencesUtils.put("USERCODE", userCode + "");
            }

            // Overwrites the ACCOUNT value saveUserAccount stored; saveUserAccount compares
            // against this store account on the next login.
            String account = store.getAccount();
            if (!StringUtils.isBlank(account + "")) {
                SharedPreferencesUtils.put("ACCOUNT", account + "");
            }
            String mobile = user.getMobile();
            //与上次登录的账户比对，不同则清空支付方式排序
            String tamMobile = user.getCode();
            // lastMobile is the name just typed, because saveUserAccount stored it earlier in this
            // login.
            String lastMobile = (String) SharedPreferencesUtils.get("MOBILE", "");
            // same_user was set by saveUserAccount during this login; a different user loses the
            // stored pay-way order and the shown pay-way table.
            if (!(Boolean) SharedPreferencesUtils.get("same_user", false)) {
                SharedPreferencesUtils.put("PayWaySort", "");
                PayWayShowDaoHelper.deleteAll();
            }
            // MOBILE is replaced by the user's mobile only when the typed name differs from the
            // user code: typing "admin" for user code "admin" keeps "admin", while typing a phone
            // number for user code "1002" stores the user's mobile. getUserAccount prefills the
            // user field from MOBILE next time.
            if (!StringUtils.isBlank(mobile + "") && !lastMobile.equals(tamMobile)) {
                SharedPreferencesUtils.put("MOBILE", mobile + "");
            }
            //保存是否可以查看进货价
            SharedPreferencesUtils.put("can_see_in_price", user.getNewinpriceflag() + "");
            String terminalsn = store.getTerminalsn();
            //保存设备号 设备密钥
            if (!StringUtils.isBlank(terminalsn + "")) {
                SharedPreferencesUtils.put("TERMINALSN", terminalsn + "");
            }
            String terminalkey = store.getTerminalkey();
            if (!StringUtils.isBlank(terminalkey + "")) {
                SharedPreferencesUtils.put("TERMINALKEY", terminalkey + "");
            }
            String shopid = store.getShopid();
            if (!StringUtils.isBlank(shopid + "")) {
                SharedPreferencesUtils.put("shopid", shopid + "");
            }
            // itemtypeflag is set to true only for this combination and is not reset to false
            // here, so a true from an earlier login remains.
            if ("1".equals(store.getItemtypeconfig()) && "2".equals(store.getItemtypeflag())) {
                SharedPreferencesUtils.put("itemtypeflag", true);
            }
            SharedPreferencesUtils.put("current_mach_code", mach.getCode());
            SharedPreferencesUtils.put("account_number", store.getAccount() + "");

            SharedPreferencesUtils.put("vipflag", store.getVipflag() + "");
            String storeName = store.getName();
            SharedPreferencesUtils.put("store_name", storeName + "");
            // Discount and rounding limits are stored as strings through + "".
            SharedPreferencesUtils.put("min_discount", user.getDsc() + "");    //保存用户最低折扣率
            LogUtils.e("最低折扣-->>>" + user.getDsc());
            SharedPreferencesUtils.put("user_empower", user.getRfid() + "");
            SharedPreferencesUtils.put("max_round_money", user.getMaxround() + "");    //保存用户抹零最大金额值

            String addproductflag = store.getAddproductflag();
            SharedPreferencesUtils.put("CanAddProductFlag", addproductflag);
            // The store counts as a head store when its parent store id equals its own id.
            SharedPreferencesUtils.put("is_head_store", store.getSpid() == store.getId());
            //保存mq 连接信息
            SharedPreferencesUtils.put("RABBITMQ", loginData.getRabbitmq());
        }
        //当班中的其他收银员不允许登录
        String duty_operid = (String) SharedPreferencesUtils.get("duty_operid", "");
        // Login is refused while duty_open is set, the duty function is enabled and the stored
        // duty operator differs from the OPERID just saved. The tip names the cashier from
        // duty_code and the login screen stays open, but the settings from this login are already
        // stored.
        preSubmitFlag = (boolean) SharedPreferencesUtils.get("duty_open", false);
        if (preSubmitFlag && SpHelpUtils.getOpenDutyFunc() && !SharedPreferencesUtils.get("OPERID", "").equals(duty_operid)) {
            preUserCode = (String) SharedPreferencesUtils.get("duty_code", "");
            // Both callbacks are empty, so closing the tip only dismisses it.
            new TipsDialogV3(this, R.mipmap.icon_close_red, "消息提示", preUserCode + "收银员正在当班中,您不能登录", 1, new SureCancelCallBack<String>() {
                @Override
                public void sure(String data) {

                }

                @Override
                public void cancel() {

                }
            }).show();
            return;
        }
        // Reached when no other cashier blocks the login; the remaining steps in handlerResponse
        // still run after this returns.
        startActivity(new Intent(this, MainActivity.class));
        finishActivity();
    }

    /**
     * 清空本地数据表
     */
    private void deleteDb() {
        //规格表
        ColorSizeDaoHelper.deleteAll();
        // Clears the local tables that are refilled from the server; called only when the account
        // differs from the cached one.
        MemberTypeDaoHelper.deleteAll();
        OneProductMoreCodeDaoHelper.deleteAll();
        //收付款方式表
        PayWayDaoHelper.deleteAll();
        //商品资料表
        ProductDaoHelper.deleteAll();
        //商品类别表
        ProductTypeDaoHelper.deleteAll();
        StoreDaoHelper.deleteAll();
        //用户表
        SysUserDaoHelper.deleteAll();
    }

    /**
     * 检查应用权限
     */
    public void checkPermissions() {
        // Asks for camera and storage through XXPermissions, whose callback only logs whether all
        // were granted. Separately it requests the full PERMISSIONS list through the platform when
        // any entry is denied. On Android 6.0 and later it also opens the overlay settings screen
        // when the app may not draw over other apps. onActivityResult reacts only to request code
        // 92, so returning from that screen has no effect.
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "allGranted" + allGranted);


                    }
                });

        if (lacksPermissions(PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 10);
            }
        }

    }


    /**
     * 判断是否缺少权限
     *
     * @param permissions
     * @return
     */
    public boolean lacksPermissions(String... permissions) {
        // Returns true at the first denied permission; an empty list returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for an explicit PERMISSION_DENIED result from the support library check.
     */
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) ==
               PackageManager.PERMISSION_DENIED;
    }

    /**
     * Starts the version check, applies branding and wires the save-password checkbox; each toggle
     * writes Save_Pwd at once, and saveUserAccount reads it on the next successful login.
     */
    private void initData() {
        checkVersion();
        setOemInfo();
        isSavePwd = (boolean) SharedPreferencesUtils.get("Save_Pwd", true);
        save_pwd.setChecked(isSavePwd);
        save_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.put("Save_Pwd", isChecked);
            }
        });
    }

    /**
     * Glide options for the login logo, built in setOemInfo.
     */
    RequestOptions options;//logo

    /**
     * With no stored logo path the default title is shown and the footer hidden. With one, the
     * title combines the stored OEM name and current_version, the footer shows NAMEFOOTER, and the
     * logo is loaded from a fixed image host plus that path. The logo view is visible in both
     * cases.
     */
    public void setOemInfo() {


        // Keeps the memory cache, caches the decoded image on disk, skips the fade and decodes as
        // ARGB_8888; the white logo icon covers both loading and failure.
        options = new RequestOptions()
                .skipMemoryCache(false)//是否跳过内存缓存
                .placeholder(R.mipmap.icon_logo_white)//占位图
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存
                .dontAnimate()//不需要动画
                .format(DecodeFormat.PREFER_ARGB_8888)//高质量解码
                .error(R.mipmap.icon_logo_white);
        String loginLogoImage = (String) SharedPreferencesUtils.get("loginLogoImage", "");
        String oem_footer_text = (String) SharedPreferencesUtils.get("NAMEFOOTER", "");
        String oem_title_text = (String) SharedPreferencesUtils.get("OEMNAME", "");
        String tile = (String) SharedPreferencesUtils.get("TILE", "");
        String zmMainImage = (String) SharedPreferencesUtils.get("ZMMAINIMAGE", "");
        String current_version = (String) SharedPreferencesUtils.get("current_version", "专卖");
        if (StringUtils.isBlank(loginLogoImage)) {
            tvTips.setVisibility(View.GONE);
            ivLoginImage.setVisibility(View.VISIBLE);
            tvTitle.setText("云店-" + current_version + "版");
            tvTips.setVisibility(View.GONE);
        } else {
            tvTitle.setText(oem_title_text + "-" + current_version + "版");
            tvTips.setText(oem_footer_text);
            tvTips.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);

            ivLoginImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("http://" + "pic.example" + "/" + loginLogoImage).apply(options)
                    .into(ivLoginImage);
        }
    }

    /**
     * 获取升级信息
     */
    private void checkVersion() {
        // Sends the installed version code, fixed values and the client type; only the first
        // record of the reply is used. Failures are ignored, so the login screen works without the
        // check.
        int uuid = DeviceUtils.getAppVersionCode(this);
        RetrofitApi.getApi().checkVersion(uuid + "", "10001", getClienttype(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<VersionBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<VersionBean> response) {
                        if (response != null) {
                            List<VersionBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                bean = data.get(0);
                                if (bean != null) {
                                    // forceupdate 1 marks a forced update; any other value is
                                    // optional.
                                    forceUpdate = bean.getForceupdate() == 1;
                                    showVersionUpdateInfo(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Last version record from checkVersion; updateApp reads its download address.
     */
    private VersionBean bean;
    /**
     * Created on the first open and reused afterwards; keyboardView is its content.
     */
    private PopupWindow keyboardPop;    //键盘弹框
    private View keyboardView;

    //初始化控件
    private void initViews() {
        // Opens the second display using the existing handle; onDestroy closes it.
        ds = DualScreenUtils.openDual(LoginActivity.this, ds);
        tvVersionCode.setText("V" + DeviceUtils.getVersion(this));
        // practice_flag is reset to false and net_work_status set to true each time this screen is
        // built.
        SharedPreferencesUtils.put("practice_flag", false);

        // The system soft keyboard is suppressed because input comes from the on-screen buttons
        // and the letter popup.
        ToolsUtils.hideSoftInputMethod(etUser);
        ToolsUtils.hideSoftInputMethod(etPassword);

        String current_version = (String) SharedPreferencesUtils.get("current_version", "专卖");
        tvTitle.setText("云店-" + current_version + "版");
        tvTips.setVisibility(View.GONE);

        // account_number is written by saveData from the store account, so the merchant number of
        // the last successful login is prefilled.
        String accountNum = (String) SharedPreferencesUtils.get("account_number", "");
        if (!TextUtils.isEmpty(accountNum)) {
            tvAccount.setText(accountNum);
        } else {
            tvAccount.setHint("商户编号");
        }
        getUserAccount();

        // MACHSERIAL is written once from the device id and kept on later starts.
        String machSerial = (String) SharedPreferencesUtils.get("MACHSERIAL", "");
        if (TextUtils.isEmpty(machSerial)) {
            SharedPreferencesUtils.put("MACHSERIAL", DeviceUtils.getDeviceId());
        }

        // Keeps flag in step with the user field's focus, which routes keypad digits.
        etUser.setOnFocusChangeListener((v, hasFocus) -> flag = hasFocus);
        SharedPreferencesUtils.put("net_work_status", true);
        String loginVersion = SpHelpUtils.getLoginVersion();
        // Edition label: "0" is standard, "1" is classic, and any other value, including empty, is
        // premium.
        String versionStr = "0".equals(loginVersion) ? "标准版" : "1".equals(loginVersion) ? "经典版" : "尊享版";
        tvVersionName.setText(versionStr);
        // A long press on the title opens the server address dialog; returning false leaves the
        // event unconsumed.
        tvTitle.setOnLongClickListener(v -> {
            new SetUrlDialog(this).show();
            return false;
        });

        /**
         * 首次启动时弹出用户协议
         */
        boolean isFirstStart = (boolean) SharedPreferencesUtils.get("is_first_start", true);
        // While is_first_start is true the agreement dialog is shown; agreeing selects the button
        // and writes false, declining deselects it and writes true, which keeps clickLogin
        // blocked. Otherwise the button's selected state is flipped from its current value.
        if (isFirstStart) {
            LogUtils.e("第一次安装app，来签个协议");
            new ProtocolDialog(LoginActivity.this, new ProtocolReturnListener() {
                @Override
                public void clickItemAspiration(boolean isagain) {
                    if (isagain){
                        bt_aspiration.setSelected(true);
                        SharedPreferencesUtils.put("is_first_start", false);
                    }else {
                        bt_aspiration.setSelected(false);
                        SharedPreferencesUtils.put("is_first_start", true);
                    }
                }
            }).show();
        } else {
            bt_aspiration.setSelected(!bt_aspiration.isSelected());
        }

        // setTextProtocol appends to tv_protocol, so it must run once per view; initViews is its
        // only caller.
        setTextProtocol();
    }

    /**
     * 加载缓存中的账号、密码
     */
    private void getUserAccount() {
        // Prefills from the cached MOBILE and PASSWORD and puts the caret at the end of the name;
        // PASSWORD is empty when saving was off.
        etUser.setText((String) SharedPreferencesUtils.get("MOBILE", ""));
        String user = etUser.getText().toString().trim();
        if (!TextUtils.isEmpty(user)) {
            if (user.length() > 0) {
                etUser.setSelection(etUser.getText().toString().trim().length());
            }
        }
        etPassword.setText((String) SharedPreferencesUtils.get("PASSWORD", ""));
    }

    /**
     * 显示升级信息
     *
     * @param versionBean
     */
    private void showVersionUpdateInfo(final VersionBean versionBean) {

        // Shows the dialog only when the record has update text. Example: "fix A;\r\nfix B;" is
        // shown as "fix A\nfix B", since CRLF becomes LF and every semicolon is removed.
        // Confirming calls updateApp; cancel does nothing here.
        String updateinfo = versionBean.getUpdateinfo();
        if (!TextUtils.isEmpty(updateinfo)) {
            String replace = updateinfo.replace("\r\n", "\n");
            dialog = new VersionUpdateDialog(this, forceUpdate, replace.replace(";", ""), new SureCancelCallBack<String>() {
                @Override
                public void sure(String data) {
                    updateApp();

                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
        }
    }

    private VersionUpdateDialog dialog;

    /**
     * Closes the update dialog only if one exists and is showing.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a tip with no callback; closing it returns focus to the user field, which through the
     * focus listener also sets flag so keypad digits go there again.
     */
    private void showAlertDialog(int type, String title, String tips) {
        TipsDialogV3 dialogV2 = new TipsDialogV3(this, type, title, tips, 0, null);
        dialogV2.show();
        // The listener is added after show, and it still fires because it only runs when the
        // dialog is dismissed.
        dialogV2.setOnDismissListener(dialog -> {
            etUser.requestFocus();
            etUser.setFocusable(true);
            etUser.setFocusableInTouchMode(true);

        });
    }

    /**
     * 更新程序
     */
    private void updateApp() {
        // Needs a version record with a download address. On Android 8.0 and later the app also
        // needs permission to install packages: without it the settings screen opens and the
        // update dialog stays, so the user taps update again after granting. On the other paths
        // the dialog is closed and requestPermission starts or parks the download.
        if (bean != null && StringUtils.isNotBlank(bean.getUpdateaddress())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if (hasInstallPermission) {
                        dismissDialog();
                        requestPermission(bean.getUpdateaddress());
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    dismissDialog();
                    requestPermission(bean.getUpdateaddress());
                }
            } else {
                dismissDialog();
                requestPermission(bean.getUpdateaddress());
            }
        }

    }

    /**
     * Code 92 is the installer started in onPostExecute; cancelling a forced update shows a
     * message and leaves the user on the login screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 92 && resultCode == RESULT_CANCELED && forceUpdate) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "不安装新版本将不能登录");
        }
    }

    /**
     * Resumes a parked download once read storage is granted; clearing pendingUrl first means a
     * later result with the same code starts nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE && pendingUrl != null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String url = pendingUrl;
            pendingUrl = null;
            LogUtils.v("++++++++获取权限成功++++++++++++");
            downloadUrl(url);
        }
    }

    /**
     * Requests storage access when read permission is missing, then checks again. If access is
     * still missing the URL is parked in pendingUrl for onRequestPermissionsResult; if it is
     * already granted the download starts at once. The system dialog is asynchronous, so right
     * after a request the second check normally still finds the permission missing.
     */
    private void requestPermission(final String url) {
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.d("yx", "get permission");

                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
            Log.d("yx", "get permission2");
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
        Log.d("yx", "wait for PERMISSION_GRANTED");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingUrl = url;
            return;
        }
        LogUtils.v("++++++++获取权限成功++++++++++++");
        downloadUrl(url);
    }

    /**
     * Creates a new task on each call, since an AsyncTask instance can be executed only once.
     */
    public void downloadUrl(final String url) {
        DownloadApkTask task = new DownloadApkTask(url);
        task.execute();
    }

    /**
     * True only when the downloaded archive can be parsed, declares this app's package name and
     * carries signatures equal, as a set, to those of the installed package; order and duplicates
     * do not matter. Any missing package information returns false.
     */
    private boolean hasSameSigner(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Downloads the update to the download folder as by_pos.apk, reports percent progress to pBar,
     * checks the signer and opens the installer. doInBackground returns the file path, an empty
     * string on failure or signer mismatch, or null when the response has no content stream.
     * percent is written on the background thread and read in onProgressUpdate; publishProgress is
     * called with no values.
     */
    class DownloadApkTask extends AsyncTask<Void, String, String> {
        int percent = 0;
        String versionUrl = "";
        boolean complete = false;

        public DownloadApkTask(String url) {
            this.versionUrl = url;
        }

        /**
         * The progress dialog is skipped when the activity is finishing; pBar then stays null and
         * the progress and dismiss steps skip it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!LoginActivity.this.isFinishing()) {
                pBar = new ProgressDialog(mContext);
                pBar.setTitle("正在下载");
                pBar.setMessage("请稍候...");
                pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pBar.setMax(100);
                pBar.setCancelable(false);
                pBar.show();
            }


        }

        /**
         * The progress dialog is closed before the result is handled; a non-empty path leads to
         * installation and anything else shows a download-failed message.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (pBar != null && pBar.isShowing()) {
                pBar.dismiss();
                pBar = null;
            }
            complete = true;
            if (StringUtils.isNotEmpty(result)) {
                File file = new File(FileUtils.getPath(FileUtils.FolderType.DOWNLOAD) + "by_pos.apk");
                Uri uri = null;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From Android 7.0 a file URI cannot be handed to another app, so a FileProvider
                // URI with authority package name plus ".provider" is used, and each app that can
                // handle the view intent is granted read and write access to it. Older versions
                // use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上通过FileProvider安装apk
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(LoginActivity.this, LoginActivity.this.getPackageName() + ".provider", file);
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        LoginActivity.this.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Request code 92 routes the installer's result back to onActivityResult.
                startActivityForResult(intent, 92);
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "下载失败");
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet(versionUrl);
            HttpEntity entity;
            String absPath = null;
            FileOutputStream fos = null;
            // Read timeout 20 s and connect timeout 18 s are set on the Apache client before the
            // request runs.
            try {
                //设置读取超时
                client.getParams().setParameter("http.socket.timeout",
                        20000);
                //设置网络连接超时
                client.getParams().setParameter("http.connection.timeout",
                        18000);
                HttpResponse response = client.execute(request);
                entity = response.getEntity();
                // Content length can be negative when the server does not send it; progress is
                // then not reported, but the download continues.
                long length = entity.getContentLength();
                InputStream is = entity.getContent();
                if (is != null) {
                    String file_path = FileUtils.getPath(FileUtils.FolderType.DOWNLOAD);
                    FileUtils.createDirFile(file_path);
                    absPath = file_path + "by_pos.apk";
                    File file = new File(absPath);
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int ch = -1;
                    int count = 0;
                    while ((ch = is.read(buf)) != -1) {
                        fos.write(buf, 0, ch);
                        count += ch;
                        if (length > 0) {
                            // count * 100L is computed in long: a count of 30,000,000 bytes times
                            // 100 would exceed the int range. With a length of 60,000,000 that
                            // count gives 50.
                            percent = (int) (count * 100L / length);
                            publishProgress();
                        }
                    }
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A file whose signer differs from the installed app is deleted and the path
                    // emptied, so onPostExecute reports a failed download instead of installing
                    // it.
                    if (!hasSameSigner(absPath)) {
                        file.delete();
                        absPath = "";
                    }
                }
            } catch (Exception e) {
                // Any exception closes the output stream if it was opened and returns an empty
                // path; the finally block shuts the client's connections down in every case.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                absPath = "";
            } finally {
                client.getConnectionManager().shutdown();
            }
            return absPath;
        }

        /**
         * Ignores values and shows the percent field, which doInBackground updates before each
         * publishProgress call.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (pBar != null) {
                pBar.setProgress(percent);
            }
        }
    }


    /**
     * Enter and numpad Enter start login on key-down and are consumed; key-up events pass through
     * to the normal dispatch. This runs for every focused view, including the edit fields.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//捕获enter 键
            clickLogin();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//捕获numberenter键
            clickLogin();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //捕获后退键和ESC键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape exit the whole app through clickExist instead of only closing this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            clickExist();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 统计登陆用户信息
     */
    @Override
    protected void onResume() {
        // The analytics agent is paired with onPause so each visit to this screen is counted as a
        // session.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Closes the second display opened in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DualScreenUtils.closeDual(ds);
    }

    /**
     * Builds the agreement line from spans. Characters 0 to 7 (the seven characters before the
     * first bracket) toggle agreement like the button, 7 to 13 (the six bracketed title
     * characters) open the user agreement page, and the final character stays plain. The privacy
     * string is linked over all six characters. LinkMovementMethod is needed for span clicks to
     * reach the handlers.
     */
    private void setTextProtocol() {
        SpannableString aspirationStr = new SpannableString("我已阅读并同意《用户协议》和");
        aspirationStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bt_aspiration.setSelected(!bt_aspiration.isSelected());
                // Same rule as the button: is_first_start is written as the inverse of the new
                // selected state.
                SharedPreferencesUtils.put("is_first_start", !bt_aspiration.isSelected());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);    //去除超链接的下划线
            }
        }, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        aspirationStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtocolActivity.startActivity(LoginActivity.this,"用户协议",
                        "https://yun.example/jsp/protocoloem.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#003CFF"));
                ds.setUnderlineText(true);    //显示超链接的下划线
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Kept as a separate string so its span indexes start at zero; it is appended after the
        // agreement string.
        SpannableString privacyStr = new SpannableString("《隐私政策》");
        privacyStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtocolActivity.startActivity(LoginActivity.this,"隐私政策",
                        "https://yun.example/jsp/privacyPolicyPcOem.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#003CFF"));
                ds.setUnderlineText(true);    //显示超链接的下划线
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_protocol.append(aspirationStr);
        tv_protocol.append(privacyStr);
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 获取字母布局
     */
    private void clickKeyboard() {

        // Shows a letter popup above the keyboard icon that writes into the password field
        // whichever field has focus. The popup is created once; its list, adapter and listeners
        // are rebuilt on each open. ShowKeyBoard is read at open time and decides whether
        // confirming closes the popup; toggling the checkbox takes effect on the next open.
        List<String> letterList = UIUtils.getLetterList(false);
        LogUtils.e("宽度是--->>>" + ivKeyBord.getWidth());
        int[] location = new int[2];
        ivKeyBord.getLocationOnScreen(location);

        if (keyboardPop == null) {
            keyboardView = View.inflate(mContext, R.layout.item_key_word_letter, null);

            // Width is ten x15 units plus one x14 unit to fit the ten-column grid; height is x75.
            keyboardPop = new PopupWindow(keyboardView, UIUtils.getDimens(R.dimen.x15) * 10 + UIUtils.getDimens(R.dimen.x14),
                    UIUtils.getDimens(R.dimen.x75));
            // The int 0xffffff has a zero alpha byte, so the popup background is transparent.
            keyboardPop.setBackgroundDrawable(new ColorDrawable(0xffffff));
            // 设置点击窗口外边窗口消失
            keyboardPop.setOutsideTouchable(true);
            // Not focusable, so the activity keeps receiving key events and Enter still reaches
            // dispatchKeyEvent while the popup is open.
            keyboardPop.setFocusable(false);
        } else {
            keyboardView = keyboardPop.getContentView();
        }
        RecyclerView rvContent = keyboardView.findViewById(R.id.rv_content);
        CheckBox cbShow = keyboardView.findViewById(R.id.cb_show);
        boolean ShowKeyboard = (boolean) SharedPreferencesUtils.get("ShowKeyBoard", false);
        cbShow.setChecked(ShowKeyboard);
        cbShow.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtils.put("ShowKeyBoard", isChecked));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 10);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        KeyboardWithLetterAdapter keyboardWithLetterAdapter = new KeyboardWithLetterAdapter(mContext, letterList, false);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(keyboardWithLetterAdapter);
        keyboardWithLetterAdapter.notifyDataSetChanged();
        // Backspace removes the last character and clear empties the field. Confirm refuses an
        // empty password and otherwise calls clickLogin. Any other key is appended, with the caret
        // placed after it.
        keyboardWithLetterAdapter.setOnClickClerkItemListener(value -> {
            String oldStr = etPassword.getText().toString().trim();
            if ("退格".equals(value)) {
                if (!TextUtils.isEmpty(oldStr)) {
                    String newStr = oldStr.length() == 1 ? "" : oldStr.substring(0, oldStr.length() - 1);
                    etPassword.setText(newStr);
                    etPassword.setSelection(newStr.length());
                }
            } else if ("清空".equals(value)) {
                etPassword.setText("");
                etPassword.setSelection(0);
            } else if ("确定".equals(value)) {
                if (TextUtils.isEmpty(oldStr)) {
                    showAlertDialog(R.mipmap.icon_close_red,"消息提示","请输入条码/拼音简码");
                    return;
                }
                // Uses the value captured when the popup opened, not the checkbox's current state.
                if (!ShowKeyboard) {
                    keyboardPop.dismiss();
                }
                clickLogin();
            } else {
                etPassword.setText(oldStr + value);
                etPassword.setSelection(oldStr.length() + 1);
            }
        });

        // Placed by screen coordinates: x is four x16 units left of the icon's left edge, y is the
        // popup height plus x6 above the icon's top.
        keyboardPop.showAtLocation(ivKeyBord, Gravity.NO_GRAVITY, (location[0] - UIUtils.getDimens(R.dimen.x16) * 4)
                , (location[1] - keyboardPop.getHeight() - UIUtils.getDimens(R.dimen.x6)));

    }

    /**
     * Fixed client type sent with the version check.
     */
    private String getClienttype() {
        return "3";
    }

    /**
     * 登录成功后上传本机未上传的流水
     */
    private void startTimer() {
        updateFlow();
    }

    private void updateFlow() {
    }
}
