/*
 * Wires a LabelSettingDialog to its layout. The constructor looks up each required view by
 * resource id and casts it into the matching field on the dialog. For seventeen of those views it
 * also installs a debouncing click listener that forwards to the dialog's single onViewClicked
 * method, so that method must tell views apart by id. Views that get a listener are also held in
 * this object's own fields, which unbind uses to detach the listeners after clearing the dialog's
 * fields. Binding must happen after the dialog's content is in its window, and unbind may run only
 * once.
 */
package com.jalrevo.cloudsalebos.label;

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

public class LabelSettingDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private LabelSettingDialog target;

  /**
   * Each ...View field holds a view that got a click listener, so unbind can remove it later.
   * bt_confirm and bt_cancel are held only here, since the dialog gets no field for them.
   */
  private View ivCloseView;

  private View llPrintTypeView;

  private View llLabelTypeView;

  private View llShopQueryTypeView;

  private View llCodeQueryTypeView;

  private View cbStockShowView;

  private View llMemberTypeView;

  private View cbCodeShowView;

  private View llCodePrintView;

  private View llCodeSettingView;

  private View ivReduceView;

  private View ivAddView;

  private View llOrderNumView;

  private View tvUsbadressView;

  private View btUsbcontView;

  private View btConfirmView;

  private View btCancelView;

  public LabelSettingDialog_ViewBinding(LabelSettingDialog target) {
    // Binds against the window's decor view, so lookups cover the whole dialog content. Call this
    // after setContentView, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LabelSettingDialog_ViewBinding(final LabelSettingDialog target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so the same found instance receives both the
    // typed field and the listener.
    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent. castView throws when the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it after one is
    // handled. A quick double tap on any bound view therefore yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print_type, "field 'll_print_type' and method 'onViewClicked'");
    target.ll_print_type = Utils.castView(view, R.id.ll_print_type, "field 'll_print_type'", LinearLayout.class);
    llPrintTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener.
    target.tv_print_type = Utils.findRequiredViewAsType(source, R.id.tv_print_type, "field 'tv_print_type'", TextView.class);
    target.img_print_type = Utils.findRequiredViewAsType(source, R.id.img_print_type, "field 'img_print_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_label_type, "field 'll_label_type' and method 'onViewClicked'");
    target.ll_label_type = Utils.castView(view, R.id.ll_label_type, "field 'll_label_type'", LinearLayout.class);
    llLabelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_label_type = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tv_label_type'", TextView.class);
    target.img_label_type = Utils.findRequiredViewAsType(source, R.id.img_label_type, "field 'img_label_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopQuery_type, "field 'll_shopQuery_type' and method 'onViewClicked'");
    target.ll_shopQuery_type = Utils.castView(view, R.id.ll_shopQuery_type, "field 'll_shopQuery_type'", LinearLayout.class);
    llShopQueryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shopQuery_type = Utils.findRequiredViewAsType(source, R.id.tv_shopQuery_type, "field 'tv_shopQuery_type'", TextView.class);
    target.img_shopQuery_type = Utils.findRequiredViewAsType(source, R.id.img_shopQuery_type, "field 'img_shopQuery_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_CodeQuery_type, "field 'll_CodeQuery_type' and method 'onViewClicked'");
    target.ll_CodeQuery_type = Utils.castView(view, R.id.ll_CodeQuery_type, "field 'll_CodeQuery_type'", LinearLayout.class);
    llCodeQueryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_CodeQuery_type = Utils.findRequiredViewAsType(source, R.id.tv_CodeQuery_type, "field 'tv_CodeQuery_type'", TextView.class);
    target.img_CodeQuery_type = Utils.findRequiredViewAsType(source, R.id.img_CodeQuery_type, "field 'img_CodeQuery_type'", ImageView.class);
    // The check box forwards its click, not a checked-change event. By the time onViewClicked
    // runs, the checked state has already toggled.
    view = Utils.findRequiredView(source, R.id.cb_stock_show, "field 'cb_stock_show' and method 'onViewClicked'");
    target.cb_stock_show = Utils.castView(view, R.id.cb_stock_show, "field 'cb_stock_show'", CheckBox.class);
    cbStockShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberType, "field 'll_memberType' and method 'onViewClicked'");
    target.ll_memberType = Utils.castView(view, R.id.ll_memberType, "field 'll_memberType'", LinearLayout.class);
    llMemberTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_memberType = Utils.findRequiredViewAsType(source, R.id.tv_memberType, "field 'tv_memberType'", TextView.class);
    target.img_memberType = Utils.findRequiredViewAsType(source, R.id.img_memberType, "field 'img_memberType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_code_show, "field 'cb_code_show' and method 'onViewClicked'");
    target.cb_code_show = Utils.castView(view, R.id.cb_code_show, "field 'cb_code_show'", CheckBox.class);
    cbCodeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_print, "field 'll_code_print' and method 'onViewClicked'");
    target.ll_code_print = Utils.castView(view, R.id.ll_code_print, "field 'll_code_print'", LinearLayout.class);
    llCodePrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_code_print = Utils.findRequiredViewAsType(source, R.id.tv_code_print, "field 'tv_code_print'", TextView.class);
    target.img_code_print = Utils.findRequiredViewAsType(source, R.id.img_code_print, "field 'img_code_print'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_code_setting, "field 'll_code_setting' and method 'onViewClicked'");
    target.ll_code_setting = Utils.castView(view, R.id.ll_code_setting, "field 'll_code_setting'", LinearLayout.class);
    llCodeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_code_setting = Utils.findRequiredViewAsType(source, R.id.tv_code_setting, "field 'tv_code_setting'", TextView.class);
    target.img_code_setting = Utils.findRequiredViewAsType(source, R.id.img_code_setting, "field 'img_code_setting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'iv_reduce' and method 'onViewClicked'");
    target.iv_reduce = Utils.castView(view, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_num gets no listener here, so typed digits reach the dialog only when it reads the field
    // itself.
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_num, "field 'll_order_num' and method 'onViewClicked'");
    target.ll_order_num = Utils.castView(view, R.id.ll_order_num, "field 'll_order_num'", LinearLayout.class);
    llOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.img_order_num = Utils.findRequiredViewAsType(source, R.id.img_order_num, "field 'img_order_num'", ImageView.class);
    // Unlike the other text views, tv_usbadress is itself clickable and forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_usbadress, "field 'tv_usbadress' and method 'onViewClicked'");
    target.tv_usbadress = Utils.castView(view, R.id.tv_usbadress, "field 'tv_usbadress'", TextView.class);
    tvUsbadressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_usbadress = Utils.findRequiredViewAsType(source, R.id.img_usbadress, "field 'img_usbadress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_usbcont, "field 'bt_usbcont' and method 'onViewClicked'");
    target.bt_usbcont = Utils.castView(view, R.id.bt_usbcont, "field 'bt_usbcont'", Button.class);
    btUsbcontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_usbdiscont is bound without a click listener, so this binding routes none of its clicks
    // to onViewClicked.
    target.bt_usbdiscont = Utils.findRequiredViewAsType(source, R.id.bt_usbdiscont, "field 'bt_usbdiscont'", Button.class);
    // bt_confirm and bt_cancel are looked up only for their clicks. castView is skipped because no
    // typed field receives them.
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
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before anything else, so a second unbind
    // hits the IllegalStateException instead of clearing twice.
    LabelSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields drops its references to the layout's views.
    target.ivClose = null;
    target.ll_print_type = null;
    target.tv_print_type = null;
    target.img_print_type = null;
    target.ll_label_type = null;
    target.tv_label_type = null;
    target.img_label_type = null;
    target.ll_shopQuery_type = null;
    target.tv_shopQuery_type = null;
    target.img_shopQuery_type = null;
    target.ll_CodeQuery_type = null;
    target.tv_CodeQuery_type = null;
    target.img_CodeQuery_type = null;
    target.cb_stock_show = null;
    target.ll_memberType = null;
    target.tv_memberType = null;
    target.img_memberType = null;
    target.cb_code_show = null;
    target.ll_code_print = null;
    target.tv_code_print = null;
    target.img_code_print = null;
    target.ll_code_setting = null;
    target.tv_code_setting = null;
    target.img_code_setting = null;
    target.iv_reduce = null;
    target.et_num = null;
    target.iv_add = null;
    target.ll_order_num = null;
    target.tv_order_num = null;
    target.img_order_num = null;
    target.tv_usbadress = null;
    target.img_usbadress = null;
    target.bt_usbcont = null;
    target.bt_usbdiscont = null;

    // Listeners are detached because each anonymous listener holds the final target, so a view
    // left attached would keep the dialog reachable. The view fields are then nulled as well.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llPrintTypeView.setOnClickListener(null);
    llPrintTypeView = null;
    llLabelTypeView.setOnClickListener(null);
    llLabelTypeView = null;
    llShopQueryTypeView.setOnClickListener(null);
    llShopQueryTypeView = null;
    llCodeQueryTypeView.setOnClickListener(null);
    llCodeQueryTypeView = null;
    cbStockShowView.setOnClickListener(null);
    cbStockShowView = null;
    llMemberTypeView.setOnClickListener(null);
    llMemberTypeView = null;
    cbCodeShowView.setOnClickListener(null);
    cbCodeShowView = null;
    llCodePrintView.setOnClickListener(null);
    llCodePrintView = null;
    llCodeSettingView.setOnClickListener(null);
    llCodeSettingView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llOrderNumView.setOnClickListener(null);
    llOrderNumView = null;
    tvUsbadressView.setOnClickListener(null);
    tvUsbadressView = null;
    btUsbcontView.setOnClickListener(null);
    btUsbcontView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
