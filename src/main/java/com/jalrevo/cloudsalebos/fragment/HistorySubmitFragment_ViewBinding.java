/*
 * Generated binding that fills HistorySubmitFragment's view fields from an inflated layout and
 * sends reprint-button clicks to the fragment's onViewClicked. The constructor looks up each view
 * by id in the source view and checks it against the field's type, so a layout lacking one of
 * these ids, or holding the wrong widget type, fails at bind time rather than later. The reprint
 * button is also kept here so that unbind can detach its listener after the fragment's fields are
 * cleared. unbind is one-shot: it nulls every field it set and throws if called again.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class HistorySubmitFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private HistorySubmitFragment target;

  /**
   * Separate reference to the reprint button, because unbind nulls target.bt_reprint before it
   * removes the click listener.
   */
  private View btReprintView;

  public HistorySubmitFragment_ViewBinding(final HistorySubmitFragment target, View source) {
    this.target = target;

    // Reused only for the reprint button, the one view that needs both a field and a click
    // listener.
    View view;
    target.tv_submit_history_title = Utils.findRequiredViewAsType(source, R.id.tv_submit_history_title, "field 'tv_submit_history_title'", TextView.class);
    target.tv_submit_running_no_1 = Utils.findRequiredViewAsType(source, R.id.tv_submit_running_no_1, "field 'tv_submit_running_no_1'", TextView.class);
    target.tv_submit_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_1, "field 'tv_submit_time_1'", TextView.class);
    target.tv_login_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_login_time_2, "field 'tv_login_time_2'", TextView.class);
    target.tv_trade_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_trade_num_1, "field 'tv_trade_num_1'", TextView.class);
    target.tv_refund_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_num_1, "field 'tv_refund_num_1'", TextView.class);
    target.tv_refund_amt_1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_amt_1, "field 'tv_refund_amt_1'", TextView.class);
    target.tv_midway_drawings_1 = Utils.findRequiredViewAsType(source, R.id.tv_midway_drawings_1, "field 'tv_midway_drawings_1'", TextView.class);
    target.tv_checker_1 = Utils.findRequiredViewAsType(source, R.id.tv_checker_1, "field 'tv_checker_1'", TextView.class);
    target.tv_duty_amt_1 = Utils.findRequiredViewAsType(source, R.id.tv_duty_amt_1, "field 'tv_duty_amt_1'", TextView.class);
    target.tv_check_machno_1 = Utils.findRequiredViewAsType(source, R.id.tv_check_machno_1, "field 'tv_check_machno_1'", TextView.class);
    target.rv_submit_history = Utils.findRequiredViewAsType(source, R.id.rv_submit_history, "field 'rv_submit_history'", RecyclerView.class);
    // The description string goes into the error message when the id is not in the layout; it
    // names both the field and the method that need this view.
    view = Utils.findRequiredView(source, R.id.bt_reprint, "field 'bt_reprint' and method 'onViewClicked'");
    // castView checks the view found above against Button and names the field in the error if the
    // type does not match.
    target.bt_reprint = Utils.castView(view, R.id.bt_reprint, "field 'bt_reprint'", Button.class);
    btReprintView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before its re-enable runs
    // on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the fragment can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ll_consume_title = Utils.findRequiredViewAsType(source, R.id.ll_consume_title, "field 'll_consume_title'", LinearLayout.class);
    target.tv_total_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tv_total_amt'", TextView.class);
    target.tv_total_payableamt = Utils.findRequiredViewAsType(source, R.id.tv_total_payableamt, "field 'tv_total_payableamt'", TextView.class);
    target.rv_payway_list_consume = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_consume, "field 'rv_payway_list_consume'", RecyclerView.class);
    target.tv_title_consume = Utils.findRequiredViewAsType(source, R.id.tv_title_consume, "field 'tv_title_consume'", TextView.class);
    target.tv_title_recharge = Utils.findRequiredViewAsType(source, R.id.tv_title_recharge, "field 'tv_title_recharge'", TextView.class);
    target.tv_title_add_vip = Utils.findRequiredViewAsType(source, R.id.tv_title_add_vip, "field 'tv_title_add_vip'", TextView.class);
    target.tv_title_buy_timecard = Utils.findRequiredViewAsType(source, R.id.tv_title_buy_timecard, "field 'tv_title_buy_timecard'", TextView.class);
    target.tv_title_refund = Utils.findRequiredViewAsType(source, R.id.tv_title_refund, "field 'tv_title_refund'", TextView.class);
    target.rv_payway_list_recharge = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_recharge, "field 'rv_payway_list_recharge'", RecyclerView.class);
    target.rv_payway_list_add_vip = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_add_vip, "field 'rv_payway_list_add_vip'", RecyclerView.class);
    target.rv_payway_list_refund = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_refund, "field 'rv_payway_list_refund'", RecyclerView.class);
    target.rv_payway_list_timecard = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_timecard, "field 'rv_payway_list_timecard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the field can be nulled and a second call caught before any view
    // field is touched.
    HistorySubmitFragment target = this.target;
    // A second unbind lands here because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit_history_title = null;
    target.tv_submit_running_no_1 = null;
    target.tv_submit_time_1 = null;
    target.tv_login_time_2 = null;
    target.tv_trade_num_1 = null;
    target.tv_refund_num_1 = null;
    target.tv_refund_amt_1 = null;
    target.tv_midway_drawings_1 = null;
    target.tv_checker_1 = null;
    target.tv_duty_amt_1 = null;
    target.tv_check_machno_1 = null;
    target.rv_submit_history = null;
    target.bt_reprint = null;
    target.ll_consume_title = null;
    target.tv_total_amt = null;
    target.tv_total_payableamt = null;
    target.rv_payway_list_consume = null;
    target.tv_title_consume = null;
    target.tv_title_recharge = null;
    target.tv_title_add_vip = null;
    target.tv_title_buy_timecard = null;
    target.tv_title_refund = null;
    target.rv_payway_list_recharge = null;
    target.rv_payway_list_add_vip = null;
    target.rv_payway_list_refund = null;
    target.rv_payway_list_timecard = null;

    // Removing the listener stops the button from keeping the anonymous listener, and through it
    // the fragment, reachable after unbind.
    btReprintView.setOnClickListener(null);
    btReprintView = null;
  }
}
