/*
 * Binds PurchaseReturnInquiryActivity to its layout. Each view is found by resource id, most are
 * assigned to the activity's fields, and every clickable one gets a debounced listener that calls
 * the activity's single onViewClicked with the tapped view. The twelve clickable views are also
 * held here so that unbind can remove their listeners, including four that the activity never
 * stores. It is meant to be constructed once, after the activity's content is in place, and
 * unbound once; calling unbind a second time throws.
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

public class PurchaseReturnInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind nulls it, which is what makes a second unbind
   * detectable.
   */
  private PurchaseReturnInquiryActivity target;

  /**
   * Per-view handles for listener removal in unbind. The back, query and two calendar views exist
   * only here, because the activity has no fields for them.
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
   * Searches from the window's decor view, so each id looked up below must be in the activity's
   * hierarchy by the time this is called.
   */
  public PurchaseReturnInquiryActivity_ViewBinding(PurchaseReturnInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes the lookup throw an IllegalStateException quoting the field or method text
   * given, so a layout that lacks a view stops binding at that point. A view of an unexpected
   * class fails the same way on the cast.
   */
  public PurchaseReturnInquiryActivity_ViewBinding(final PurchaseReturnInquiryActivity target, View source) {
    this.target = target;

    View view;
    // Assigned straight into the activity, so these fields need at least package visibility.
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    // Fetched once as a View and then cast, so the field, the listener and the saved reference all
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'onViewClicked'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    tvPersonView = view;
    // Each listener forwards the clicked view, leaving onViewClicked to work out which control was
    // tapped from that argument. Rapid repeat taps collapse because the debouncing listener
    // ignores clicks until it re-enables itself.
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
    // Both lists are required. Their adapters and layout managers are not set here, so the
    // activity has to supply them.
    target.rv_bill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv_bill'", RecyclerView.class);
    target.rv_bill_info = Utils.findRequiredViewAsType(source, R.id.rv_bill_info, "field 'rv_bill_info'", RecyclerView.class);
    target.tv_all_qty = Utils.findRequiredViewAsType(source, R.id.tv_all_qty, "field 'tv_all_qty'", TextView.class);
    target.tv_all_give = Utils.findRequiredViewAsType(source, R.id.tv_all_give, "field 'tv_all_give'", TextView.class);
    // The id R.id.tv_all_amt feeds the field tv_all_money; the two names do not match, so renaming
    // either one requires changing this line.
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
    // These four views are needed only as click targets. Nothing is written to the activity, which
    // is why the description mentions only the method.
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
    // Taking a local copy and clearing this.target first makes any later call hit the null check
    // and throw rather than clear again.
    PurchaseReturnInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every stored field is reset, so activity code reading them after unbind sees null rather
    // than a detached view.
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

    // Removing each listener breaks the anonymous listener's hold on the activity before the
    // binder drops its own reference to the view.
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
