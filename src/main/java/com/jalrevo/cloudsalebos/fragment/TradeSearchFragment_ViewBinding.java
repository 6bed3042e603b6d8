/*
 * Connects TradeSearchFragment's view fields to the views in a source layout: two time fields, a
 * sale number field, checker controls, a query button, a reprint button, three recycler views,
 * total and title texts, and two line views. Seven of these views are clickable, and each forwards
 * its clicks to the fragment's onViewClicked, which tells them apart by view id. Each clickable
 * view is also kept in a private field so that unbind can detach its listener. unbind clears 19
 * fragment fields and 7 listeners, and a second call throws.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class TradeSearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind.
   */
  private TradeSearchFragment target;

  /**
   * The seven fields below hold the clickable views in the order they are found, and exist only so
   * unbind can remove their listeners.
   */
  private View view7f0a004a;

  private View view7f0a004b;

  private View view7f0a00a5;

  private View view7f0a00de;

  private View view7f0a0072;

  private View view7f0a00e0;

  private View view7f0a0068;

  /**
   * Each required lookup throws if the layout lacks the id, so the layout given as source must
   * contain every view listed here.
   */
  public TradeSearchFragment_ViewBinding(final TradeSearchFragment target, View source) {
    this.target = target;

    View view;
    // The two time fields are bound without listeners; only the calendar icons next to them react
    // to clicks.
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "field 'iv_calendar_start' and method 'onViewClicked'");
    target.iv_calendar_start = Utils.castView(view, R.id.iv_calendar_start, "field 'iv_calendar_start'", ImageView.class);
    view7f0a004a = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeats, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "field 'iv_calendar_end' and method 'onViewClicked'");
    target.iv_calendar_end = Utils.castView(view, R.id.iv_calendar_end, "field 'iv_calendar_end'", ImageView.class);
    view7f0a004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checker text is clickable as well as the icon next to it, so onViewClicked is reached
    // from either view.
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'tv_checker' and method 'onViewClicked'");
    target.tv_checker = Utils.castView(view, R.id.tv_checker, "field 'tv_checker'", TextView.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_select_checker is bound to the field iv_select_checkder, so both names must stay
    // matched with the fragment and the layout.
    view = Utils.findRequiredView(source, R.id.iv_select_checker, "field 'iv_select_checkder' and method 'onViewClicked'");
    target.iv_select_checkder = Utils.castView(view, R.id.iv_select_checker, "field 'iv_select_checkder'", ImageView.class);
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
    target.bt_query = Utils.castView(view, R.id.bt_query, "field 'bt_query'", Button.class);
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sale number field is bound without a listener; the icon after it receives the click.
    target.et_input_saleno = Utils.findRequiredViewAsType(source, R.id.et_input_saleno, "field 'et_input_saleno'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_input_saleno, "field 'iv_input_saleno' and method 'onViewClicked'");
    target.iv_input_saleno = Utils.castView(view, R.id.iv_input_saleno, "field 'iv_input_saleno'", ImageView.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reprint, "field 'bt_reprint' and method 'onViewClicked'");
    target.bt_reprint = Utils.castView(view, R.id.bt_reprint, "field 'bt_reprint'", Button.class);
    view7f0a0068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display or layout only and get no listeners, so unbind has nothing
    // to detach for them.
    target.ll_checker_container = Utils.findRequiredViewAsType(source, R.id.ll_checker_container, "field 'll_checker_container'", LinearLayout.class);
    target.rv_trade_list = Utils.findRequiredViewAsType(source, R.id.rv_trade_list, "field 'rv_trade_list'", RecyclerView.class);
    target.rv_order_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_list, "field 'rv_order_detail_list'", RecyclerView.class);
    target.rv_payway_list = Utils.findRequiredViewAsType(source, R.id.rv_payway_list, "field 'rv_payway_list'", RecyclerView.class);
    target.tv_total_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_sale_amount, "field 'tv_total_sale_amount'", TextView.class);
    target.tv_color_title = Utils.findRequiredViewAsType(source, R.id.tv_color_title, "field 'tv_color_title'", TextView.class);
    // The line views are found as plain View with no type check, unlike the typed lookups around
    // them.
    target.view_line_color = Utils.findRequiredView(source, R.id.view_line_color, "field 'view_line_color'");
    target.tv_size_title = Utils.findRequiredViewAsType(source, R.id.tv_size_title, "field 'tv_size_title'", TextView.class);
    target.view_line_size = Utils.findRequiredView(source, R.id.view_line_size, "field 'view_line_size'");
  }

  @java.lang.Override
  public void unbind() {
    TradeSearchFragment target = this.target;
    // Stops a second unbind, which would otherwise dereference the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any fragment code that runs after unbind sees null views.
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.iv_calendar_start = null;
    target.iv_calendar_end = null;
    target.tv_checker = null;
    target.iv_select_checkder = null;
    target.bt_query = null;
    target.et_input_saleno = null;
    target.iv_input_saleno = null;
    target.bt_reprint = null;
    target.ll_checker_container = null;
    target.rv_trade_list = null;
    target.rv_order_detail_list = null;
    target.rv_payway_list = null;
    target.tv_total_sale_amount = null;
    target.tv_color_title = null;
    target.view_line_color = null;
    target.tv_size_title = null;
    target.view_line_size = null;

    // Detaches each of the seven click listeners before dropping the view reference, so the views
    // no longer call the fragment.
    view7f0a004a.setOnClickListener(null);
    view7f0a004a = null;
    view7f0a004b.setOnClickListener(null);
    view7f0a004b = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
  }
}
