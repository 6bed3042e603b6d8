/*
 * Connects a MemberInfoFragment to the views of a layout that has already been inflated. The
 * constructor looks up each required view under source by its id, casts it to the expected widget
 * type and stores it in a field of the fragment. Fourteen of those views are clickable. For each
 * one the view is also kept in a private field of this class, and it gets a debouncing listener
 * that passes the click to the fragment's single onViewClicked method. unbind undoes all of this
 * once: it nulls the fragment's view fields, detaches every listener and drops the kept views. A
 * second call fails.
 */
package com.jalrevo.cloudsalebos.fragment;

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

public class MemberInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, and that null also marks the
   * bindings as cleared, so a later unbind can detect a repeat call.
   */
  private MemberInfoFragment target;

  /**
   * Every view that gets a click listener is held in one of these fields, one field per view.
   * unbind needs them to remove the listeners, and they are used for nothing else.
   */
  private View view2131296427;

  private View view2131297108;

  private View view2131296475;

  private View view2131296409;

  private View view2131296438;

  private View view2131296380;

  private View view2131296460;

  private View view2131296441;

  private View view2131296416;

  private View view2131297044;

  private View view2131297340;

  private View view2131297297;

  private View view2131297418;

  private View view2131297047;

  /**
   * source must be the root of the fragment's inflated layout. Each required lookup throws if its
   * id is absent under source, and each cast throws if the view is not the requested widget class.
   * A layout that drops or retypes one of these views therefore fails here rather than leaving a
   * null field. The quoted description strings are used only to build that error message.
   */
  public MemberInfoFragment_ViewBinding(final MemberInfoFragment target, View source) {
    this.target = target;

    // Scratch holder reused by every clickable view while it is looked up, cast, stored and given
    // its listener.
    View view;
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    // For clickable views the lookup and the cast are separate steps. That way the same View
    // object fills the typed fragment field and is also kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.bt_ic_card, "field 'btIcCard' and method 'onViewClicked'");
    target.btIcCard = Utils.castView(view, R.id.bt_ic_card, "field 'btIcCard'", Button.class);
    view2131296427 = view;
    // The debouncing listener ignores further clicks that arrive before the pending one has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same fragment method. onViewClicked must tell the
        // sources apart through the View it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views from here on with no listener are only looked up and cast, and they are not kept in
    // this class. unbind clears them through the fragment alone.
    target.et_member_card_no = Utils.findRequiredViewAsType(source, R.id.et_member_card_no, "field 'et_member_card_no'", EditText.class);
    target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
    // The cast type is the one given here, TextView. Any field declared with a narrower type in
    // the fragment would not accept this value.
    target.et_member_name = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'et_member_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.et_member_birthday = Utils.findRequiredViewAsType(source, R.id.et_member_birthday, "field 'et_member_birthday'", EditText.class);
    target.tv_open_card_time = Utils.findRequiredViewAsType(source, R.id.tv_open_card_time, "field 'tv_open_card_time'", TextView.class);
    target.tv_member_state = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tv_member_state'", TextView.class);
    target.tv_date_due = Utils.findRequiredViewAsType(source, R.id.tv_date_due, "field 'tv_date_due'", TextView.class);
    target.tv_give_card_store = Utils.findRequiredViewAsType(source, R.id.tv_give_card_store, "field 'tv_give_card_store'", TextView.class);
    target.et_introducer = Utils.findRequiredViewAsType(source, R.id.et_introducer, "field 'et_introducer'", TextView.class);
    target.tv_member_card_remaining_sum = Utils.findRequiredViewAsType(source, R.id.tv_member_card_remaining_sum, "field 'tv_member_card_remaining_sum'", TextView.class);
    target.tv_change_remaining_sum = Utils.findRequiredViewAsType(source, R.id.tv_change_remaining_sum, "field 'tv_change_remaining_sum'", TextView.class);
    target.tv_total_consume = Utils.findRequiredViewAsType(source, R.id.tv_total_consume, "field 'tv_total_consume'", TextView.class);
    target.tv_amount_arear = Utils.findRequiredViewAsType(source, R.id.tv_amount_arear, "field 'tv_amount_arear'", TextView.class);
    target.tv_total_recharge = Utils.findRequiredViewAsType(source, R.id.tv_total_recharge, "field 'tv_total_recharge'", TextView.class);
    target.tv_current_point = Utils.findRequiredViewAsType(source, R.id.tv_current_point, "field 'tv_current_point'", TextView.class);
    // An ImageView can be a click source too. iv_photo goes through the same split lookup, keep
    // and listen sequence as the buttons.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onViewClicked'");
    target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register_face, "field 'bt_register_face' and method 'onViewClicked'");
    target.bt_register_face = Utils.castView(view, R.id.bt_register_face, "field 'bt_register_face'", Button.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete_face, "field 'bt_delete_face' and method 'onViewClicked'");
    target.bt_delete_face = Utils.castView(view, R.id.bt_delete_face, "field 'bt_delete_face'", Button.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_member_card, "field 'bt_member_card' and method 'onViewClicked'");
    target.bt_member_card = Utils.castView(view, R.id.bt_member_card, "field 'bt_member_card'", Button.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_card_recharge, "field 'bt_card_recharge' and method 'onViewClicked'");
    target.bt_card_recharge = Utils.castView(view, R.id.bt_card_recharge, "field 'bt_card_recharge'", Button.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point_handle, "field 'bt_point_handle' and method 'onViewClicked'");
    target.bt_point_handle = Utils.castView(view, R.id.bt_point_handle, "field 'bt_point_handle'", Button.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more, "field 'bt_more' and method 'onViewClicked'");
    target.bt_more = Utils.castView(view, R.id.bt_more, "field 'bt_more'", Button.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_edit, "field 'bt_edit' and method 'onViewClicked'");
    target.bt_edit = Utils.castView(view, R.id.bt_edit, "field 'bt_edit'", Button.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_member_type and iv_sex are only looked up, while iv_calendar just below is clickable.
    // Whether a view takes clicks is set per view, not by its widget type.
    target.iv_member_type = Utils.findRequiredViewAsType(source, R.id.iv_member_type, "field 'iv_member_type'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calendar' and method 'onViewClicked'");
    target.iv_calendar = Utils.castView(view, R.id.iv_calendar, "field 'iv_calendar'", ImageView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_end_date = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'iv_end_date'", ImageView.class);
    target.iv_give_card_store = Utils.findRequiredViewAsType(source, R.id.iv_give_card_store, "field 'iv_give_card_store'", ImageView.class);
    target.tv_cardno_title = Utils.findRequiredViewAsType(source, R.id.tv_cardno_title, "field 'tv_cardno_title'", TextView.class);
    target.tv_member_type_title = Utils.findRequiredViewAsType(source, R.id.tv_member_type_title, "field 'tv_member_type_title'", TextView.class);
    target.tv_member_name_title = Utils.findRequiredViewAsType(source, R.id.tv_member_name_title, "field 'tv_member_name_title'", TextView.class);
    target.tv_phone_num_title = Utils.findRequiredViewAsType(source, R.id.tv_phone_num_title, "field 'tv_phone_num_title'", TextView.class);
    target.tv_member_birthday_title = Utils.findRequiredViewAsType(source, R.id.tv_member_birthday_title, "field 'tv_member_birthday_title'", TextView.class);
    target.tv_end_date_title = Utils.findRequiredViewAsType(source, R.id.tv_end_date_title, "field 'tv_end_date_title'", TextView.class);
    target.tv_introducer_title = Utils.findRequiredViewAsType(source, R.id.tv_introducer_title, "field 'tv_introducer_title'", TextView.class);
    // Here the LinearLayout itself gets the listener, not one of its children. For these rows
    // onViewClicked receives the layout as its argument.
    view = Utils.findRequiredView(source, R.id.ll_member_type, "field 'll_member_type' and method 'onViewClicked'");
    target.ll_member_type = Utils.castView(view, R.id.ll_member_type, "field 'll_member_type'", LinearLayout.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_member_type_container = Utils.findRequiredViewAsType(source, R.id.ll_member_type_container, "field 'll_member_type_container'", LinearLayout.class);
    target.ll_member_birthday = Utils.findRequiredViewAsType(source, R.id.ll_member_birthday, "field 'll_member_birthday'", LinearLayout.class);
    // ll_date_due follows the same pattern as ll_member_type. Its neighbours
    // ll_member_type_container, ll_member_birthday and ll_validate_container are bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_date_due, "field 'll_date_due' and method 'onViewClicked'");
    target.ll_date_due = Utils.castView(view, R.id.ll_date_due, "field 'll_date_due'", LinearLayout.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_validate_container = Utils.findRequiredViewAsType(source, R.id.ll_validate_container, "field 'll_validate_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'll_sex' and method 'onViewClicked'");
    target.ll_sex = Utils.castView(view, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_calendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'll_calendar'", LinearLayout.class);
    target.et_validity = Utils.findRequiredViewAsType(source, R.id.et_validity, "field 'et_validity'", EditText.class);
    // iv_calendar_validity is the last of the fourteen clickable views. Its kept field is the
    // final one that unbind has to detach.
    view = Utils.findRequiredView(source, R.id.iv_calendar_validity, "field 'iv_calendar_validity' and method 'onViewClicked'");
    target.iv_calendar_validity = Utils.castView(view, R.id.iv_calendar_validity, "field 'iv_calendar_validity'", ImageView.class);
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields are assigned in the order written. If a lookup throws partway through, the earlier
    // fragment fields stay set, the later ones stay null, and no binding object is returned.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the null check and the clearing that follows act on one
    // value.
    MemberInfoFragment target = this.target;
    // A second unbind on the same instance throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so every later call sees null, even if the nulling
    // below is interrupted.
    this.target = null;

    // Each fragment field that the constructor set is nulled again. Afterwards the fragment no
    // longer refers to any view of this layout.
    target.ivMember = null;
    target.btIcCard = null;
    target.et_member_card_no = null;
    target.tv_member_type = null;
    target.et_member_name = null;
    target.tv_sex = null;
    target.et_phone_num = null;
    target.et_member_birthday = null;
    target.tv_open_card_time = null;
    target.tv_member_state = null;
    target.tv_date_due = null;
    target.tv_give_card_store = null;
    target.et_introducer = null;
    target.tv_member_card_remaining_sum = null;
    target.tv_change_remaining_sum = null;
    target.tv_total_consume = null;
    target.tv_amount_arear = null;
    target.tv_total_recharge = null;
    target.tv_current_point = null;
    target.iv_photo = null;
    target.bt_register_face = null;
    target.bt_delete_face = null;
    target.bt_member_card = null;
    target.bt_card_recharge = null;
    target.bt_point_handle = null;
    target.bt_more = null;
    target.bt_edit = null;
    target.iv_member_type = null;
    target.iv_sex = null;
    target.iv_calendar = null;
    target.iv_end_date = null;
    target.iv_give_card_store = null;
    target.tv_cardno_title = null;
    target.tv_member_type_title = null;
    target.tv_member_name_title = null;
    target.tv_phone_num_title = null;
    target.tv_member_birthday_title = null;
    target.tv_end_date_title = null;
    target.tv_introducer_title = null;
    target.ll_member_type = null;
    target.ll_member_type_container = null;
    target.ll_member_birthday = null;
    target.ll_date_due = null;
    target.ll_validate_container = null;
    target.ll_sex = null;
    target.ll_calendar = null;
    target.et_validity = null;
    target.iv_calendar_validity = null;
    target.ll_bottom = null;

    // Each anonymous listener captures the fragment. Listeners are detached before the kept views
    // are dropped, so that the views no longer lead back to the fragment. Every kept field is
    // non-null here, because a constructor that returned normally assigned all fourteen.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
  }
}
