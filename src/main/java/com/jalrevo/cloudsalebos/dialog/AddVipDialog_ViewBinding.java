/*
 * Ties AddVipDialog's view fields to views found under its window, and sends clicks on 24 views to
 * the dialog's single onViewClicked method, which receives the clicked view. The constructor works
 * in two passes: first 38 field lookups with no listeners, then 24 listener registrations, several
 * of which look up a view already stored in a field. Each view that gets a listener is also kept
 * in a private field here, so unbind can detach it. unbind clears all fields and listeners and may
 * run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of AddVipDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class AddVipDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private AddVipDialog target;

  /**
   * One entry for each click listener registered in the constructor; none of these views is handed
   * to the dialog from here.
   */
  private View llSexView;
  private View llBirthdayTypeView;
  private View llMemberTypeView;
  private View llPpMemberView;
  private View llQkxfView;
  private View tvSelectPayWayView;
  private View ivCloseView;
  /**
   * The bt_ views have no dialog field, so these references are the only handle unbind has to
   * detach their listeners.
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
  private View btCancelView;
  private View btPointView;
  private View btSureView;
  private View ivCalendarView;
  private View llClerkView;

  /**
   * Uses the dialog window's decor view as the search root; the dialog's content must already be
   * in place, or the required lookups throw.
   */
  public AddVipDialog_ViewBinding(AddVipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVipDialog_ViewBinding(final AddVipDialog target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds and casts, and throws when the id is missing or the
    // view is of another class, naming the field in the message.
    target.tv_cardno_title = Utils.findRequiredViewAsType(source, R.id.tv_cardno_title, "field 'tv_cardno_title'", TextView.class);
    target.et_member_card_no = Utils.findRequiredViewAsType(source, R.id.et_member_card_no, "field 'et_member_card_no'", EditText.class);
    // ll_member_type_container and ll_member_type are separate ids; only ll_member_type gets a
    // click listener below.
    target.ll_member_type_container = Utils.findRequiredViewAsType(source, R.id.ll_member_type_container, "field 'll_member_type_container'", LinearLayout.class);
    target.ll_member_type = Utils.findRequiredViewAsType(source, R.id.ll_member_type, "field 'll_member_type'", LinearLayout.class);
    target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
    target.et_member_name = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'et_member_name'", EditText.class);
    // ll_sex is stored here and then found again for its listener, so the field and the listener
    // are on the same view object.
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.et_member_birthday = Utils.findRequiredViewAsType(source, R.id.et_member_birthday, "field 'et_member_birthday'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    // Neither check box gets a listener from this binding.
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.cb_member_cz = Utils.findRequiredViewAsType(source, R.id.cb_member_cz, "field 'cb_member_cz'", CheckBox.class);
    target.et_recharge_num = Utils.findRequiredViewAsType(source, R.id.et_recharge_num, "field 'et_recharge_num'", EditText.class);
    target.ll_payway_container = Utils.findRequiredViewAsType(source, R.id.ll_payway_container, "field 'll_payway_container'", LinearLayout.class);
    target.et_presentation_num = Utils.findRequiredViewAsType(source, R.id.et_presentation_num, "field 'et_presentation_num'", EditText.class);
    // The close icon is stored as ivClose here and given a click listener further down under the
    // same id, iv_close.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // ll_pp_member is a RelativeLayout, unlike the ll_ views here that are bound as LinearLayout;
    // castView throws if the layout changes that type.
    target.ll_pp_member = Utils.findRequiredViewAsType(source, R.id.ll_pp_member, "field 'll_pp_member'", RelativeLayout.class);
    target.tv_pp_member = Utils.findRequiredViewAsType(source, R.id.tv_pp_member, "field 'tv_pp_member'", TextView.class);
    target.vip_card_price = Utils.findRequiredViewAsType(source, R.id.vip_card_price, "field 'vip_card_price'", TextView.class);
    target.tv_init_balance = Utils.findRequiredViewAsType(source, R.id.tv_init_balance, "field 'tv_init_balance'", TextView.class);
    target.tv_sell_card_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_card_price, "field 'tv_sell_card_price'", TextView.class);
    target.et_sell_card_price = Utils.findRequiredViewAsType(source, R.id.et_sell_card_price, "field 'et_sell_card_price'", EditText.class);
    target.et_introducer = Utils.findRequiredViewAsType(source, R.id.et_introducer, "field 'et_introducer'", EditText.class);
    // rl_hycz is only stored, with no listener.
    target.rl_hycz = Utils.findRequiredViewAsType(source, R.id.rl_hycz, "field 'rl_hycz'", RelativeLayout.class);
    target.tv_skhj = Utils.findRequiredViewAsType(source, R.id.tv_skhj, "field 'tv_skhj'", TextView.class);
    target.ll_qkxf = Utils.findRequiredViewAsType(source, R.id.ll_qkxf, "field 'll_qkxf'", LinearLayout.class);
    target.tv_qkxf = Utils.findRequiredViewAsType(source, R.id.tv_qkxf, "field 'tv_qkxf'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // ll_clerk is the last view that is both a field and a click target; ll_clerk_container is a
    // separate view with no listener.
    target.ll_clerk = Utils.findRequiredViewAsType(source, R.id.ll_clerk, "field 'll_clerk'", LinearLayout.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
    target.ll_clerk_container = Utils.findRequiredViewAsType(source, R.id.ll_clerk_container, "field 'll_clerk_container'", LinearLayout.class);
    target.et_sfz = Utils.findRequiredViewAsType(source, R.id.et_sfz, "field 'et_sfz'", EditText.class);
    target.ll_birthday_type = Utils.findRequiredViewAsType(source, R.id.ll_birthday_type, "field 'll_birthday_type'", LinearLayout.class);
    target.tv_birthday_type = Utils.findRequiredViewAsType(source, R.id.tv_birthday_type, "field 'tv_birthday_type'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    target.et_cz_memo = Utils.findRequiredViewAsType(source, R.id.et_cz_memo, "field 'et_cz_memo'", EditText.class);
    // The local variable is reused for every listener lookup; each view is saved to its private
    // field before the next lookup overwrites it.
    View view;
    // ll_sex, ll_birthday_type, ll_member_type, ll_pp_member, ll_qkxf and ll_clerk are looked up
    // again by id, which yields the same views already held in the dialog's fields.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexView = view;
    // Each DebouncingOnClickListener filters a click that comes too soon after another, then
    // passes the clicked view to onViewClicked, which has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday_type, "method 'onViewClicked'");
    llBirthdayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_type, "method 'onViewClicked'");
    llMemberTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pp_member, "method 'onViewClicked'");
    llPpMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qkxf, "method 'onViewClicked'");
    llQkxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_select_pay_way has a listener but no dialog field; tv_pay_way above is a different view.
    view = Utils.findRequiredView(source, R.id.tv_select_pay_way, "method 'onViewClicked'");
    tvSelectPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second lookup of iv_close; the field set earlier and this listener refer to one view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_0 to bt_9, bt_00, bt_back, bt_cancel, bt_point and bt_sure get listeners only, so
    // onViewClicked can tell them apart only by the id of p0.
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // bt_back gets no field either; its only link to the dialog is this listener.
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
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_sure goes to the same onViewClicked as every other view; nothing in this class tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_calendar has a listener but no field.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'onViewClicked'");
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the 24 registrations, with the same count and order as the private view fields.
    view = Utils.findRequiredView(source, R.id.ll_clerk, "method 'onViewClicked'");
    llClerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the fields can still be cleared after this.target is set to
    // null.
    AddVipDialog target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 38 fields the constructor assigned, in the same order, so the dialog keeps no
    // references to its views.
    target.tv_cardno_title = null;
    target.et_member_card_no = null;
    target.ll_member_type_container = null;
    target.ll_member_type = null;
    target.tv_member_type = null;
    target.et_member_name = null;
    target.ll_sex = null;
    target.tv_sex = null;
    target.et_member_birthday = null;
    target.et_phone_num = null;
    target.tv_pay_way = null;
    target.cb_print = null;
    target.cb_member_cz = null;
    target.et_recharge_num = null;
    target.ll_payway_container = null;
    target.et_presentation_num = null;
    target.ivClose = null;
    target.ll_pp_member = null;
    target.tv_pp_member = null;
    target.vip_card_price = null;
    target.tv_init_balance = null;
    target.tv_sell_card_price = null;
    target.et_sell_card_price = null;
    target.et_introducer = null;
    target.rl_hycz = null;
    target.tv_skhj = null;
    target.ll_qkxf = null;
    target.tv_qkxf = null;
    target.et_password = null;
    target.ll_clerk = null;
    target.tv_clerk = null;
    target.ll_clerk_container = null;
    target.et_sfz = null;
    target.ll_birthday_type = null;
    target.tv_birthday_type = null;
    target.et_address = null;
    target.et_memo = null;
    target.et_cz_memo = null;

    // Removes each of the 24 listeners before dropping the reference; each listener captures
    // target, so a view left with one would keep the dialog reachable.
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBirthdayTypeView.setOnClickListener(null);
    llBirthdayTypeView = null;
    llMemberTypeView.setOnClickListener(null);
    llMemberTypeView = null;
    llPpMemberView.setOnClickListener(null);
    llPpMemberView = null;
    llQkxfView.setOnClickListener(null);
    llQkxfView = null;
    tvSelectPayWayView.setOnClickListener(null);
    tvSelectPayWayView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    // The bt_ listeners are detached in the order they were registered, from bt_0 through bt_9.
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
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    // The last listener removed; after this, every private view field is null.
    llClerkView.setOnClickListener(null);
    llClerkView = null;
  }
}
