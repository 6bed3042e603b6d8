/*
 * Connects RefundTimeCardDialog to its layout. It finds the views in the dialog's window, stores
 * them in the dialog's fields, and routes six clickable views to its onViewClicked. It keeps each
 * clickable view in a field so that unbind can detach the listeners and clear every reference once
 * the dialog is done with them.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class RefundTimeCardDialog_ViewBinding implements Unbinder {
  private RefundTimeCardDialog target;

  private View view2131297090;

  private View view2131297066;

  private View view2131296398;

  private View view2131296378;

  private View view2131297261;

  private View view2131298326;

  /**
   * The dialog's window decor view is the search root, so the dialog must already have a window
   * with its content set.
   */
  public RefundTimeCardDialog_ViewBinding(RefundTimeCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundTimeCardDialog_ViewBinding(final RefundTimeCardDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.rv_timecard_list = Utils.findRequiredViewAsType(source, R.id.rv_timecard_list, "field 'rv_timecard_list'", RecyclerView.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.tv_member_card_no = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tv_member_card_no'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.ll_clerk_container = Utils.findRequiredViewAsType(source, R.id.ll_clerk_container, "field 'll_clerk_container'", LinearLayout.class);
    target.ll_payway_container = Utils.findRequiredViewAsType(source, R.id.ll_payway_container, "field 'll_payway_container'", LinearLayout.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
    target.et_amt = Utils.findRequiredViewAsType(source, R.id.et_amt, "field 'et_amt'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    // iv_keybord is both a field and a click target, so it is found as a plain View first, cast
    // for the field, and then kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_keybord, "field 'iv_keybord' and method 'onViewClicked'");
    target.iv_keybord = Utils.castView(view, R.id.iv_keybord, "field 'iv_keybord'", ImageView.class);
    view2131297090 = view;
    // Every handler forwards to the same onViewClicked, which must tell the views apart by id. The
    // debouncing listener drops extra clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    // The close, confirm, cancel, clerk and pay-way views get a click handler but no field in the
    // dialog, so only the listener reference is kept here.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clerk, "method 'onViewClicked'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pay_way, "method 'onViewClicked'");
    view2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundTimeCardDialog target = this.target;
    // A second unbind throws instead of failing silently, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_timecard_list = null;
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
    target.iv_keybord = null;
    target.ll_container = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbinding.
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131298326.setOnClickListener(null);
    view2131298326 = null;
  }
}
