package com.jalrevo.cloudsalebos.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupCheckerAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupProductTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupTradeTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.SaleQueryAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of TradeQueryActivity that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class TradeQueryActivity_ViewBinding implements Unbinder {
  private TradeQueryActivity target;

  private View view_iv_back;
  private View view_iv_calendar_end;
  private View view_iv_calendar_start;
  private View view_bt_query;
  private View view_ll_sale_type_container;
  private View view_tv_sale_type;
  private View view_iv_sale_type;
  private View view_tv_checker;
  private View view_iv_checker;
  private View view_ll_checker_container;
  private View view_tv_emplyee;
  private View view_iv_emplyee;
  private View view_ll_employee_container;
  private View view_bt_back;
  private View view_iv_product_type;
  private View view_tv_product_type;
  private View view_ll_product_sort_container;
  private View view_iv_statistics_way;
  private View view_tv_statistics_way;
  private View view_ll_statistics_container;
  private View view_iv_orderno_close;
  private View view_iv_member_close;

  public TradeQueryActivity_ViewBinding(final TradeQueryActivity target, View source) {
    this.target = target;

    View view;
    target.rv_trade_list = Utils.findRequiredViewAsType(source, R.id.rv_trade_list, "field 'rv_trade_list'", RecyclerView.class);
    target.et_order_no = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'et_order_no'", EditText.class);
    target.et_member_info = Utils.findRequiredViewAsType(source, R.id.et_member_info, "field 'et_member_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_type, "field 'tv_sale_type' and method 'onViewClicked'");
    target.tv_sale_type = Utils.castView(view, R.id.tv_sale_type, "field 'tv_sale_type'", TextView.class);
    view_tv_sale_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'tv_checker' and method 'onViewClicked'");
    target.tv_checker = Utils.castView(view, R.id.tv_checker, "field 'tv_checker'", TextView.class);
    view_tv_checker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emplyee, "field 'tv_emplyee' and method 'onViewClicked'");
    target.tv_emplyee = Utils.castView(view, R.id.tv_emplyee, "field 'tv_emplyee'", TextView.class);
    view_tv_emplyee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_type, "field 'iv_sale_type' and method 'onViewClicked'");
    target.iv_sale_type = Utils.castView(view, R.id.iv_sale_type, "field 'iv_sale_type'", ImageView.class);
    view_iv_sale_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_type_container, "field 'll_sale_type_container' and method 'onViewClicked'");
    target.ll_sale_type_container = Utils.castView(view, R.id.ll_sale_type_container, "field 'll_sale_type_container'", LinearLayout.class);
    view_ll_sale_type_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checker, "field 'iv_checker' and method 'onViewClicked'");
    target.iv_checker = Utils.castView(view, R.id.iv_checker, "field 'iv_checker'", ImageView.class);
    view_iv_checker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checker_container, "field 'll_checker_container' and method 'onViewClicked'");
    target.ll_checker_container = Utils.castView(view, R.id.ll_checker_container, "field 'll_checker_container'", LinearLayout.class);
    view_ll_checker_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emplyee, "field 'iv_emplyee' and method 'onViewClicked'");
    target.iv_emplyee = Utils.castView(view, R.id.iv_emplyee, "field 'iv_emplyee'", ImageView.class);
    view_iv_emplyee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employee_container, "field 'll_employee_container' and method 'onViewClicked'");
    target.ll_employee_container = Utils.castView(view, R.id.ll_employee_container, "field 'll_employee_container'", LinearLayout.class);
    view_ll_employee_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    target.tv_total_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_sale_amount, "field 'tv_total_sale_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_type, "field 'iv_product_type' and method 'onViewClicked'");
    target.iv_product_type = Utils.castView(view, R.id.iv_product_type, "field 'iv_product_type'", ImageView.class);
    view_iv_product_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type' and method 'onViewClicked'");
    target.tv_product_type = Utils.castView(view, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    view_tv_product_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_sort_container, "field 'll_product_sort_container' and method 'onViewClicked'");
    target.ll_product_sort_container = Utils.castView(view, R.id.ll_product_sort_container, "field 'll_product_sort_container'", LinearLayout.class);
    view_ll_product_sort_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_statistics_way, "field 'iv_statistics_way' and method 'onViewClicked'");
    target.iv_statistics_way = Utils.castView(view, R.id.iv_statistics_way, "field 'iv_statistics_way'", ImageView.class);
    view_iv_statistics_way = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_way, "field 'tv_statistics_way' and method 'onViewClicked'");
    target.tv_statistics_way = Utils.castView(view, R.id.tv_statistics_way, "field 'tv_statistics_way'", TextView.class);
    view_tv_statistics_way = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statistics_container, "field 'll_statistics_container' and method 'onViewClicked'");
    target.ll_statistics_container = Utils.castView(view, R.id.ll_statistics_container, "field 'll_statistics_container'", LinearLayout.class);
    view_ll_statistics_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_color_title = Utils.findRequiredViewAsType(source, R.id.tv_color_title, "field 'tv_color_title'", TextView.class);
    target.tv_size_title = Utils.findRequiredViewAsType(source, R.id.tv_size_title, "field 'tv_size_title'", TextView.class);
    target.view_line_color = Utils.findRequiredViewAsType(source, R.id.view_line_color, "field 'view_line_color'", View.class);
    target.view_line_size = Utils.findRequiredViewAsType(source, R.id.view_line_size, "field 'view_line_size'", View.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_gather = Utils.findRequiredViewAsType(source, R.id.ll_gather, "field 'll_gather'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "method 'onViewClicked'");
    view_iv_calendar_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
    view_iv_calendar_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    view_bt_query = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    view_bt_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_orderno_close, "method 'onViewClicked'");
    view_iv_orderno_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_close, "method 'onViewClicked'");
    view_iv_member_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradeQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_trade_list = null;
    target.et_order_no = null;
    target.et_member_info = null;
    target.tv_sale_type = null;
    target.tv_checker = null;
    target.tv_emplyee = null;
    target.iv_sale_type = null;
    target.ll_sale_type_container = null;
    target.iv_checker = null;
    target.ll_checker_container = null;
    target.iv_emplyee = null;
    target.ll_employee_container = null;
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.tv_total_sale_amount = null;
    target.iv_product_type = null;
    target.tv_product_type = null;
    target.ll_product_sort_container = null;
    target.iv_statistics_way = null;
    target.tv_statistics_way = null;
    target.ll_statistics_container = null;
    target.tv_color_title = null;
    target.tv_size_title = null;
    target.view_line_color = null;
    target.view_line_size = null;
    target.ll_detail = null;
    target.ll_gather = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_iv_calendar_end.setOnClickListener(null);
    view_iv_calendar_end = null;

    view_iv_calendar_start.setOnClickListener(null);
    view_iv_calendar_start = null;

    view_bt_query.setOnClickListener(null);
    view_bt_query = null;

    view_ll_sale_type_container.setOnClickListener(null);
    view_ll_sale_type_container = null;

    view_tv_sale_type.setOnClickListener(null);
    view_tv_sale_type = null;

    view_iv_sale_type.setOnClickListener(null);
    view_iv_sale_type = null;

    view_tv_checker.setOnClickListener(null);
    view_tv_checker = null;

    view_iv_checker.setOnClickListener(null);
    view_iv_checker = null;

    view_ll_checker_container.setOnClickListener(null);
    view_ll_checker_container = null;

    view_tv_emplyee.setOnClickListener(null);
    view_tv_emplyee = null;

    view_iv_emplyee.setOnClickListener(null);
    view_iv_emplyee = null;

    view_ll_employee_container.setOnClickListener(null);
    view_ll_employee_container = null;

    view_bt_back.setOnClickListener(null);
    view_bt_back = null;

    view_iv_product_type.setOnClickListener(null);
    view_iv_product_type = null;

    view_tv_product_type.setOnClickListener(null);
    view_tv_product_type = null;

    view_ll_product_sort_container.setOnClickListener(null);
    view_ll_product_sort_container = null;

    view_iv_statistics_way.setOnClickListener(null);
    view_iv_statistics_way = null;

    view_tv_statistics_way.setOnClickListener(null);
    view_tv_statistics_way = null;

    view_ll_statistics_container.setOnClickListener(null);
    view_ll_statistics_container = null;

    view_iv_orderno_close.setOnClickListener(null);
    view_iv_orderno_close = null;

    view_iv_member_close.setOnClickListener(null);
    view_iv_member_close = null;
  }
}
