/*
 * Binds the views of an AdjustmentQueryActivity layout to its fields and sends clicks on nine
 * views to its single onViewClicked method. The constructor looks up each view under the given
 * root, assigns the typed fields and attaches listeners. It keeps every view that got a listener
 * in its own field so that unbind can detach the listener later. unbind reverses this by clearing
 * the activity's fields, removing each listener and dropping the stored views. Every lookup is
 * required, so the layout must already be inflated under the root when the binding is built.
 */
package com.jalrevo.cloudsalebos.activity;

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

public class AdjustmentQueryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; a null value marks the binding as
   * already cleared.
   */
  private AdjustmentQueryActivity target;

  /**
   * Each of these nine fields keeps a view that received a click listener, including the back,
   * query and calendar views that have no activity field, so unbind can remove the listener.
   */
  private View tvPersonView;
  private View tvCheckView;
  private View btPrinterView;
  private View btDelView;
  private View btUpdateView;
  private View ivBackView;
  private View btQueryView;
  private View ivCalendarStartView;
  private View ivCalendarEndView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the window are found; the
   * content view must already be set or the required lookups fail.
   */
  public AdjustmentQueryActivity_ViewBinding(AdjustmentQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdjustmentQueryActivity_ViewBinding(final AdjustmentQueryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has another type, so a layout that drops or retypes a view
    // fails at bind time instead of leaving a null field.
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    View view;
    // A view with both a field and a click method is fetched once untyped and then cast for the
    // field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'onViewClicked'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    tvPersonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread
    // re-enables it, so a double tap runs onViewClicked once; all nine listeners call the same
    // method, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onViewClicked'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.rv_bill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv_bill'", RecyclerView.class);
    target.rv_bill_info = Utils.findRequiredViewAsType(source, R.id.rv_bill_info, "field 'rv_bill_info'", RecyclerView.class);
    target.tv_all_qty = Utils.findRequiredViewAsType(source, R.id.tv_all_qty, "field 'tv_all_qty'", TextView.class);
    target.tv_pc_num = Utils.findRequiredViewAsType(source, R.id.tv_pc_num, "field 'tv_pc_num'", TextView.class);
    target.tv_change_num = Utils.findRequiredViewAsType(source, R.id.tv_change_num, "field 'tv_change_num'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_get_num = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tv_get_num'", TextView.class);
    target.tv_change_num_title = Utils.findRequiredViewAsType(source, R.id.tv_change_num_title, "field 'tv_change_num_title'", TextView.class);
    target.tv_get_num_title = Utils.findRequiredViewAsType(source, R.id.tv_get_num_title, "field 'tv_get_num_title'", TextView.class);
    target.tv_ck_num_title = Utils.findRequiredViewAsType(source, R.id.tv_ck_num_title, "field 'tv_ck_num_title'", TextView.class);
    target.tv_rk_num = Utils.findRequiredViewAsType(source, R.id.tv_rk_num, "field 'tv_rk_num'", TextView.class);
    target.tv_rk_title = Utils.findRequiredViewAsType(source, R.id.tv_rk_title, "field 'tv_rk_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_printer, "field 'bt_printer' and method 'onViewClicked'");
    target.bt_printer = Utils.castView(view, R.id.bt_printer, "field 'bt_printer'", Button.class);
    btPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_del, "field 'bt_del' and method 'onViewClicked'");
    target.bt_del = Utils.castView(view, R.id.bt_del, "field 'bt_del'", Button.class);
    btDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'bt_update' and method 'onViewClicked'");
    target.bt_update = Utils.castView(view, R.id.bt_update, "field 'bt_update'", Button.class);
    btUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, query and two calendar views have no field on the activity, so only the listener
    // is attached and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
    ivCalendarStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "method 'onViewClicked'");
    ivCalendarEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdjustmentQueryActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the hierarchy; activity code that reads these
    // fields after unbind gets null.
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.tv_person = null;
    target.iv_person = null;
    target.ll_person = null;
    target.iv_check = null;
    target.tv_check = null;
    target.ll_check = null;
    target.rv_bill = null;
    target.rv_bill_info = null;
    target.tv_all_qty = null;
    target.tv_pc_num = null;
    target.tv_change_num = null;
    target.tv_all_money = null;
    target.tv_get_num = null;
    target.tv_change_num_title = null;
    target.tv_get_num_title = null;
    target.tv_ck_num_title = null;
    target.tv_rk_num = null;
    target.tv_rk_title = null;
    target.bt_printer = null;
    target.bt_del = null;
    target.bt_update = null;

    // Removing each listener drops the anonymous listener's reference back to the activity before
    // the stored view reference is cleared.
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    btPrinterView.setOnClickListener(null);
    btPrinterView = null;
    btDelView.setOnClickListener(null);
    btDelView = null;
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    ivCalendarStartView.setOnClickListener(null);
    ivCalendarStartView = null;
    ivCalendarEndView.setOnClickListener(null);
    ivCalendarEndView = null;
  }
}
