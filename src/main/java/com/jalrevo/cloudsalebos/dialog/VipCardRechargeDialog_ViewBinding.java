/*
 * Connects a VipCardRechargeDialog to its layout: 17 views are looked up by id into the dialog's
 * fields, and 18 clickable views get listeners that all call the dialog's onViewClicked with the
 * clicked view. The pad keys, the clerk row and the pay way selector are bound only for clicks and
 * are not stored in the dialog; the close icon is both a field and a click view. unbind clears the
 * fields and listeners and throws if run twice.
 */
package com.jalrevo.cloudsalebos.dialog;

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

/**
 * Binds the views of VipCardRechargeDialog (its fields carry the ids' names) and sends the clicks of the pad,
 * the buttons, the clerk and the payment way to onViewClicked.
 */
public class VipCardRechargeDialog_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, and null afterwards.
   */
  private VipCardRechargeDialog target;

  /**
   * The binding's own references to the clickable views, needed because most of them have no field
   * on the dialog.
   */
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View btPointView;
  private View bt0View;
  private View bt00View;
  private View btBackView;
  private View btCancelView;
  private View btSureView;
  /**
   * ll_clerk is a different id from the ll_clerk_container field below; only this binding keeps
   * it.
   */
  private View llClerkView;
  private View tvSelectPayWayView;
  private View ivCloseView;

  public VipCardRechargeDialog_ViewBinding(VipCardRechargeDialog target) {
    // Searches the window's decor view, so the dialog must have set its content before binding.
    this(target, target.getWindow().getDecorView());
  }

  public VipCardRechargeDialog_ViewBinding(final VipCardRechargeDialog target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view is of another class, so a broken
    // layout fails here.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The recharge, gift and memo inputs, read by the dialog when it acts on a click.
    target.et_recharge_num = Utils.findRequiredViewAsType(source, R.id.et_recharge_num, "field 'et_recharge_num'", EditText.class);
    target.et_presentation_num = Utils.findRequiredViewAsType(source, R.id.et_presentation_num, "field 'et_presentation_num'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    // The pay way and clerk containers are bound only as fields; clicks come from
    // tv_select_pay_way and ll_clerk instead.
    target.ll_payway_container = Utils.findRequiredViewAsType(source, R.id.ll_payway_container, "field 'll_payway_container'", LinearLayout.class);
    target.ll_clerk_container = Utils.findRequiredViewAsType(source, R.id.ll_clerk_container, "field 'll_clerk_container'", LinearLayout.class);
    // The print checkbox and copy count field have no listener here.
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.et_print_num = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'et_print_num'", EditText.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
    // These text views only show the member's card data; none of them takes clicks.
    target.tv_member_card_no = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tv_member_card_no'", TextView.class);
    target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_member_point = Utils.findRequiredViewAsType(source, R.id.tv_member_point, "field 'tv_member_point'", TextView.class);
    target.tv_init_balance = Utils.findRequiredViewAsType(source, R.id.tv_init_balance, "field 'tv_init_balance'", TextView.class);
    target.tv_total_consume = Utils.findRequiredViewAsType(source, R.id.tv_total_consume, "field 'tv_total_consume'", TextView.class);
    View view;
    // The pad keys are found only for their clicks, so the dialog sees them just through the view
    // given to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_1, "method 'onViewClicked'");
    bt1View = view;
    // Debounced: after one click, further clicks on any debounced view are dropped until the main
    // thread runs the posted re-enable, so a double tap adds one digit.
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
    // The point key is bound like the digits; whether a second point is allowed is up to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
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
    // The double zero key is a separate view, so onViewClicked gets it as its own id.
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back key shares the digit keys' handler as well.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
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
    // Cancel and sure reach the same onViewClicked as the keys; nothing here separates them.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clerk row reports its clicks under the ll_clerk id.
    view = Utils.findRequiredView(source, R.id.ll_clerk, "method 'onViewClicked'");
    llClerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay way selector is click-bound only; tv_pay_way above is a separate view.
    view = Utils.findRequiredView(source, R.id.tv_select_pay_way, "method 'onViewClicked'");
    tvSelectPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound twice, as the ivClose field and as a click view, both lookups returning the same view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipCardRechargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw before it reaches the nulled views.
    this.target = null;

    // Only the 17 field views are cleared on the dialog; the click-only views never reached it.
    target.ivClose = null;
    target.et_recharge_num = null;
    target.et_presentation_num = null;
    target.et_memo = null;
    target.tv_pay_way = null;
    target.ll_payway_container = null;
    target.ll_clerk_container = null;
    target.cb_print = null;
    target.et_print_num = null;
    target.tv_clerk = null;
    target.tv_member_card_no = null;
    target.tv_member_type = null;
    target.tv_member_name = null;
    target.tv_phone_num = null;
    target.tv_member_point = null;
    target.tv_init_balance = null;
    target.tv_total_consume = null;

    // Each listener captures the dialog, so removing it drops the view's reference to the dialog.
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
    btPointView.setOnClickListener(null);
    btPointView = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    // The clerk and pay way views are released only here, as the binding is the only place they
    // are kept.
    llClerkView.setOnClickListener(null);
    llClerkView = null;
    tvSelectPayWayView.setOnClickListener(null);
    tvSelectPayWayView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
