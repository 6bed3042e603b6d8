/*
 * Looks up MainActivity's layout views by resource id inside a given root view, stores them in the
 * activity's fields, and sends each tappable view's clicks to the activity's single
 * onViewClicked(View) handler. The constructor does all of the lookups and listener wiring at
 * once. It keeps its own references to every view that got a listener. unbind() later runs the
 * steps in reverse: it clears the activity's fields and detaches those listeners. One instance
 * binds one activity once, and unbind may run only once after that.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.calmebex.yoyolib.libs.YoYoUtils;
import cn.calmebex.yoyolib.libs.bean.response.GetDeviceInfoReply;
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener;
import cn.mtjsoft.voice.SoundPoolPlay;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.aiyoyo.AiInitSuccessEvent;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.OemInfoBean;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SaleUploadBean;
import com.jalrevo.cloudsalebos.bean.StoreMsgBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.bean.UsbContactBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.ColorSizeDaoHelper;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTasteBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.db.TasteTypeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AlterPriceDialog;
import com.jalrevo.cloudsalebos.dialog.DutyAmtDialog;
import com.jalrevo.cloudsalebos.dialog.ReturnByWholeBillDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UpdateDataDialog;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.dualscreen.DualDisplayActivity;
import com.jalrevo.cloudsalebos.dualscreen.DualScreenUtils;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.VtoSelectTakeoutBean;
import com.jalrevo.cloudsalebos.event.FinishMainActivityEvent;
import com.jalrevo.cloudsalebos.event.NetWorkChangeEvent;
import com.jalrevo.cloudsalebos.event.TabCheckedBean;
import com.jalrevo.cloudsalebos.event.TakeoutEvent;
import com.jalrevo.cloudsalebos.event.TimeCardOperateEvent;
import com.jalrevo.cloudsalebos.event.UpdateProductPriceEvent;
import com.jalrevo.cloudsalebos.event.UploadFlowFailureEvent;
import com.jalrevo.cloudsalebos.event.WholeBillDiscountEvent;
import com.jalrevo.cloudsalebos.fragment.BusinessFragment;
import com.jalrevo.cloudsalebos.fragment.MemberSearchFragment;
import com.jalrevo.cloudsalebos.fragment.MoreFragment;
import com.jalrevo.cloudsalebos.fragment.ProductSearchFragment;
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;
import com.jalrevo.cloudsalebos.fragment.SettingFragment;
import com.jalrevo.cloudsalebos.fragment.SubmitFragment;
import com.jalrevo.cloudsalebos.fragment.TakeOutOrderFragment;
import com.jalrevo.cloudsalebos.fragment.TradeSearchFragment;
import com.jalrevo.cloudsalebos.label.LabelPrintActivity;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.nksreadcard.tools.SerialPortCardUtil;
import com.jalrevo.cloudsalebos.other.OneAddOneScaleHelper;
import com.jalrevo.cloudsalebos.other.SerialScaleHelper;
import com.jalrevo.cloudsalebos.receiver.NetWorkChangReceiver;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.AutoReplyPrintUtils;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BlsSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.ExecutePrintSaleFlowUtils;
import com.jalrevo.cloudsalebos.utils.FkInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.GetTableDataUtils;
import com.jalrevo.cloudsalebos.utils.HiStoneUtils;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.InitPrintUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.NetworkUtils;
import com.jalrevo.cloudsalebos.utils.NewRdSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.NfcUtils;
import com.jalrevo.cloudsalebos.utils.RabbitMqUtil;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SaleMonitorUtils;
import com.jalrevo.cloudsalebos.utils.SerialPortUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.UploadErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WMRabbitMqUtil;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.YzmThreadManager;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.ZhongKScaleutil;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcListener;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcUtils;
import com.landi.print.service.PrintBinder;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.vallaria.yoyobase.log.SLogUtils;
import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.ReplyCode;
import com.vallaria.yoyonet.bean.info.ErrorInfo;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of MainActivity that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null to mark the binding as used up, so a second
   * unbind() call can be detected and rejected.
   */
  private MainActivity target;

  /**
   * These 17 references point to every view that got a click listener in the constructor. They are
   * kept here rather than read back from the activity. unbind() nulls the activity's fields before
   * it detaches the listeners, and four of these views (return goods, add good, change price, tag)
   * have no field on the activity at all. Without these references unbind() could not reach those
   * views to remove their listeners.
   */
  private View view_iv_ReturnGoods_class;
  private View view_iv_addGood_class;
  private View view_iv_business;
  private View view_iv_takeout;
  private View view_iv_changePrice_class;
  private View view_iv_exit;
  private View view_iv_member_search;
  private View view_iv_more;
  private View view_iv_product_search;
  private View view_iv_receive_money;
  private View view_iv_tag_class;
  private View view_iv_submit_class;
  private View view_iv_syn_data;
  private View view_iv_trade_search;
  private View view_iv_wifi_status;
  private View view_rl_msg;
  private View view_iv_lock;

  /**
   * source is the root whose subtree holds every id looked up here. Each required lookup throws if
   * its id is missing from that subtree or the view has the wrong type. So the activity's layout
   * must already be inflated into source before this runs, or construction fails on the first
   * missing view.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // This one local is reused for every lookup that also needs a click listener. Each such view
    // is fetched once, cast into the activity's field, stored in its own field here, and then
    // given its listener.
    View view;
    // The description string is used only in the exception message when the id is absent. It names
    // both the field and the method that depended on this view, so a layout mismatch points
    // straight at the binding that broke.
    view = Utils.findRequiredView(source, R.id.iv_wifi_status, "field 'ivWifiStatus' and method 'onViewClicked'");
    // castView checks the found view against the declared type. If the layout holds a different
    // widget class under this id, it throws with the field name rather than leaving a wrongly
    // typed reference in the activity.
    target.ivWifiStatus = Utils.castView(view, R.id.iv_wifi_status, "field 'ivWifiStatus'", ImageView.class);
    view_iv_wifi_status = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables clicking after the current one. So a fast double tap on any of these views calls
    // onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this class forwards to this same method. The clicked view, p0,
        // is the only thing that tells the activity which control fired.
        target.onViewClicked(p0);
      }
    });
    // These display-only views get no listener. findRequiredViewAsType combines the lookup and the
    // type check that the click-bound views do in two steps. That way it needs no local reference,
    // and unbind() only has to null the activity's field.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvMachNum = Utils.findRequiredViewAsType(source, R.id.tv_machNum, "field 'tvMachNum'", TextView.class);
    target.tvHandlerName = Utils.findRequiredViewAsType(source, R.id.tv_handlerName, "field 'tvHandlerName'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivMainLogo = Utils.findRequiredViewAsType(source, R.id.ivMainLogo, "field 'ivMainLogo'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // This field is typed as LinearLayout, so the layout must declare iv_business as a
    // LinearLayout (or a subclass). castView fails at bind time otherwise.
    view = Utils.findRequiredView(source, R.id.iv_business, "field 'ivBusiness' and method 'onViewClicked'");
    target.ivBusiness = Utils.castView(view, R.id.iv_business, "field 'ivBusiness'", LinearLayout.class);
    view_iv_business = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: required lookup, cast into a LinearLayout field, a saved reference
    // for unbind(), and a debounced click forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", LinearLayout.class);
    view_iv_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_class, "field 'ivSubmitClass' and method 'onViewClicked'");
    target.ivSubmitClass = Utils.castView(view, R.id.iv_submit_class, "field 'ivSubmitClass'", LinearLayout.class);
    view_iv_submit_class = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_search, "field 'ivMemberSearch' and method 'onViewClicked'");
    target.ivMemberSearch = Utils.castView(view, R.id.iv_member_search, "field 'ivMemberSearch'", LinearLayout.class);
    view_iv_member_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_search, "field 'ivProductSearch' and method 'onViewClicked'");
    target.ivProductSearch = Utils.castView(view, R.id.iv_product_search, "field 'ivProductSearch'", LinearLayout.class);
    view_iv_product_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trade_search, "field 'ivTradeSearch' and method 'onViewClicked'");
    target.ivTradeSearch = Utils.castView(view, R.id.iv_trade_search, "field 'ivTradeSearch'", LinearLayout.class);
    view_iv_trade_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receive_money, "field 'ivReceiveMoney' and method 'onViewClicked'");
    target.ivReceiveMoney = Utils.castView(view, R.id.iv_receive_money, "field 'ivReceiveMoney'", LinearLayout.class);
    view_iv_receive_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlMainLeft is only stored, with no listener, so unbind() nulls the field and has no listener
    // to remove for it.
    target.rlMainLeft = Utils.findRequiredViewAsType(source, R.id.rl_main_left, "field 'rlMainLeft'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    view_iv_exit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.ivMinWindow = Utils.findRequiredViewAsType(source, R.id.iv_min_window, "field 'ivMinWindow'", ImageView.class);
    // The lock view follows the same find, cast, keep and listen sequence. Its saved reference is
    // the last one unbind() detaches.
    view = Utils.findRequiredView(source, R.id.iv_lock, "field 'ivLock' and method 'onViewClicked'");
    target.ivLock = Utils.castView(view, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    view_iv_lock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMainHead = Utils.findRequiredViewAsType(source, R.id.rl_main_head, "field 'rlMainHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_syn_data, "field 'ivSynData' and method 'onViewClicked'");
    target.ivSynData = Utils.castView(view, R.id.iv_syn_data, "field 'ivSynData'", ImageView.class);
    view_iv_syn_data = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewRedPoint is requested as a plain View, so any widget class under this id passes the type
    // check.
    target.viewRedPoint = Utils.findRequiredViewAsType(source, R.id.viewRedPoint, "field 'viewRedPoint'", View.class);
    // Here the description names the field iv_takeout exactly as the activity spells it. The
    // failure message for a missing view therefore matches the activity's source.
    view = Utils.findRequiredView(source, R.id.iv_takeout, "field 'iv_takeout' and method 'onViewClicked'");
    target.iv_takeout = Utils.castView(view, R.id.iv_takeout, "field 'iv_takeout'", ImageView.class);
    view_iv_takeout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_msg is both stored on the activity and made clickable. Its saved reference is needed
    // because unbind() clears the activity's rl_msg before it removes listeners.
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rl_msg' and method 'onViewClicked'");
    target.rl_msg = Utils.castView(view, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    view_rl_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last field-only binding. Everything after it wires clicks for views the activity
    // holds no field for.
    target.view_msg = Utils.findRequiredViewAsType(source, R.id.view_msg, "field 'view_msg'", TextView.class);
    // Only the click is bound here, so the description mentions just the method. The lookup is
    // still required, so the layout must contain this id even though the activity never stores the
    // view. The saved reference is the only handle unbind() has on it.
    view = Utils.findRequiredView(source, R.id.iv_ReturnGoods_class, "method 'onViewClicked'");
    view_iv_ReturnGoods_class = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding for iv_addGood_class. Its listener sends the view to onViewClicked
    // like the rest.
    view = Utils.findRequiredView(source, R.id.iv_addGood_class, "method 'onViewClicked'");
    view_iv_addGood_class = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding for iv_changePrice_class. Nothing on the activity refers to this view, so
    // only the reference kept here can reach it later.
    view = Utils.findRequiredView(source, R.id.iv_changePrice_class, "method 'onViewClicked'");
    view_iv_changePrice_class = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This last click-only binding finishes the constructor. By this point all 27 activity fields
    // and all 17 listeners are set.
    view = Utils.findRequiredView(source, R.id.iv_tag_class, "method 'onViewClicked'");
    view_iv_tag_class = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work: it clears all 27 activity fields, then detaches and drops all
   * 17 listeners. After this the activity holds no view references from this binding, and the
   * views no longer call back into it.
   */
  @Override
  public void unbind() {
    // The target is copied into a local first, because the field is nulled next but the activity's
    // fields still need clearing through this reference.
    MainActivity target = this.target;
    // A null target means unbind() already ran. A second call fails here at once instead of
    // hitting the null saved view references further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field resets means that if a reset failed partway, a retry
    // would still be rejected as already cleared rather than run twice.
    this.target = null;

    // Each field assigned in the constructor is nulled, both the click-bound and the display-only
    // ones. After this, code on the activity that reads these fields sees null rather than views
    // from the discarded layout.
    target.ivWifiStatus = null;
    target.tvVersionName = null;
    target.tvMachNum = null;
    target.tvHandlerName = null;
    target.tvStore = null;
    target.ivMainLogo = null;
    target.flContent = null;
    target.tvHour = null;
    target.tvDate = null;
    target.ivBusiness = null;
    target.ivMore = null;
    target.ivSubmitClass = null;
    target.ivMemberSearch = null;
    target.ivProductSearch = null;
    target.ivTradeSearch = null;
    target.ivReceiveMoney = null;
    target.rlMainLeft = null;
    target.ivExit = null;
    target.tvAppVersion = null;
    target.ivMinWindow = null;
    target.ivLock = null;
    target.rlMainHead = null;
    target.ivSynData = null;
    target.viewRedPoint = null;
    target.iv_takeout = null;
    target.rl_msg = null;
    target.view_msg = null;

    // Listeners are removed through the saved references, not the activity's fields, which are
    // already null at this point. Setting each listener to null stops a late tap from calling
    // onViewClicked on an unbound activity.
    view_iv_ReturnGoods_class.setOnClickListener(null);
    view_iv_ReturnGoods_class = null;

    view_iv_addGood_class.setOnClickListener(null);
    view_iv_addGood_class = null;

    view_iv_business.setOnClickListener(null);
    view_iv_business = null;

    view_iv_takeout.setOnClickListener(null);
    view_iv_takeout = null;

    view_iv_changePrice_class.setOnClickListener(null);
    view_iv_changePrice_class = null;

    view_iv_exit.setOnClickListener(null);
    view_iv_exit = null;

    view_iv_member_search.setOnClickListener(null);
    view_iv_member_search = null;

    view_iv_more.setOnClickListener(null);
    view_iv_more = null;

    view_iv_product_search.setOnClickListener(null);
    view_iv_product_search = null;

    view_iv_receive_money.setOnClickListener(null);
    view_iv_receive_money = null;

    view_iv_tag_class.setOnClickListener(null);
    view_iv_tag_class = null;

    view_iv_submit_class.setOnClickListener(null);
    view_iv_submit_class = null;

    view_iv_syn_data.setOnClickListener(null);
    view_iv_syn_data = null;

    view_iv_trade_search.setOnClickListener(null);
    view_iv_trade_search = null;

    view_iv_wifi_status.setOnClickListener(null);
    view_iv_wifi_status = null;

    view_rl_msg.setOnClickListener(null);
    view_rl_msg = null;

    // This is the last of the 17 listener removals. Dropping each saved reference as well leaves
    // this binding holding no views at all once unbind() returns.
    view_iv_lock.setOnClickListener(null);
    view_iv_lock = null;
  }
}
