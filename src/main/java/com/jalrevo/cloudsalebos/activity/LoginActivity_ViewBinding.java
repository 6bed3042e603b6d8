/*
 * The constructor fills LoginActivity's fields. Ten display-only views are simply looked up by id.
 * Nineteen clickable views get a debounced listener that calls target.onViewClicked with the
 * tapped view: the digit keys 0 to 9, delete, back, login, exit, two layouts, the keyboard icon,
 * the account text and bt_aspiration. The raw clickable views are kept in this object, so unbind
 * can detach their listeners after nulling every activity field; unbind works only once. A lookup
 * throws an exception naming the field when an id is missing or the view is another widget type.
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
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of LoginActivity that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null value here makes any further unbind call throw.
   */
  private LoginActivity target;

  /**
   * The views holding the nineteen listeners. unbind detaches them through these fields, because
   * the activity's fields are nulled first.
   */
  private View view_bt_1;
  private View view_bt_2;
  private View view_bt_3;
  private View view_bt_4;
  private View view_bt_5;
  private View view_bt_6;
  private View view_bt_7;
  private View view_bt_8;
  private View view_bt_9;
  private View view_bt_0;
  private View view_bt_delete;
  private View view_ll_left;
  private View view_bt_exist;
  private View view_bt_login;
  private View view_ll_top;
  private View view_iv_key_bord;
  private View view_tv_account;
  private View view_bt_back;
  private View view_bt_aspiration;

  /**
   * source is the root under which each id is searched; every widget the activity needs must exist
   * beneath it.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups throw IllegalStateException when the id is missing or the view is of another
    // class. The quoted string only names the field in that message.
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.ivLoginImage = Utils.findRequiredViewAsType(source, R.id.iv_login_image, "field 'ivLoginImage'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The lookup and the cast are separate steps, so the uncast View can be stored in
    // view_tv_account and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view_tv_account = view;
    // Debounced: once one click is accepted, clicks on any debounced view are ignored until the
    // main thread runs the re-enable step it posted. Two key taps landing within that window
    // therefore count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nineteen listeners reach the same method, which must identify the key from the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    // Digit keys 1 to 9 are bound in order. bt0 is bound after btDelete below, so the lookup order
    // does not follow the key values.
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt_1, "field 'bt1'", Button.class);
    view_bt_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt_2, "field 'bt2'", Button.class);
    view_bt_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "field 'bt3' and method 'onViewClicked'");
    target.bt3 = Utils.castView(view, R.id.bt_3, "field 'bt3'", Button.class);
    view_bt_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "field 'bt4' and method 'onViewClicked'");
    target.bt4 = Utils.castView(view, R.id.bt_4, "field 'bt4'", Button.class);
    view_bt_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "field 'bt5' and method 'onViewClicked'");
    target.bt5 = Utils.castView(view, R.id.bt_5, "field 'bt5'", Button.class);
    view_bt_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "field 'bt6' and method 'onViewClicked'");
    target.bt6 = Utils.castView(view, R.id.bt_6, "field 'bt6'", Button.class);
    view_bt_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_7, "field 'bt7' and method 'onViewClicked'");
    target.bt7 = Utils.castView(view, R.id.bt_7, "field 'bt7'", Button.class);
    view_bt_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "field 'bt8' and method 'onViewClicked'");
    target.bt8 = Utils.castView(view, R.id.bt_8, "field 'bt8'", Button.class);
    view_bt_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "field 'bt9' and method 'onViewClicked'");
    target.bt9 = Utils.castView(view, R.id.bt_9, "field 'bt9'", Button.class);
    view_bt_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btDelete is bound between bt9 and bt0. The lookup order only decides which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    view_bt_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
    target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
    view_bt_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btBack is handled by the same onViewClicked as the digits; nothing here separates it from
    // the other keys.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    view_bt_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btLogin also goes to onViewClicked; this binding has no separate submit handler.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view_bt_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLeft and llTop are LinearLayouts with click listeners. A tap anywhere in them that no
    // clickable child consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view_ll_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exist, "field 'btExist' and method 'onViewClicked'");
    target.btExist = Utils.castView(view, R.id.bt_exist, "field 'btExist'", Button.class);
    view_bt_exist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view_ll_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the id is iv_key_bord, with an underscore, and it binds the field ivKeyBord.
    view = Utils.findRequiredView(source, R.id.iv_key_bord, "field 'ivKeyBord' and method 'onViewClicked'");
    target.ivKeyBord = Utils.castView(view, R.id.iv_key_bord, "field 'ivKeyBord'", ImageView.class);
    view_iv_key_bord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_protocol is bound without a listener; any click handling for it must be set up by the
    // activity.
    target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_aspiration, "field 'bt_aspiration' and method 'onViewClicked'");
    target.bt_aspiration = Utils.castView(view, R.id.bt_aspiration, "field 'bt_aspiration'", Button.class);
    view_bt_aspiration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // save_pwd and ll_down_ads are display-only bindings, so unbind only nulls them.
    target.save_pwd = Utils.findRequiredViewAsType(source, R.id.save_pwd, "field 'save_pwd'", CheckBox.class);
    target.ll_down_ads = Utils.findRequiredViewAsType(source, R.id.ll_down_ads, "field 'll_down_ads'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy and the early null make a second call throw instead of touching cleared
    // views.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 29 activity fields are nulled, releasing the activity's references to the view tree.
    target.tvVersionCode = null;
    target.ivLoginImage = null;
    target.tvTips = null;
    target.etUser = null;
    target.tvVersionName = null;
    target.tvTitle = null;
    target.etPassword = null;
    target.tvAccount = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.btDelete = null;
    target.bt0 = null;
    target.btBack = null;
    target.btLogin = null;
    target.llLeft = null;
    target.btExist = null;
    target.llTop = null;
    target.ivKeyBord = null;
    target.tv_protocol = null;
    target.bt_aspiration = null;
    target.save_pwd = null;
    target.ll_down_ads = null;

    // Listeners are removed through the saved views, because the target's fields are already null.
    view_bt_1.setOnClickListener(null);
    view_bt_1 = null;

    view_bt_2.setOnClickListener(null);
    view_bt_2 = null;

    view_bt_3.setOnClickListener(null);
    view_bt_3 = null;

    view_bt_4.setOnClickListener(null);
    view_bt_4 = null;

    view_bt_5.setOnClickListener(null);
    view_bt_5 = null;

    view_bt_6.setOnClickListener(null);
    view_bt_6 = null;

    view_bt_7.setOnClickListener(null);
    view_bt_7 = null;

    view_bt_8.setOnClickListener(null);
    view_bt_8 = null;

    view_bt_9.setOnClickListener(null);
    view_bt_9 = null;

    // bt0 is detached after bt9 here, though it was bound after btDelete. Each step touches only
    // its own view, so the order does not matter.
    view_bt_0.setOnClickListener(null);
    view_bt_0 = null;

    view_bt_delete.setOnClickListener(null);
    view_bt_delete = null;

    view_ll_left.setOnClickListener(null);
    view_ll_left = null;

    view_bt_exist.setOnClickListener(null);
    view_bt_exist = null;

    view_bt_login.setOnClickListener(null);
    view_bt_login = null;

    view_ll_top.setOnClickListener(null);
    view_ll_top = null;

    view_iv_key_bord.setOnClickListener(null);
    view_iv_key_bord = null;

    // tv_account was the first view given a listener but is detached near the end.
    view_tv_account.setOnClickListener(null);
    view_tv_account = null;

    view_bt_back.setOnClickListener(null);
    view_bt_back = null;

    // After this step, none of the nineteen views holds a listener, so clicks no longer reach the
    // activity.
    view_bt_aspiration.setOnClickListener(null);
    view_bt_aspiration = null;
  }
}
