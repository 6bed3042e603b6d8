/*
 * Connects an AddGoodsUnitDialog's fields to views in its layout and routes clicks on five views
 * to the dialog's onViewClicked. The constructor looks up each view by id. It fails if a required
 * view is missing or has the wrong type, and it keeps each clickable view so unbind can detach its
 * listener. unbind clears every field it set on the dialog and on this object, and it may run only
 * once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class AddGoodsUnitDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null to tell that the bindings were already cleared.
   */
  private AddGoodsUnitDialog target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewBtCodeRandom;

  private View viewTvSelectUnit;

  private View viewBtConfirm;

  private View viewBtCancel;

  private View viewIvClose;

  /**
   * Searches from the window's decor view, so the dialog's content must already be set when this
   * runs.
   */
  public AddGoodsUnitDialog_ViewBinding(AddGoodsUnitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsUnitDialog_ViewBinding(final AddGoodsUnitDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // text names the field for the error message.
    target.et_goods_barcode = Utils.findRequiredViewAsType(source, R.id.et_goods_barcode, "field 'et_goods_barcode'", EditText.class);
    View viewCodeRandom = Utils.findRequiredView(source, R.id.bt_code_random, "field 'bt_code_random' and method 'onViewClicked'");
    target.bt_code_random = Utils.castView(viewCodeRandom, R.id.bt_code_random, "field 'bt_code_random'", Button.class);
    viewBtCodeRandom = viewCodeRandom;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap calls onViewClicked once.
    viewCodeRandom.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_specification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'et_specification'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View viewSelectUnit = Utils.findRequiredView(source, R.id.tv_select_unit, "field 'tv_select_unit' and method 'onViewClicked'");
    target.tv_select_unit = Utils.castView(viewSelectUnit, R.id.tv_select_unit, "field 'tv_select_unit'", TextView.class);
    viewTvSelectUnit = viewSelectUnit;
    viewSelectUnit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_pkg_num = Utils.findRequiredViewAsType(source, R.id.et_pkg_num, "field 'et_pkg_num'", EditText.class);
    target.et_inprice = Utils.findRequiredViewAsType(source, R.id.et_inprice, "field 'et_inprice'", EditText.class);
    target.et_sellprice = Utils.findRequiredViewAsType(source, R.id.et_sellprice, "field 'et_sellprice'", EditText.class);
    target.et_send_price = Utils.findRequiredViewAsType(source, R.id.et_send_price, "field 'et_send_price'", EditText.class);
    target.et_member_price = Utils.findRequiredViewAsType(source, R.id.et_member_price, "field 'et_member_price'", EditText.class);
    target.et_member_price_two = Utils.findRequiredViewAsType(source, R.id.et_member_price_two, "field 'et_member_price_two'", EditText.class);
    target.et_member_price_three = Utils.findRequiredViewAsType(source, R.id.et_member_price_three, "field 'et_member_price_three'", EditText.class);
    target.et_trade_price = Utils.findRequiredViewAsType(source, R.id.et_trade_price, "field 'et_trade_price'", EditText.class);
    target.et_trade_price_two = Utils.findRequiredViewAsType(source, R.id.et_trade_price_two, "field 'et_trade_price_two'", EditText.class);
    target.et_trade_price_three = Utils.findRequiredViewAsType(source, R.id.et_trade_price_three, "field 'et_trade_price_three'", EditText.class);
    target.cb_m_unit = Utils.findRequiredViewAsType(source, R.id.cb_m_unit, "field 'cb_m_unit'", CheckBox.class);
    View view;
    // Confirm, cancel and close have no field on the dialog; only their click listeners are bound,
    // so one local variable is reused for all three.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsUnitDialog target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_goods_barcode = null;
    target.bt_code_random = null;
    target.et_name = null;
    target.et_specification = null;
    target.tv_title = null;
    target.tv_select_unit = null;
    target.et_pkg_num = null;
    target.et_inprice = null;
    target.et_sellprice = null;
    target.et_send_price = null;
    target.et_member_price = null;
    target.et_member_price_two = null;
    target.et_member_price_three = null;
    target.et_trade_price = null;
    target.et_trade_price_two = null;
    target.et_trade_price_three = null;
    target.cb_m_unit = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    viewBtCodeRandom.setOnClickListener(null);
    viewBtCodeRandom = null;
    viewTvSelectUnit.setOnClickListener(null);
    viewTvSelectUnit = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
