/*
 * Connects a PurchaseReturnInquiryViewHolder to the views of one list row. The constructor looks
 * up thirteen TextViews and one LinearLayout in the row by resource id and stores them in the
 * holder's fields. unbind later sets those same fields back to null. Calls must come in that
 * order: construct once, then unbind at most once. The target field is the only shared state and
 * records whether the bindings are still live.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PurchaseReturnInquiryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; non-null from construction until the first unbind, null
   * afterwards.
   */
  private PurchaseReturnInquiryViewHolder target;

  /**
   * Marked for the main thread; source is the row view whose subtree is searched for every id
   * below.
   */
  @UiThread
  public PurchaseReturnInquiryViewHolder_ViewBinding(PurchaseReturnInquiryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text given here, if source has
    // no view with the id or the view is not of the requested class, so a layout without one of
    // these ids fails at bind time instead of leaving a null field.
    target.tv_serial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'tv_serial'", TextView.class);
    target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
    target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tv_bill_date'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_vendors_name = Utils.findRequiredViewAsType(source, R.id.tv_vendors_name, "field 'tv_vendors_name'", TextView.class);
    target.tv_jsr = Utils.findRequiredViewAsType(source, R.id.tv_jsr, "field 'tv_jsr'", TextView.class);
    target.tv_bill_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tv_bill_money'", TextView.class);
    target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
    target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
    target.tv_check_state = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tv_check_state'", TextView.class);
    target.tv_check_time = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tv_check_time'", TextView.class);
    target.tv_check_name = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tv_check_name'", TextView.class);
    target.tv_bill_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_mark, "field 'tv_bill_mark'", TextView.class);
    // The row root is typed as LinearLayout, so changing that view's class in the layout makes
    // this lookup throw.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseReturnInquiryViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what makes the guard above trip on a repeat
    // call.
    this.target = null;

    // After these assignments the holder no longer keeps any of the row's views reachable.
    target.tv_serial = null;
    target.tv_bill_no = null;
    target.tv_bill_date = null;
    target.tv_store_name = null;
    target.tv_vendors_name = null;
    target.tv_jsr = null;
    target.tv_bill_money = null;
    target.tv_create_bill_name = null;
    target.tv_create_bill_time = null;
    target.tv_check_state = null;
    target.tv_check_time = null;
    target.tv_check_name = null;
    target.tv_bill_mark = null;
    target.root_view = null;
  }
}
