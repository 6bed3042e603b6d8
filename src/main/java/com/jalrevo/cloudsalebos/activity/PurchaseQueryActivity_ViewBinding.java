/*
 * Wires PurchaseQueryActivity to its layout. The constructor looks up each view by resource id,
 * stores most of them in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's single onViewClicked method. The binder keeps its own references to
 * the twelve clickable views so that unbind can later detach their listeners, including the four
 * views that have no field on the activity. The expected order is to construct it once, after the
 * activity's layout is in place, and then call unbind exactly once; a second unbind throws.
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

public class PurchaseQueryActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views. Unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PurchaseQueryActivity target;

  /**
   * References to each clickable view, held only so unbind can remove the listener it attached.
   * They are kept apart from the activity's fields because four of them (back, query and both
   * calendar icons) have no field there.
   */
  private View tvPersonView;
  private View tvCheckView;
  private View ivStoreView;
  private View tvStoreView;
  private View btPrinterView;
  private View btPayView;
  private View btDelView;
  private View btUpdateView;
  private View ivBackView;
  private View btQueryView;
  private View ivCalendarStartView;
  private View ivCalendarEndView;

  /**
   * Uses the window's decor view as the search root, so every id below must already exist in the
   * activity's current view hierarchy when this runs.
   */
  public PurchaseQueryActivity_ViewBinding(PurchaseQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws an IllegalStateException naming the quoted field or method if its id
   * is absent, so a layout missing any of these views fails here rather than later with a null
   * field. A view of the wrong class fails the same way when it is cast.
   */
  public PurchaseQueryActivity_ViewBinding(final PurchaseQueryActivity target, View source) {
    this.target = target;

    View view;
    // The activity's fields are assigned directly, so they cannot be private.
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field. The same instance therefore gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'onViewClicked'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    tvPersonView = view;
    // Every listener passes the clicked view itself, so onViewClicked must tell the controls apart
    // from that argument. The debouncing listener drops a repeat tap that arrives before it has
    // re-enabled clicks.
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
    view = Utils.findRequiredView(source, R.id.iv_store, "field 'iv_store' and method 'onViewClicked'");
    target.iv_store = Utils.castView(view, R.id.iv_store, "field 'iv_store'", ImageView.class);
    ivStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tv_store' and method 'onViewClicked'");
    target.tv_store = Utils.castView(view, R.id.tv_store, "field 'tv_store'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_return_store = Utils.findRequiredViewAsType(source, R.id.ll_return_store, "field 'll_return_store'", LinearLayout.class);
    target.et_return_no = Utils.findRequiredViewAsType(source, R.id.et_return_no, "field 'et_return_no'", EditText.class);
    target.rv_bill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv_bill'", RecyclerView.class);
    target.rv_bill_info = Utils.findRequiredViewAsType(source, R.id.rv_bill_info, "field 'rv_bill_info'", RecyclerView.class);
    target.tv_all_qty = Utils.findRequiredViewAsType(source, R.id.tv_all_qty, "field 'tv_all_qty'", TextView.class);
    target.tv_all_give = Utils.findRequiredViewAsType(source, R.id.tv_all_give, "field 'tv_all_give'", TextView.class);
    // The field name and the id differ here: tv_all_money is filled from R.id.tv_all_amt, so
    // renaming either side means updating this line.
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_amt, "field 'tv_all_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_printer, "field 'bt_printer' and method 'onViewClicked'");
    target.bt_printer = Utils.castView(view, R.id.bt_printer, "field 'bt_printer'", Button.class);
    btPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'bt_pay' and method 'onViewClicked'");
    target.bt_pay = Utils.castView(view, R.id.bt_pay, "field 'bt_pay'", Button.class);
    btPayView = view;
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
    // From here on, views are looked up only to receive a click listener. Nothing is stored on the
    // activity, and the error text names just the method.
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
    // Copying target into a local and nulling the field before any clearing means a second call
    // sees null and throws instead of clearing twice.
    PurchaseQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references into the view hierarchy; activity code
    // that reads them after unbind gets null.
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.tv_person = null;
    target.iv_person = null;
    target.ll_person = null;
    target.iv_check = null;
    target.tv_check = null;
    target.ll_check = null;
    target.iv_store = null;
    target.tv_store = null;
    target.ll_return_store = null;
    target.et_return_no = null;
    target.rv_bill = null;
    target.rv_bill_info = null;
    target.tv_all_qty = null;
    target.tv_all_give = null;
    target.tv_all_money = null;
    target.bt_printer = null;
    target.bt_pay = null;
    target.bt_del = null;
    target.bt_update = null;

    // Each listener is detached before its reference is dropped, which also releases the anonymous
    // listener's captured reference to the activity.
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    ivStoreView.setOnClickListener(null);
    ivStoreView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    btPrinterView.setOnClickListener(null);
    btPrinterView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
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
