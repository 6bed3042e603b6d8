/*
 * Binds PostponeTimeCardDialog's member labels, card list, date and memo fields, radio group and
 * buttons, container, print checkbox and three clickable views into the dialog. It sends clicks
 * from the close, cancel, choose, confirm, calendar, keyboard and delete views to the dialog's
 * onViewClicked(View). Views that are both fields and click targets are found once and cast, while
 * plain fields are found and type-checked in one call. A missing id or wrong type makes the
 * constructor throw; unbind() nulls all 14 fields, removes all 7 listeners and may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of PostponeTimeCardDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class PostponeTimeCardDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which turns a second call into an exception.
   */
  private PostponeTimeCardDialog target;

  /**
   * Plain View references to the seven clickable views, kept so unbind() can remove their
   * listeners after the dialog's fields are nulled.
   */
  private View ivCloseView;
  private View btCancelView;
  private View btChooceView;
  private View btConfirmView;
  private View ivCalendarStartView;
  private View ivKeybordView;
  private View ivDeleteView;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public PostponeTimeCardDialog_ViewBinding(PostponeTimeCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostponeTimeCardDialog_ViewBinding(final PostponeTimeCardDialog target, View source) {
    this.target = target;

    target.tv_member_card_no = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tv_member_card_no'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    // Typed as the support-library RecyclerView; a layout using a different RecyclerView class
    // would fail this type check.
    target.rv_timecard_list = Utils.findRequiredViewAsType(source, R.id.rv_timecard_list, "field 'rv_timecard_list'", RecyclerView.class);
    target.et_date = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'et_date'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    // The group and both of its radio buttons are bound separately, so the dialog holds the group
    // and each button as its own field.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_date = Utils.findRequiredViewAsType(source, R.id.rb_date, "field 'rb_date'", RadioButton.class);
    target.rb_day = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rb_day'", RadioButton.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    // Reused for each clickable lookup; its value is stored in a private field before the next
    // lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    // One lookup serves both the field and the listener: castView checks the type, and the
    // description names both uses, so a failure message points at the field and the method.
    view = Utils.findRequiredView(source, R.id.bt_chooce, "field 'bt_chooce' and method 'onViewClicked'");
    target.bt_chooce = Utils.castView(view, R.id.bt_chooce, "field 'bt_chooce'", Button.class);
    btChooceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_calendar_start and iv_keybord use the same single-lookup pattern as bt_chooce.
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "field 'iv_calendar_start' and method 'onViewClicked'");
    target.iv_calendar_start = Utils.castView(view, R.id.iv_calendar_start, "field 'iv_calendar_start'", ImageView.class);
    ivCalendarStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keybord, "field 'iv_keybord' and method 'onViewClicked'");
    target.iv_keybord = Utils.castView(view, R.id.iv_keybord, "field 'iv_keybord'", ImageView.class);
    ivKeybordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_delete gets a listener only; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all 14 dialog fields, including the three cast ones, then removes and drops the 7
   * listeners. The listeners capture target, so removing them stops the views from keeping the
   * dialog reachable.
   */
  @Override
  public void unbind() {
    PostponeTimeCardDialog target = this.target;
    // A second call throws before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_card_no = null;
    target.tv_member_name = null;
    target.tv_phone_num = null;
    target.rv_timecard_list = null;
    target.bt_chooce = null;
    target.et_date = null;
    target.et_memo = null;
    target.rg = null;
    target.rb_date = null;
    target.rb_day = null;
    target.iv_calendar_start = null;
    target.iv_keybord = null;
    target.ll_container = null;
    target.cb_print = null;


    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btChooceView.setOnClickListener(null);
    btChooceView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCalendarStartView.setOnClickListener(null);
    ivCalendarStartView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
