/*
 * Assigns and clears the eleven view fields of an OrderDetailListViewHolder. The constructor looks
 * up each id in the row view: nine are checked as TextView, and the two view_line_* ids are taken
 * untyped. unbind nulls the same eleven fields. The shared target reference makes unbind a
 * one-time call, because a second call throws.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class OrderDetailListViewHolder_ViewBinding implements Unbinder {
  private OrderDetailListViewHolder target;

  /**
   * On the UI thread, each required lookup throws if its id is missing, naming the quoted field.
   * The typed ones also throw when the view is not a TextView.
   */
  @UiThread
  public OrderDetailListViewHolder_ViewBinding(OrderDetailListViewHolder target, View source) {
    this.target = target;

    target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_single_price = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tv_single_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_total_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tv_total_amt'", TextView.class);
    // Untyped lookups for the two line views, matching their plain View declarations, so only
    // presence is checked.
    target.view_line_size = Utils.findRequiredView(source, R.id.view_line_size, "field 'view_line_size'");
    target.view_line_color = Utils.findRequiredView(source, R.id.view_line_color, "field 'view_line_color'");
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_snNo = Utils.findRequiredViewAsType(source, R.id.tv_snNo, "field 'tv_snNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListViewHolder target = this.target;
    // Repeat unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a new field needs an entry in both places.
    target.tv_num_order = null;
    target.tv_bar_code = null;
    target.tv_product_name = null;
    target.tv_single_price = null;
    target.tv_num = null;
    target.tv_total_amt = null;
    target.view_line_size = null;
    target.view_line_color = null;
    target.tv_color = null;
    target.tv_size = null;
    target.tv_snNo = null;
  }
}
