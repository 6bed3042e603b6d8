/*
 * Binds the purchase-info change screen's views from a root view into the activity's fields and
 * routes eight clickable views (three buttons, the supplier, store and bill-type text views, the
 * close icon and the start-date calendar icon) to the activity's onViewClicked. The constructor
 * resolves and casts each view up front and fails as soon as an id is missing or of the wrong
 * class. unbind, allowed once, nulls the twenty view fields and removes the eight listeners
 * through the saved views.
 */
package com.jalrevo.cloudsalebos.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PurchaseInfoChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to reject a second call.
   */
  private PurchaseInfoChangeActivity target;

  /**
   * Each listener-bearing view is kept here so unbind can detach it; for the close and calendar
   * icons these are the only references, since the activity has no field for them.
   */
  private View btCancelView;
  private View btSaveView;
  private View btSignView;
  private View tvSupplierView;
  private View tvStoreView;
  private View tvBilltypeView;
  private View ivCloseView;
  private View ivCalendarStartView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public PurchaseInfoChangeActivity_ViewBinding(PurchaseInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseInfoChangeActivity_ViewBinding(final PurchaseInfoChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings appear only in the exception message when the id is missing or the
    // cast fails, naming both the field and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'onViewClicked'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    btCancelView = view;
    // All eight listeners call the same handler, so the activity must switch on the view id; the
    // debouncing listener swallows a second click arriving before the first one's handling
    // finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'bt_sign' and method 'onViewClicked'");
    target.bt_sign = Utils.castView(view, R.id.bt_sign, "field 'bt_sign'", Button.class);
    btSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_create_id = Utils.findRequiredViewAsType(source, R.id.tv_create_id, "field 'tv_create_id'", TextView.class);
    target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
    target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
    target.et_remak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'et_remak'", EditText.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.rv_change_info = Utils.findRequiredViewAsType(source, R.id.rv_change_info, "field 'rv_change_info'", RecyclerView.class);
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    // tv_supplier is both stored and clickable, so it takes the findRequiredView plus castView
    // path rather than findRequiredViewAsType, keeping the plain View for the listener.
    view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tv_supplier' and method 'onViewClicked'");
    target.tv_supplier = Utils.castView(view, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    tvSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_supplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'iv_supplier'", ImageView.class);
    target.ll_member_birthday = Utils.findRequiredViewAsType(source, R.id.ll_member_birthday, "field 'll_member_birthday'", LinearLayout.class);
    target.ll_return_store = Utils.findRequiredViewAsType(source, R.id.ll_return_store, "field 'll_return_store'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tv_store' and method 'onViewClicked'");
    target.tv_store = Utils.castView(view, R.id.tv_store, "field 'tv_store'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_store = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'iv_store'", ImageView.class);
    target.ll_billtype = Utils.findRequiredViewAsType(source, R.id.ll_billtype, "field 'll_billtype'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_billtype, "field 'tv_billtype' and method 'onViewClicked'");
    target.tv_billtype = Utils.castView(view, R.id.tv_billtype, "field 'tv_billtype'", TextView.class);
    tvBilltypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_billtype = Utils.findRequiredViewAsType(source, R.id.iv_billtype, "field 'iv_billtype'", ImageView.class);
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    // Only a handler is bound here, so the view is found but not cast or stored on the activity;
    // its sole reference is ivCloseView.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a repeated unbind throws instead of
    // running on stale state.
    PurchaseInfoChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twenty view fields; the two listener-only icons have no field to clear.
    target.bt_cancel = null;
    target.bt_save = null;
    target.bt_sign = null;
    target.tv_create_id = null;
    target.tv_create_bill_time = null;
    target.tv_create_bill_name = null;
    target.et_remak = null;
    target.cb_print = null;
    target.rv_change_info = null;
    target.ll_supplier = null;
    target.tv_supplier = null;
    target.iv_supplier = null;
    target.ll_member_birthday = null;
    target.ll_return_store = null;
    target.tv_store = null;
    target.iv_store = null;
    target.ll_billtype = null;
    target.tv_billtype = null;
    target.iv_billtype = null;
    target.et_sell_start_time = null;

    // Detaching goes through the saved View fields because the activity's own fields were just
    // nulled and two of the views never had one.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btSignView.setOnClickListener(null);
    btSignView = null;
    tvSupplierView.setOnClickListener(null);
    tvSupplierView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvBilltypeView.setOnClickListener(null);
    tvBilltypeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCalendarStartView.setOnClickListener(null);
    ivCalendarStartView = null;
  }
}
