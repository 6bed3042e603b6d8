/*
 * Connects a batch VIP card recharge dialog to its layout: the constructor looks up each required
 * view by id, stores it in the dialog's fields, and gives nineteen clickable views (keypad keys,
 * query, confirm, cancel, close, clerk and pay-way pickers) a listener that forwards to the
 * dialog's onViewClicked(View). Each clickable view is also kept in a field of this class, so that
 * unbind() can later detach those listeners and null out both the dialog's view fields and its
 * own. The expected order is to construct once after the dialog's content view exists and to call
 * unbind() at most once.
 */
package com.jalrevo.cloudsalebos.dialog;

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

/**
 * Binds the views of BatchVipCardRechargeDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class BatchVipCardRechargeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; set to null by unbind(), which makes a second unbind() call fail.
   */
  private BatchVipCardRechargeDialog target;

  /**
   * Each of the following fields holds a view that received a click listener, so that unbind() can
   * detach exactly those listeners later.
   */
  private View bt0View;
  private View bt00View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View btBackView;
  private View btPointView;
  private View btQueryView;
  private View btSureView;
  private View btCancelView;
  private View ivCloseView;
  private View llClerkView;
  private View tvSelectPayWayView;

  /**
   * Uses the dialog's window decor view as the lookup root, so the dialog's content must already
   * be set; otherwise the required lookups below throw because the ids are not found.
   */
  public BatchVipCardRechargeDialog_ViewBinding(BatchVipCardRechargeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by every anonymous listener below, so each click goes to this
   * dialog instance even after this.target is cleared.
   */
  public BatchVipCardRechargeDialog_ViewBinding(final BatchVipCardRechargeDialog target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, naming the field in its
    // message, if the id is missing from source or the view is not of the given class, so a layout
    // change fails here at bind time rather than later with a null.
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.ll_payway_container = Utils.findRequiredViewAsType(source, R.id.ll_payway_container, "field 'll_payway_container'", LinearLayout.class);
    target.ll_clerk_container = Utils.findRequiredViewAsType(source, R.id.ll_clerk_container, "field 'll_clerk_container'", LinearLayout.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
    target.rv_member_list = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rv_member_list'", RecyclerView.class);
    // bt_query is looked up here for the field and again further down for its click listener; both
    // lookups resolve to the same view.
    target.bt_query = Utils.findRequiredViewAsType(source, R.id.bt_query, "field 'bt_query'", Button.class);
    target.tv_member_total = Utils.findRequiredViewAsType(source, R.id.tv_member_total, "field 'tv_member_total'", TextView.class);
    target.et_presentation_num = Utils.findRequiredViewAsType(source, R.id.et_presentation_num, "field 'et_presentation_num'", EditText.class);
    target.et_recharge_num = Utils.findRequiredViewAsType(source, R.id.et_recharge_num, "field 'et_recharge_num'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    // One local is reused for each clickable view: it is found, stored in its own field, then
    // given a listener.
    View view;
    // findRequiredView only checks that the id exists; the string names the method for the error
    // message if it does not.
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself on
    // the main thread, so a fast double tap on a key calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the one onViewClicked method can tell the keys apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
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
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same id as the bt_query field bound above; only the listener is attached here.
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close is both a field (ivClose) and a click source, so it is looked up twice, once for
    // each use.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_clerk is the click target, distinct from the ll_clerk_container field bound above.
    view = Utils.findRequiredView(source, R.id.ll_clerk, "method 'onViewClicked'");
    llClerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pay_way, "method 'onViewClicked'");
    tvSelectPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings made by the constructor; the dialog's view fields are null afterwards,
   * so the dialog must not touch them after this call.
   */
  @Override
  public void unbind() {
    BatchVipCardRechargeDialog target = this.target;
    // A second call finds target already null and throws, so unbind() may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call fails at the check above even though the
    // work below is still to run.
    this.target = null;

    // Only the fields assigned in the constructor are nulled; views that were only click sources
    // have no dialog field to clear.
    target.et_input_content = null;
    target.ivClose = null;
    target.tv_pay_way = null;
    target.ll_payway_container = null;
    target.ll_clerk_container = null;
    target.tv_clerk = null;
    target.rv_member_list = null;
    target.bt_query = null;
    target.tv_member_total = null;
    target.et_presentation_num = null;
    target.et_recharge_num = null;
    target.et_memo = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // dialog, so the views no longer keep the dialog reachable.
    bt0View.setOnClickListener(null);
    bt0View = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    bt8View.setOnClickListener(null);
    bt8View = null;
    bt9View.setOnClickListener(null);
    bt9View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llClerkView.setOnClickListener(null);
    llClerkView = null;
    // The last of the nineteen clickable views; every field declared for listeners is released
    // here in turn.
    tvSelectPayWayView.setOnClickListener(null);
    tvSelectPayWayView = null;
  }
}
