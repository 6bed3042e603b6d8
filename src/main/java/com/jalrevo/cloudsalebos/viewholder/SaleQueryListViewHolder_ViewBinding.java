/*
 * Wires each of SaleQueryListViewHolder's twenty-six view fields to the matching view in a
 * sale-query row, and clears them again. The constructor resolves each id once against the row
 * view, so later reads of the fields need no search; unbind reverses that by nulling the same
 * fields. The target field is the only state: it is set in the constructor, cleared by the first
 * unbind, and checked so that a second unbind throws.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class SaleQueryListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; used only to reach the holder's fields.
   */
  private SaleQueryListViewHolder target;

  /**
   * Marked for the main thread; source is the inflated row, which must contain all twenty-six ids.
   */
  @UiThread
  public SaleQueryListViewHolder_ViewBinding(SaleQueryListViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException with this field text if the id is missing from the row or the
    // view is not a TextView, so a layout change surfaces here rather than as a null later.
    target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    // line_* fields use findRequiredView, which checks only that the view is present, so any View
    // subclass with this id is accepted.
    target.line_orderno = Utils.findRequiredView(source, R.id.line_orderno, "field 'line_orderno'");
    target.tv_standard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_trade_time = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'tv_trade_time'", TextView.class);
    target.line_trade_time = Utils.findRequiredView(source, R.id.line_trade_time, "field 'line_trade_time'");
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_single_price = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tv_single_price'", TextView.class);
    target.tv_total_sale_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_sale_amt, "field 'tv_total_sale_amt'", TextView.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
    target.line_clerk = Utils.findRequiredView(source, R.id.line_clerk, "field 'line_clerk'");
    target.tv_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vipno, "field 'tv_vipno'", TextView.class);
    target.line_vipno = Utils.findRequiredView(source, R.id.line_vipno, "field 'line_vipno'");
    target.tv_vipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tv_vipname'", TextView.class);
    target.line_vipname = Utils.findRequiredView(source, R.id.line_vipname, "field 'line_vipname'");
    target.tv_member_point = Utils.findRequiredViewAsType(source, R.id.tv_member_point, "field 'tv_member_point'", TextView.class);
    target.line_member_point = Utils.findRequiredView(source, R.id.line_member_point, "field 'line_member_point'");
    target.line_color = Utils.findRequiredView(source, R.id.line_color, "field 'line_color'");
    target.line_size = Utils.findRequiredView(source, R.id.line_size, "field 'line_size'");
    // ll_container must be a LinearLayout to match the holder's field type.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaleQueryListViewHolder target = this.target;
    // A repeat call throws, since the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor. A field added there must also be cleared
    // here, or the holder keeps that view after unbind.
    target.tv_num_order = null;
    target.tv_bar_code = null;
    target.tv_product_name = null;
    target.tv_color = null;
    target.tv_size = null;
    target.tv_orderno = null;
    target.line_orderno = null;
    target.tv_standard = null;
    target.tv_unit = null;
    target.tv_sort = null;
    target.tv_trade_time = null;
    target.line_trade_time = null;
    target.tv_amount = null;
    target.tv_single_price = null;
    target.tv_total_sale_amt = null;
    target.tv_clerk = null;
    target.line_clerk = null;
    target.tv_vipno = null;
    target.line_vipno = null;
    target.tv_vipname = null;
    target.line_vipname = null;
    target.tv_member_point = null;
    target.line_member_point = null;
    target.line_color = null;
    target.line_size = null;
    target.ll_container = null;
  }
}
