/*
 * Connects a CurrentSubmitFragment to the views inside a layout it has inflated, using Butter
 * Knife helpers. The constructor looks up each view by resource ID in the given root view and
 * stores it in a field of the fragment. Clickable views also get a debounced listener, and every
 * one of these listeners forwards the click to the fragment's single onViewClicked method. unbind
 * undoes all of this and can run only once. The constructor must finish before the fragment reads
 * any bound field, and nothing may read those fields after unbind.
 */
package com.jalrevo.cloudsalebos.fragment;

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

public class CurrentSubmitFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CurrentSubmitFragment target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can detach it
   * later. The last twelve (sure, back, cancel and the bt_7 to bt_00 group) are never stored on
   * the fragment, so these fields are the only references this binding keeps to them.
   */
  private View btSubmitThisTimeView;
  private View btSubmitHistoryView;
  private View btSubmitView;
  private View ivDeleteView;
  private View btSubmit1View;
  private View btSureView;
  private View btBackView;
  private View btCancelView;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt0View;
  private View btPointView;
  private View bt00View;

  /**
   * source is the root of the inflated layout and is searched for every ID. A required lookup that
   * finds nothing, or finds a view of the wrong class, throws an exception whose message includes
   * the description string, so the binding is never half-built from the caller's point of view.
   * The fragment may still hold the fields assigned before the failure.
   */
  public CurrentSubmitFragment_ViewBinding(final CurrentSubmitFragment target, View source) {
    this.target = target;

    // For views that need no listener, findRequiredViewAsType finds and casts in one call, and the
    // result goes straight into the fragment's field.
    target.cbPrint1 = Utils.findRequiredViewAsType(source, R.id.cb_print_1, "field 'cbPrint1'", CheckBox.class);
    // A scratch variable reused for each clickable view. The view is first found untyped, then
    // cast for the fragment's field, then kept in the binding's own field, and finally given its
    // listener.
    View view;
    // The description names both the field and the handler, so a missing ID reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.bt_submit_this_time, "field 'bt_submit_this_time' and method 'onViewClicked'");
    target.bt_submit_this_time = Utils.castView(view, R.id.bt_submit_this_time, "field 'bt_submit_this_time'", Button.class);
    btSubmitThisTimeView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while the previous one
    // is still being handled on the main thread. A rapid double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view to the same method. The
        // fragment's handler has to tell the buttons apart by that view, for example by its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_history, "field 'bt_submit_history' and method 'onViewClicked'");
    target.bt_submit_history = Utils.castView(view, R.id.bt_submit_history, "field 'bt_submit_history'", Button.class);
    btSubmitHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display only. They get no listener and so have no View field in this class.
    target.tv_person_on_duty = Utils.findRequiredViewAsType(source, R.id.tv_person_on_duty, "field 'tv_person_on_duty'", TextView.class);
    target.tv_over_time = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tv_over_time'", TextView.class);
    target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
    target.tv_login_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_login_time_1, "field 'tv_login_time_1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total_collection = Utils.findRequiredViewAsType(source, R.id.tv_total_collection, "field 'tv_total_collection'", TextView.class);
    target.tv_total_should_pay = Utils.findRequiredViewAsType(source, R.id.tv_total_should_pay, "field 'tv_total_should_pay'", TextView.class);
    target.tv_total_pay_in_fact = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_in_fact, "field 'tv_total_pay_in_fact'", TextView.class);
    target.tv_submit_running_no = Utils.findRequiredViewAsType(source, R.id.tv_submit_running_no, "field 'tv_submit_running_no'", TextView.class);
    target.tv_submit_time = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tv_submit_time'", TextView.class);
    target.tv_trade_num = Utils.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'tv_trade_num'", TextView.class);
    target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
    target.tv_refund_amt = Utils.findRequiredViewAsType(source, R.id.tv_refund_amt, "field 'tv_refund_amt'", TextView.class);
    target.tv_midway_drawings = Utils.findRequiredViewAsType(source, R.id.tv_midway_drawings, "field 'tv_midway_drawings'", TextView.class);
    target.tv_submit_running_no_1 = Utils.findRequiredViewAsType(source, R.id.tv_submit_running_no_1, "field 'tv_submit_running_no_1'", TextView.class);
    target.tv_submit_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_1, "field 'tv_submit_time_1'", TextView.class);
    target.tv_login_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_login_time_2, "field 'tv_login_time_2'", TextView.class);
    target.tv_trade_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_trade_num_1, "field 'tv_trade_num_1'", TextView.class);
    target.tv_refund_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_num_1, "field 'tv_refund_num_1'", TextView.class);
    target.tv_refund_amt_1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_amt_1, "field 'tv_refund_amt_1'", TextView.class);
    target.tv_midway_drawings_1 = Utils.findRequiredViewAsType(source, R.id.tv_midway_drawings_1, "field 'tv_midway_drawings_1'", TextView.class);
    target.tv_checker_1 = Utils.findRequiredViewAsType(source, R.id.tv_checker_1, "field 'tv_checker_1'", TextView.class);
    target.tv_check_machno_1 = Utils.findRequiredViewAsType(source, R.id.tv_check_machno_1, "field 'tv_check_machno_1'", TextView.class);
    // RecyclerViews are bound like the other views. This class only assigns them and does not
    // configure them.
    target.rv_payway_list_consume = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_consume, "field 'rv_payway_list_consume'", RecyclerView.class);
    target.rv_collection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rv_collection'", RecyclerView.class);
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.tv_checker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tv_checker'", TextView.class);
    target.tv_check_machno = Utils.findRequiredViewAsType(source, R.id.tv_check_machno, "field 'tv_check_machno'", TextView.class);
    target.tv_total_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tv_total_amt'", TextView.class);
    target.tv_total_payableamt = Utils.findRequiredViewAsType(source, R.id.tv_total_payableamt, "field 'tv_total_payableamt'", TextView.class);
    target.ll_consume_title = Utils.findRequiredViewAsType(source, R.id.ll_consume_title, "field 'll_consume_title'", LinearLayout.class);
    target.ll_product_list_title = Utils.findRequiredViewAsType(source, R.id.ll_product_list_title, "field 'll_product_list_title'", LinearLayout.class);
    target.ll_product_list_bottom = Utils.findRequiredViewAsType(source, R.id.ll_product_list_bottom, "field 'll_product_list_bottom'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", TextView.class);
    target.tv_original_amt = Utils.findRequiredViewAsType(source, R.id.tv_original_amt, "field 'tv_original_amt'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll_container_1 = Utils.findRequiredViewAsType(source, R.id.ll_container_1, "field 'll_container_1'", LinearLayout.class);
    // The only EditText bound here. The fragment reaches it solely through this field.
    target.et_submit_amt = Utils.findRequiredViewAsType(source, R.id.et_submit_amt, "field 'et_submit_amt'", EditText.class);
    // Although iv_delete is an ImageView rather than a Button, it shares the same click path.
    // castView checks the ImageView type, so a different class under this ID would fail at binding
    // time.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_submit_1 follows the same steps as bt_submit, so both buttons end up in onViewClicked,
    // told apart only by their views.
    view = Utils.findRequiredView(source, R.id.bt_submit_1, "field 'bt_submit_1' and method 'onViewClicked'");
    target.bt_submit_1 = Utils.castView(view, R.id.bt_submit_1, "field 'bt_submit_1'", Button.class);
    btSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings resume here. Their order matters only for which fields are already set if a
    // later lookup throws.
    target.tv_duty_amt = Utils.findRequiredViewAsType(source, R.id.tv_duty_amt, "field 'tv_duty_amt'", TextView.class);
    target.tv_duty_amt_1 = Utils.findRequiredViewAsType(source, R.id.tv_duty_amt_1, "field 'tv_duty_amt_1'", TextView.class);
    target.tv_title_consume = Utils.findRequiredViewAsType(source, R.id.tv_title_consume, "field 'tv_title_consume'", TextView.class);
    target.tv_title_recharge = Utils.findRequiredViewAsType(source, R.id.tv_title_recharge, "field 'tv_title_recharge'", TextView.class);
    target.tv_title_add_vip = Utils.findRequiredViewAsType(source, R.id.tv_title_add_vip, "field 'tv_title_add_vip'", TextView.class);
    target.tv_title_buy_timecard = Utils.findRequiredViewAsType(source, R.id.tv_title_buy_timecard, "field 'tv_title_buy_timecard'", TextView.class);
    target.tv_title_refund = Utils.findRequiredViewAsType(source, R.id.tv_title_refund, "field 'tv_title_refund'", TextView.class);
    target.rv_payway_list_recharge = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_recharge, "field 'rv_payway_list_recharge'", RecyclerView.class);
    target.rv_payway_list_add_vip = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_add_vip, "field 'rv_payway_list_add_vip'", RecyclerView.class);
    target.rv_payway_list_refund = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_refund, "field 'rv_payway_list_refund'", RecyclerView.class);
    target.rv_payway_list_timecard = Utils.findRequiredViewAsType(source, R.id.rv_payway_list_timecard, "field 'rv_payway_list_timecard'", RecyclerView.class);
    // Three CheckBoxes are bound without listeners, so the fragment has to read their checked
    // state itself.
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.cb_sale = Utils.findRequiredViewAsType(source, R.id.cb_sale, "field 'cb_sale'", CheckBox.class);
    target.cb_category = Utils.findRequiredViewAsType(source, R.id.cb_category, "field 'cb_category'", CheckBox.class);
    target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
    target.ll_sale_title = Utils.findRequiredViewAsType(source, R.id.ll_sale_title, "field 'll_sale_title'", LinearLayout.class);
    target.rv_list_sale = Utils.findRequiredViewAsType(source, R.id.rv_list_sale, "field 'rv_list_sale'", RecyclerView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.ll_category_title = Utils.findRequiredViewAsType(source, R.id.ll_category_title, "field 'll_category_title'", LinearLayout.class);
    target.rv_list_category = Utils.findRequiredViewAsType(source, R.id.rv_list_category, "field 'rv_list_category'", RecyclerView.class);
    // From here on, views are bound only for their clicks. The description has no field part,
    // there is no castView, and the fragment receives no field. The view just has to exist, and
    // any View subclass is accepted.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_back goes to the same handler, so any back behaviour is decided inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_cancel follows the same pattern as bt_sure and bt_back.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buttons bt_7 to bt_00 are bound one after another, in the order 7, 8, 9, 4, 5, 6, 1, 2,
    // 3, 0, point, 00. Each lookup stands alone, so reordering them changes nothing except which
    // listeners are already attached if one ID is missing.
    view = Utils.findRequiredView(source, R.id.bt_7, "method 'onViewClicked'");
    bt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "method 'onViewClicked'");
    bt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "method 'onViewClicked'");
    bt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "method 'onViewClicked'");
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "method 'onViewClicked'");
    bt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "method 'onViewClicked'");
    bt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_1, "method 'onViewClicked'");
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "method 'onViewClicked'");
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_point is bound like the digit buttons. Its meaning comes only from how onViewClicked
    // handles its view.
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_00 is the last lookup. Once it succeeds, every field in this class is non-null, which
    // unbind depends on.
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding. It clears the fragment's view fields, then detaches every listener this
   * constructor set and drops the stored views. Calling it again throws.
   */
  @Override
  public void unbind() {
    // The field is copied to a local so it can be cleared at once while the fragment's fields are
    // still reachable through the local.
    CurrentSubmitFragment target = this.target;
    // After a first successful unbind, target is null, so a repeated call fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means that even if a later step throws, another unbind call
    // still reports the bindings as cleared instead of running twice.
    this.target = null;

    // Nulling the fragment's fields stops the fragment from holding views past this point. Any
    // later fragment code that reads them gets null and must check first.
    target.cbPrint1 = null;
    target.bt_submit_this_time = null;
    target.bt_submit_history = null;
    target.tv_person_on_duty = null;
    target.tv_over_time = null;
    target.tv_login_time = null;
    target.tv_login_time_1 = null;
    target.bt_submit = null;
    target.tv_total_collection = null;
    target.tv_total_should_pay = null;
    target.tv_total_pay_in_fact = null;
    target.tv_submit_running_no = null;
    target.tv_submit_time = null;
    target.tv_trade_num = null;
    target.tv_refund_num = null;
    target.tv_refund_amt = null;
    target.tv_midway_drawings = null;
    target.tv_submit_running_no_1 = null;
    target.tv_submit_time_1 = null;
    target.tv_login_time_2 = null;
    target.tv_trade_num_1 = null;
    target.tv_refund_num_1 = null;
    target.tv_refund_amt_1 = null;
    target.tv_midway_drawings_1 = null;
    target.tv_checker_1 = null;
    target.tv_check_machno_1 = null;
    target.rv_payway_list_consume = null;
    target.rv_collection = null;
    target.rv_product_list = null;
    target.tv_checker = null;
    target.tv_check_machno = null;
    target.tv_total_amt = null;
    target.tv_total_payableamt = null;
    target.ll_consume_title = null;
    target.ll_product_list_title = null;
    target.ll_product_list_bottom = null;
    target.tv_amount = null;
    target.tv_amt = null;
    target.tv_original_amt = null;
    target.ll_container = null;
    target.ll_container_1 = null;
    target.et_submit_amt = null;
    target.iv_delete = null;
    target.bt_submit_1 = null;
    target.tv_duty_amt = null;
    target.tv_duty_amt_1 = null;
    target.tv_title_consume = null;
    target.tv_title_recharge = null;
    target.tv_title_add_vip = null;
    target.tv_title_buy_timecard = null;
    target.tv_title_refund = null;
    target.rv_payway_list_recharge = null;
    target.rv_payway_list_add_vip = null;
    target.rv_payway_list_refund = null;
    target.rv_payway_list_timecard = null;
    target.cb_print = null;
    target.cb_sale = null;
    target.cb_category = null;
    target.tv_sale = null;
    target.ll_sale_title = null;
    target.rv_list_sale = null;
    target.tv_category = null;
    target.ll_category_title = null;
    target.rv_list_category = null;

    // Every one of these fields is non-null here, because a binding object exists only if the
    // constructor ran to the end. Removing the listener stops clicks reaching the fragment, and
    // nulling the field drops this binding's own reference.
    btSubmitThisTimeView.setOnClickListener(null);
    btSubmitThisTimeView = null;
    btSubmitHistoryView.setOnClickListener(null);
    btSubmitHistoryView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btSubmit1View.setOnClickListener(null);
    btSubmit1View = null;
    // These views were bound only for clicks, so this is the single place their link to the
    // fragment is broken.
    btSureView.setOnClickListener(null);
    btSureView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    // The bt_7 to bt_00 buttons are released in the same order they were bound. The order carries
    // no meaning, since each pair of lines stands alone.
    bt7View.setOnClickListener(null);
    bt7View = null;
    bt8View.setOnClickListener(null);
    bt8View = null;
    bt9View.setOnClickListener(null);
    bt9View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    // After this line the binding holds no views and no fragment.
    bt00View.setOnClickListener(null);
    bt00View = null;
  }
}
