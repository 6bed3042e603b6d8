/*
 * Looks up the dialog's print checkbox, input field, member and sale-number text views, time-card
 * list and container by id and stores them in the dialog's fields. It then hooks six clickable
 * views so that each click calls the dialog's onViewClicked with the clicked view. All binding
 * happens in the constructor, and unbind undoes it by clearing the dialog's fields, removing the
 * listeners and dropping the kept views. The View fields exist only so unbind can reach the click
 * sources again, and a binding can be unbound once.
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

/**
 * Binds the views of VipPickupDialog that its fields name and sends the clicks its onViewClicked method takes there.
 */
public class VipPickupDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the binding as already
   * cleared.
   */
  private VipPickupDialog target;

  private View btCancelView;
  private View ivCloseView;
  private View btChangeMemberView;
  private View btConfirmView;
  private View btQueryView;
  private View ivKeybordView;

  public VipPickupDialog_ViewBinding(VipPickupDialog target) {
    // Searches the dialog's window decor view, so the dialog's content must already be in its
    // window when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VipPickupDialog_ViewBinding(final VipPickupDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_member_card_no = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tv_member_card_no'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_saleno = Utils.findRequiredViewAsType(source, R.id.tv_saleno, "field 'tv_saleno'", TextView.class);
    target.rv_timecard_list = Utils.findRequiredViewAsType(source, R.id.rv_timecard_list, "field 'rv_timecard_list'", RecyclerView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    // This view is both a field and a click source, so it is looked up once, then cast for the
    // field, and the same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_keybord, "field 'iv_keybord' and method 'onViewClicked'");
    target.iv_keybord = Utils.castView(view, R.id.iv_keybord, "field 'iv_keybord'", ImageView.class);
    ivKeybordView = view;
    // Butter Knife's debouncing listener drops clicks on any debounced view that arrive before the
    // main thread has finished with the current one. Every listener here calls the same
    // onViewClicked, which gets only the clicked view to tell the sources apart.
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
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_member, "method 'onViewClicked'");
    btChangeMemberView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipPickupDialog target = this.target;
    // A second call to unbind fails here instead of dereferencing views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_print = null;
    target.et_input_content = null;
    target.tv_member_name = null;
    target.tv_member_card_no = null;
    target.tv_phone_num = null;
    target.tv_saleno = null;
    target.rv_timecard_list = null;
    target.ll_container = null;
    target.iv_keybord = null;

    // Each anonymous listener captures the dialog, so removing it breaks the link from the view
    // back to the dialog before the view reference is dropped.
    btCancelView.setOnClickListener(null);
    btCancelView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    btChangeMemberView.setOnClickListener(null);
    btChangeMemberView = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    btQueryView.setOnClickListener(null);
    btQueryView = null;

    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
  }
}
