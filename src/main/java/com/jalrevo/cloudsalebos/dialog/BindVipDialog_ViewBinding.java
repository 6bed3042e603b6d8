/*
 * Connects a VIP card binding dialog to its layout: the constructor fills the dialog's view fields
 * (card number, member type, name, sex, phone, calendar type, ID card, birthday, validity,
 * address, memo, card price, sell price, clerk, pay way, print checkbox) from required lookups by
 * id. It then gives twenty-three clickable views a listener that forwards to the dialog's
 * onViewClicked(View), and keeps each of those views in a field here. unbind() reverses both
 * steps, clearing the dialog's fields and detaching every listener it attached. The binding must
 * be created after the dialog's content view exists and unbound at most once.
 */
package com.jalrevo.cloudsalebos.dialog;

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

/**
 * Binds the views of BindVipDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class BindVipDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; nulled by unbind(), and that null is what rejects a second
   * unbind().
   */
  private BindVipDialog target;

  /**
   * Views given click listeners, kept so unbind() can remove exactly those listeners;
   * btQueryMemberView is the only one that also fills a dialog field in the same lookup.
   */
  private View btQueryMemberView;
  private View llSexView;
  private View ivCloseView;
  private View btSureView;
  private View btCancelView;
  private View llCalenderTypeView;
  private View bt0View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View bt00View;
  private View btPointView;
  private View btBackView;
  private View llMemberTypeView;
  private View llClerkView;
  private View tvSelectPayWayView;
  private View ivCalendarView;

  /**
   * Looks views up under the dialog's window decor view, so setContentView must have run first or
   * the required lookups throw.
   */
  public BindVipDialog_ViewBinding(BindVipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls onViewClicked on
   * it.
   */
  public BindVipDialog_ViewBinding(final BindVipDialog target, View source) {
    this.target = target;

    // Every findRequiredViewAsType call throws IllegalStateException naming the field if the id is
    // absent or the view has another class, so each of these views is non-null once the
    // constructor returns.
    target.et_member_card_no = Utils.findRequiredViewAsType(source, R.id.et_member_card_no, "field 'et_member_card_no'", EditText.class);
    target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
    target.et_member_name = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'et_member_name'", EditText.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    // ll_sex is read into a field here and looked up again later only to attach its click
    // listener.
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.tv_calender_type = Utils.findRequiredViewAsType(source, R.id.tv_calender_type, "field 'tv_calender_type'", TextView.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_member_birthday = Utils.findRequiredViewAsType(source, R.id.et_member_birthday, "field 'et_member_birthday'", EditText.class);
    target.et_member_valid_time = Utils.findRequiredViewAsType(source, R.id.et_member_valid_time, "field 'et_member_valid_time'", EditText.class);
    target.et_member_addres = Utils.findRequiredViewAsType(source, R.id.et_member_addres, "field 'et_member_addres'", EditText.class);
    target.et_member_memo = Utils.findRequiredViewAsType(source, R.id.et_member_memo, "field 'et_member_memo'", EditText.class);
    target.vip_card_price = Utils.findRequiredViewAsType(source, R.id.vip_card_price, "field 'vip_card_price'", TextView.class);
    target.et_sell_card_price = Utils.findRequiredViewAsType(source, R.id.et_sell_card_price, "field 'et_sell_card_price'", EditText.class);
    target.ll_clerk_container = Utils.findRequiredViewAsType(source, R.id.ll_clerk_container, "field 'll_clerk_container'", LinearLayout.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
    // ivClose and ll_calender_type are also click sources; their listeners are attached further
    // down through separate lookups of the same ids.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ll_member_type_container = Utils.findRequiredViewAsType(source, R.id.ll_member_type_container, "field 'll_member_type_container'", LinearLayout.class);
    target.ll_calender_type = Utils.findRequiredViewAsType(source, R.id.ll_calender_type, "field 'll_calender_type'", LinearLayout.class);
    target.ll_payway_container = Utils.findRequiredViewAsType(source, R.id.ll_payway_container, "field 'll_payway_container'", LinearLayout.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    // Shared local reused for each clickable view: looked up, stored in its field, then given a
    // listener.
    View view;
    // The message names both the field and the method, because this single lookup serves both the
    // bt_query_member field and its click listener.
    view = Utils.findRequiredView(source, R.id.bt_query_member, "field 'bt_query_member' and method 'onViewClicked'");
    // castView checks the found view is a Button and throws IllegalStateException naming the field
    // if it is not.
    target.bt_query_member = Utils.castView(view, R.id.bt_query_member, "field 'bt_query_member'", Button.class);
    // Kept separately from the dialog's field so unbind() can still reach the view after clearing
    // target.bt_query_member.
    btQueryMemberView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // main thread, so a quick double tap on the query button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same id as the ll_sex field above; this lookup only wires the click, and both lookups yield
    // the same view.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same view as the ivClose field; looked up again here for its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    // Same view as the ll_calender_type field; looked up again here only for its listener.
    view = Utils.findRequiredView(source, R.id.ll_calender_type, "method 'onViewClicked'");
    llCalenderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keypad keys bt_0 to bt_9 all forward to onViewClicked, which receives the pressed view
    // and so can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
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
    // bt_00, bt_point and bt_back complete the keypad and share the same handler as the digit
    // keys.
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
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
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_member_type is the click target, distinct from the ll_member_type_container field bound
    // above.
    view = Utils.findRequiredView(source, R.id.ll_member_type, "method 'onViewClicked'");
    llMemberTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // iv_calendar has no dialog field and is bound only as a click source.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'onViewClicked'");
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor; after it returns, the dialog's view fields are null and must not be
   * read.
   */
  @Override
  public void unbind() {
    BindVipDialog target = this.target;
    // The check relies on target being cleared below, so any second call throws instead of running
    // the detach steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that a repeated call fails at the check even though the
    // steps below are still to run.
    this.target = null;

    // bt_query_member is cleared apart from the other fields because it was assigned through the
    // combined field-and-method lookup.
    target.bt_query_member = null;

    // Every field assigned in the constructor is nulled here, so the dialog holds no view
    // references after unbinding.
    target.et_member_card_no = null;
    target.tv_member_type = null;
    target.et_member_name = null;
    target.tv_sex = null;
    target.ll_sex = null;
    target.et_phone_num = null;
    target.tv_calender_type = null;
    target.et_idcard = null;
    target.et_member_birthday = null;
    target.et_member_valid_time = null;
    target.et_member_addres = null;
    target.et_member_memo = null;
    target.vip_card_price = null;
    target.et_sell_card_price = null;
    target.ll_clerk_container = null;
    target.tv_clerk = null;
    target.ivClose = null;
    target.ll_member_type_container = null;
    target.ll_calender_type = null;
    target.ll_payway_container = null;
    target.tv_pay_way = null;
    target.cb_print = null;

    // Setting each listener to null removes the view's reference to the anonymous listener, which
    // holds the dialog, so the views no longer keep the dialog reachable.
    btQueryMemberView.setOnClickListener(null);
    btQueryMemberView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    llCalenderTypeView.setOnClickListener(null);
    llCalenderTypeView = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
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
    bt00View.setOnClickListener(null);
    bt00View = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    llMemberTypeView.setOnClickListener(null);
    llMemberTypeView = null;
    llClerkView.setOnClickListener(null);
    llClerkView = null;
    tvSelectPayWayView.setOnClickListener(null);
    tvSelectPayWayView = null;
    // ivCalendarView is the last of the twenty-three clickable views; each one is detached and
    // nulled in turn.
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
  }
}
