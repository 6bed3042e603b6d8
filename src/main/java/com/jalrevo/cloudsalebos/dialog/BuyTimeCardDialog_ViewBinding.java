/*
 * Binds BuyTimeCardDialog's twelve view fields (two RecyclerViews, a print CheckBox, five
 * TextViews, two container layouts and two EditTexts) and routes clicks from five other views to
 * its onViewClicked. Each field lookup checks the view against the declared type and throws if the
 * id is missing or has another type. The clickable views get no field on the dialog and are held
 * here only so unbind can detach their listeners. Construction must follow setContentView, and
 * unbind may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BuyTimeCardDialog_ViewBinding implements Unbinder {
  private BuyTimeCardDialog target;

  /**
   * These are the only references to the five clickable views; none of them is assigned to a
   * dialog field.
   */
  private View closeView;
  private View confirmView;
  private View cancelView;
  private View clerkView;
  private View selectPayWayView;

  public BuyTimeCardDialog_ViewBinding(BuyTimeCardDialog target) {
    // Searches the window's decor view, so the dialog's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BuyTimeCardDialog_ViewBinding(final BuyTimeCardDialog target, View source) {
    this.target = target;

    View view;
    // All field lookups come before the click wiring, so a missing field id throws before any
    // listener is attached.
    target.rv_timecard_list = Utils.findRequiredViewAsType(source, R.id.rv_timecard_list, "field 'rv_timecard_list'", RecyclerView.class);
    target.rv_timecard_detail = Utils.findRequiredViewAsType(source, R.id.rv_timecard_detail, "field 'rv_timecard_detail'", RecyclerView.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.tv_member_card_no = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tv_member_card_no'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    // ll_clerk_container and ll_clerk are different ids: the container is bound as a field, while
    // ll_clerk only gets a click listener below.
    target.ll_clerk_container = Utils.findRequiredViewAsType(source, R.id.ll_clerk_container, "field 'll_clerk_container'", LinearLayout.class);
    target.ll_payway_container = Utils.findRequiredViewAsType(source, R.id.ll_payway_container, "field 'll_payway_container'", LinearLayout.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
    // These views must be EditText or a subclass, or the type check in findRequiredViewAsType
    // throws.
    target.et_amt = Utils.findRequiredViewAsType(source, R.id.et_amt, "field 'et_amt'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    // All five clickable views forward to the same onViewClicked, which has to tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clerk, "method 'onViewClicked'");
    clerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_select_pay_way is the clickable view; tv_pay_way, bound above, is a separate field with
    // no listener.
    view = Utils.findRequiredView(source, R.id.tv_select_pay_way, "method 'onViewClicked'");
    selectPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyTimeCardDialog target = this.target;
    // A second unbind throws here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_timecard_list = null;
    target.rv_timecard_detail = null;
    target.cb_print = null;
    target.tv_member_card_no = null;
    target.tv_member_name = null;
    target.tv_phone_num = null;
    target.ll_clerk_container = null;
    target.ll_payway_container = null;
    target.tv_pay_way = null;
    target.tv_clerk = null;
    target.et_amt = null;
    target.et_memo = null;

    // Detaches each of the five listeners so the views no longer refer back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    clerkView.setOnClickListener(null);
    clerkView = null;
    selectPayWayView.setOnClickListener(null);
    selectPayWayView = null;
  }
}
