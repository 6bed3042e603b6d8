package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of MainActivity that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivReturnGoodsClassView;
  private View ivAddGoodClassView;
  private View ivBusinessView;
  private View ivTakeoutView;
  private View ivChangePriceClassView;
  private View ivExitView;
  private View ivMemberSearchView;
  private View ivMoreView;
  private View ivProductSearchView;
  private View ivReceiveMoneyView;
  private View ivTagClassView;
  private View ivSubmitClassView;
  private View ivSynDataView;
  private View ivTradeSearchView;
  private View ivWifiStatusView;
  private View rlMsgView;
  private View ivLockView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ivWifiStatus = Utils.findRequiredViewAsType(source, R.id.iv_wifi_status, "field 'ivWifiStatus'", ImageView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvMachNum = Utils.findRequiredViewAsType(source, R.id.tv_machNum, "field 'tvMachNum'", TextView.class);
    target.tvHandlerName = Utils.findRequiredViewAsType(source, R.id.tv_handlerName, "field 'tvHandlerName'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivMainLogo = Utils.findRequiredViewAsType(source, R.id.ivMainLogo, "field 'ivMainLogo'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", LinearLayout.class);
    target.ivSubmitClass = Utils.findRequiredViewAsType(source, R.id.iv_submit_class, "field 'ivSubmitClass'", LinearLayout.class);
    target.ivMemberSearch = Utils.findRequiredViewAsType(source, R.id.iv_member_search, "field 'ivMemberSearch'", LinearLayout.class);
    target.ivProductSearch = Utils.findRequiredViewAsType(source, R.id.iv_product_search, "field 'ivProductSearch'", LinearLayout.class);
    target.ivTradeSearch = Utils.findRequiredViewAsType(source, R.id.iv_trade_search, "field 'ivTradeSearch'", LinearLayout.class);
    target.ivReceiveMoney = Utils.findRequiredViewAsType(source, R.id.iv_receive_money, "field 'ivReceiveMoney'", LinearLayout.class);
    target.rlMainLeft = Utils.findRequiredViewAsType(source, R.id.rl_main_left, "field 'rlMainLeft'", LinearLayout.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.ivMinWindow = Utils.findRequiredViewAsType(source, R.id.iv_min_window, "field 'ivMinWindow'", ImageView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.rlMainHead = Utils.findRequiredViewAsType(source, R.id.rl_main_head, "field 'rlMainHead'", RelativeLayout.class);
    target.ivSynData = Utils.findRequiredViewAsType(source, R.id.iv_syn_data, "field 'ivSynData'", ImageView.class);
    target.viewRedPoint = Utils.findRequiredViewAsType(source, R.id.viewRedPoint, "field 'viewRedPoint'", View.class);
    target.iv_takeout = Utils.findRequiredViewAsType(source, R.id.iv_takeout, "field 'iv_takeout'", ImageView.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    target.view_msg = Utils.findRequiredViewAsType(source, R.id.view_msg, "field 'view_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ReturnGoods_class, "method 'onViewClicked'");
    ivReturnGoodsClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addGood_class, "method 'onViewClicked'");
    ivAddGoodClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business, "method 'onViewClicked'");
    ivBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_takeout, "method 'onViewClicked'");
    ivTakeoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_changePrice_class, "method 'onViewClicked'");
    ivChangePriceClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_search, "method 'onViewClicked'");
    ivMemberSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_search, "method 'onViewClicked'");
    ivProductSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receive_money, "method 'onViewClicked'");
    ivReceiveMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tag_class, "method 'onViewClicked'");
    ivTagClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_class, "method 'onViewClicked'");
    ivSubmitClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_syn_data, "method 'onViewClicked'");
    ivSynDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trade_search, "method 'onViewClicked'");
    ivTradeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wifi_status, "method 'onViewClicked'");
    ivWifiStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onViewClicked'");
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock, "method 'onViewClicked'");
    ivLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    ivReturnGoodsClassView.setOnClickListener(null);
    ivReturnGoodsClassView = null;
    ivAddGoodClassView.setOnClickListener(null);
    ivAddGoodClassView = null;
    ivBusinessView.setOnClickListener(null);
    ivBusinessView = null;
    ivTakeoutView.setOnClickListener(null);
    ivTakeoutView = null;
    ivChangePriceClassView.setOnClickListener(null);
    ivChangePriceClassView = null;
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    ivMemberSearchView.setOnClickListener(null);
    ivMemberSearchView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivProductSearchView.setOnClickListener(null);
    ivProductSearchView = null;
    ivReceiveMoneyView.setOnClickListener(null);
    ivReceiveMoneyView = null;
    ivTagClassView.setOnClickListener(null);
    ivTagClassView = null;
    ivSubmitClassView.setOnClickListener(null);
    ivSubmitClassView = null;
    ivSynDataView.setOnClickListener(null);
    ivSynDataView = null;
    ivTradeSearchView.setOnClickListener(null);
    ivTradeSearchView = null;
    ivWifiStatusView.setOnClickListener(null);
    ivWifiStatusView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    ivLockView.setOnClickListener(null);
    ivLockView = null;
  }
}
