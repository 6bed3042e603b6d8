/*
 * Connects SettlementActivity's view fields to its layout and sends clicks on twenty-five views to
 * its onViewClicked. These are the digit keypad with 00, point and back, bt_self_1 to bt_self_4,
 * settle, back, cancel, the clear, add, reduce and print icons, and the rl_rush_card row. The
 * constructor finds each required view under source, checks its type and writes it to the
 * activity's field, and it also keeps each clickable view here. unbind, allowed once, nulls every
 * activity field and then detaches each stored listener.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.GoodsListBean;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.LooseChangeBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.OrderXfBean;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberSaveProDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayShowDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.db.StorageCardDetailBeanDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AliWxPayReceiveDialog;
import com.jalrevo.cloudsalebos.dialog.BoYouPayDialog;
import com.jalrevo.cloudsalebos.dialog.ChangePayDialog;
import com.jalrevo.cloudsalebos.dialog.ChangeStorageDialog;
import com.jalrevo.cloudsalebos.dialog.ConsumerPayDialog;
import com.jalrevo.cloudsalebos.dialog.CouponDialog;
import com.jalrevo.cloudsalebos.dialog.FaceDetectSuccessDialog;
import com.jalrevo.cloudsalebos.dialog.InputPasswordDialog;
import com.jalrevo.cloudsalebos.dialog.LesPayDialog;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.MiLeYunPayDialog;
import com.jalrevo.cloudsalebos.dialog.PointExchangeMoneyDialog;
import com.jalrevo.cloudsalebos.dialog.QueryresultDialog;
import com.jalrevo.cloudsalebos.dialog.RoundMoneyDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.dialog.SelectOneCardDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UnionCardPayDialog;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.FaceDetectCompleteEvent;
import com.jalrevo.cloudsalebos.event.GDOrdertEvent;
import com.jalrevo.cloudsalebos.event.InputMemberEvent;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.event.SaleFlowEvent;
import com.jalrevo.cloudsalebos.listener.ChangeStorageListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.nksreadcard.tools.DataUtils;
import com.jalrevo.cloudsalebos.nksreadcard.tools.SerialPortConsumptionUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ChangePurseUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.FullReduceMoneyUtils;
import com.jalrevo.cloudsalebos.utils.FullXChooseXUtils;
import com.jalrevo.cloudsalebos.utils.GenerateDimen;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;
import com.jalrevo.cloudsalebos.utils.GuestShowUtils;
import com.jalrevo.cloudsalebos.utils.HandRoundMoneyUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.NavigationBarUtil;
import com.jalrevo.cloudsalebos.utils.NfcUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TableNoUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WXPaintPrintUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcListener;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcUtils;
import com.jalrevo.cloudsalebos.view.LastInputEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of SettlementActivity that its fields name and sends their clicks to onViewClicked, as ButterKnife.bind expects.
 */
public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private SettlementActivity target;

  /**
   * One reference per clickable view, kept so unbind can remove its listener; all twenty-five are
   * also assigned to activity fields.
   */
  private View view_iv_back;
  private View view_bt_cancek;
  private View view_bt_0;
  private View view_bt_1;
  private View view_bt_2;
  private View view_bt_3;
  private View view_bt_4;
  private View view_bt_5;
  private View view_bt_6;
  private View view_bt_7;
  private View view_bt_8;
  private View view_bt_9;
  private View view_bt_00;
  private View view_bt_point;
  private View view_bt_back;
  private View view_iv_clear_pay_money;
  private View view_bt_self_1;
  private View view_bt_self_2;
  private View view_bt_self_3;
  private View view_bt_self_4;
  private View view_rl_rush_card;
  private View view_bt_settle;
  private View view_iv_add;
  private View view_iv_reduce;
  private View view_iv_print;

  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // rvPayWay and rvProductList must be RecyclerViews under source; a missing or differently
    // typed view throws IllegalStateException when binding, with the description text.
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    target.tvWaitReceiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive_money, "field 'tvWaitReceiveMoney'", TextView.class);
    target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'etPayMoney'", EditText.class);
    // rl_rush_card is a RelativeLayout used as a click target; taps on it reach onViewClicked just
    // as the buttons do.
    view = Utils.findRequiredView(source, R.id.rl_rush_card, "field 'rlRushCard' and method 'onViewClicked'");
    target.rlRushCard = Utils.castView(view, R.id.rl_rush_card, "field 'rlRushCard'", RelativeLayout.class);
    view_rl_rush_card = view;
    // Every listener in this class calls the same onViewClicked, which must branch on the view it
    // receives, so a new clickable view needs handling there as well as a binding here.
    // DebouncingOnClickListener ignores a tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound from here to llRootCheckBottom that use findRequiredViewAsType get no
    // listener from this binding.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvNeedReceiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_receive_money, "field 'tvNeedReceiveMoney'", TextView.class);
    target.tvHasReceiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_has_receive_money, "field 'tvHasReceiveMoney'", TextView.class);
    target.tvHasReceive = Utils.findRequiredViewAsType(source, R.id.tv_has_receive, "field 'tvHasReceive'", TextView.class);
    target.tvNeedReceive = Utils.findRequiredViewAsType(source, R.id.tv_need_receive, "field 'tvNeedReceive'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewLine is bound as a plain View, so the layout may use any view type for that id.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    // etMark, like etPayMoney, is an EditText with no text listener attached by this binding.
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pay_money, "field 'ivClearPayMoney' and method 'onViewClicked'");
    target.ivClearPayMoney = Utils.castView(view, R.id.iv_clear_pay_money, "field 'ivClearPayMoney'", ImageView.class);
    view_iv_clear_pay_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_add, iv_print and iv_reduce are ImageViews that share the common click handler, which
    // receives only the view and so must tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view_iv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_print, "field 'ivPrint' and method 'onViewClicked'");
    target.ivPrint = Utils.castView(view, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    view_iv_print = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    view_iv_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShoppingCar = Utils.findRequiredViewAsType(source, R.id.iv_shopping_car, "field 'ivShoppingCar'", ImageView.class);
    // etPrintNum must be a LastInputEditText, not a plain EditText, or the cast fails when
    // binding.
    target.etPrintNum = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'etPrintNum'", LastInputEditText.class);
    target.tvWaitReceive = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
    target.llHasMemberInfo = Utils.findRequiredViewAsType(source, R.id.ll_has_member_info, "field 'llHasMemberInfo'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvLeftMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_left_member_info, "field 'tvLeftMemberInfo'", TextView.class);
    target.tvMiddleMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_middle_member_info, "field 'tvMiddleMemberInfo'", TextView.class);
    target.tvRightMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_right_member_info, "field 'tvRightMemberInfo'", TextView.class);
    target.tvNoMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_member_info, "field 'tvNoMemberInfo'", TextView.class);
    target.tvZeroMoney = Utils.findRequiredViewAsType(source, R.id.tv_zero_money, "field 'tvZeroMoney'", TextView.class);
    // The assignment writes the activity field with this exact underscore name, so it must match
    // the field as declared.
    target.et_tableno = Utils.findRequiredViewAsType(source, R.id.et_tableno, "field 'et_tableno'", EditText.class);
    // Cast to RelativeLayout, so the layout view with this id must be a RelativeLayout.
    target.llRootCheckBottom = Utils.findRequiredViewAsType(source, R.id.ll_root_check_bottom, "field 'llRootCheckBottom'", RelativeLayout.class);
    // Keypad buttons are bound one by one, but all of them feed onViewClicked, which receives the
    // pressed Button and has to work out from it which key was hit.
    view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
    target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
    view_bt_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_00 is bound between bt_0 and bt_1; the order of bindings has no effect, since each lookup
    // stands alone.
    view = Utils.findRequiredView(source, R.id.bt_00, "field 'bt00' and method 'onViewClicked'");
    target.bt00 = Utils.castView(view, R.id.bt_00, "field 'bt00'", Button.class);
    view_bt_00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // bt_point is bound exactly like a digit key and has no separate handler.
    view = Utils.findRequiredView(source, R.id.bt_point, "field 'btPoint' and method 'onViewClicked'");
    target.btPoint = Utils.castView(view, R.id.bt_point, "field 'btPoint'", Button.class);
    view_bt_point = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_self_1 to bt_self_4 are four separate Buttons, each with its own listener instance, all
    // calling the same method.
    view = Utils.findRequiredView(source, R.id.bt_self_1, "field 'btSelf1' and method 'onViewClicked'");
    target.btSelf1 = Utils.castView(view, R.id.bt_self_1, "field 'btSelf1'", Button.class);
    view_bt_self_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_self_2, "field 'btSelf2' and method 'onViewClicked'");
    target.btSelf2 = Utils.castView(view, R.id.bt_self_2, "field 'btSelf2'", Button.class);
    view_bt_self_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_self_3, "field 'btSelf3' and method 'onViewClicked'");
    target.btSelf3 = Utils.castView(view, R.id.bt_self_3, "field 'btSelf3'", Button.class);
    view_bt_self_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_self_4, "field 'btSelf4' and method 'onViewClicked'");
    target.btSelf4 = Utils.castView(view, R.id.bt_self_4, "field 'btSelf4'", Button.class);
    view_bt_self_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_settle goes through the same debounced listener as the keypad, so a second tap that
    // arrives before the first is handled is ignored rather than reaching onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.bt_settle, "field 'btSettle' and method 'onViewClicked'");
    target.btSettle = Utils.castView(view, R.id.bt_settle, "field 'btSettle'", Button.class);
    view_bt_settle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is an ImageView and bt_back is a Button; they have different ids, and onViewClicked
    // receives them separately.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    view_bt_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id, the field and the description all use the spelling cancek, so a change to one of
    // them breaks either the R.id reference or the field write.
    view = Utils.findRequiredView(source, R.id.bt_cancek, "field 'btCancek' and method 'onViewClicked'");
    target.btCancek = Utils.castView(view, R.id.bt_cancek, "field 'btCancek'", Button.class);
    view_bt_cancek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies this.target into a local so the fields can still be cleared after this.target is set
    // to null.
    SettlementActivity target = this.target;
    // Throws on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout views; any activity
    // code that runs after unbind sees null in each field.
    target.rvPayWay = null;
    target.rvProductList = null;
    target.tvWaitReceiveMoney = null;
    target.etPayMoney = null;
    target.rlRushCard = null;
    target.rlTop = null;
    target.tvNeedReceiveMoney = null;
    target.tvHasReceiveMoney = null;
    target.tvHasReceive = null;
    target.tvNeedReceive = null;
    target.tvPayMoney = null;
    target.tvProductCount = null;
    target.tvProductPrice = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.etMark = null;
    target.ivClearPayMoney = null;
    target.ivAdd = null;
    target.ivPrint = null;
    target.ivReduce = null;
    target.ivShoppingCar = null;
    target.etPrintNum = null;
    target.tvWaitReceive = null;
    target.llHasMemberInfo = null;
    target.llLeft = null;
    target.tvLeftMemberInfo = null;
    target.tvMiddleMemberInfo = null;
    target.tvRightMemberInfo = null;
    target.tvNoMemberInfo = null;
    target.tvZeroMoney = null;
    target.et_tableno = null;
    target.llRootCheckBottom = null;
    target.bt0 = null;
    target.bt00 = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.btPoint = null;
    target.btSelf1 = null;
    target.btSelf2 = null;
    target.btSelf3 = null;
    target.btSelf4 = null;
    target.btSettle = null;
    target.ivBack = null;
    target.btBack = null;
    target.btCancek = null;

    // The listeners hold the constructor's final target parameter, not this.target, so they would
    // keep calling the activity after unbind unless removed; each listener is cleared first, then
    // the stored reference is dropped.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_bt_cancek.setOnClickListener(null);
    view_bt_cancek = null;

    // Keypad listeners are removed one view at a time, and the order does not matter, since each
    // removal stands alone.
    view_bt_0.setOnClickListener(null);
    view_bt_0 = null;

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

    view_bt_00.setOnClickListener(null);
    view_bt_00 = null;

    view_bt_point.setOnClickListener(null);
    view_bt_point = null;

    view_bt_back.setOnClickListener(null);
    view_bt_back = null;

    view_iv_clear_pay_money.setOnClickListener(null);
    view_iv_clear_pay_money = null;

    view_bt_self_1.setOnClickListener(null);
    view_bt_self_1 = null;

    view_bt_self_2.setOnClickListener(null);
    view_bt_self_2 = null;

    view_bt_self_3.setOnClickListener(null);
    view_bt_self_3 = null;

    view_bt_self_4.setOnClickListener(null);
    view_bt_self_4 = null;

    // rl_rush_card is detached like the buttons, since its listener holds the activity as well.
    view_rl_rush_card.setOnClickListener(null);
    view_rl_rush_card = null;

    view_bt_settle.setOnClickListener(null);
    view_bt_settle = null;

    view_iv_add.setOnClickListener(null);
    view_iv_add = null;

    view_iv_reduce.setOnClickListener(null);
    view_iv_reduce = null;

    // This is the last stored view; each view remembered in the constructor has a matching removal
    // here, and a listener added in the constructor without one would keep the activity reachable.
    view_iv_print.setOnClickListener(null);
    view_iv_print = null;
  }
}
