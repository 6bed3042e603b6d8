/*
 * Binds ten views of the dialog's layout into its fields: an EditText, a keyboard icon and query
 * button, four TextViews, a RecyclerView, a CheckBox and a LinearLayout. Five views get debounced
 * listeners that forward to onViewClicked. unbind nulls the fields, then detaches those listeners
 * through the copies kept here.
 */
package com.jalrevo.cloudsalebos.dialog;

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

/**
 * Binds the views of ConvertPointDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class ConvertPointDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is the already-cleared marker.
   */
  private ConvertPointDialog target;

  /**
   * bt_confirm, bt_cancel and iv_close are not assigned to dialog fields here, so these copies are
   * the binding's only handle on them.
   */
  private View btQueryView;
  private View ivKeybordView;
  private View btConfirmView;
  private View btCancelView;
  private View ivCloseView;

  /**
   * Searches the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  public ConvertPointDialog_ViewBinding(ConvertPointDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvertPointDialog_ViewBinding(final ConvertPointDialog target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException when the id is missing or the view has
    // another class.
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    // iv_keybord and bt_query are bound here and again below as click sources; both lookups return
    // the same view.
    target.iv_keybord = Utils.findRequiredViewAsType(source, R.id.iv_keybord, "field 'iv_keybord'", ImageView.class);
    target.bt_query = Utils.findRequiredViewAsType(source, R.id.bt_query, "field 'bt_query'", Button.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vipno, "field 'tv_vipno'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_current_point = Utils.findRequiredViewAsType(source, R.id.tv_current_point, "field 'tv_current_point'", TextView.class);
    // The class checked is the support-library RecyclerView, so the layout must use that widget at
    // this id.
    target.rv_convert_product = Utils.findRequiredViewAsType(source, R.id.rv_convert_product, "field 'rv_convert_product'", RecyclerView.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
    // Shared debounce: after one handled click, clicks on any DebouncingOnClickListener view are
    // ignored until the re-enable posted to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets only the clicked view, so it tells query, keyboard, confirm, cancel and
        // close apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keybord, "method 'onViewClicked'");
    ivKeybordView = view;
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
  }

  @Override
  public void unbind() {
    ConvertPointDialog target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input_content = null;
    target.iv_keybord = null;
    target.bt_query = null;
    target.tv_member_name = null;
    target.tv_vipno = null;
    target.tv_phone_num = null;
    target.tv_current_point = null;
    target.rv_convert_product = null;
    target.cb_print = null;
    target.ll_container = null;

    // Listeners are detached after the fields are cleared, using the copies held here, which
    // unbind then nulls.
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
