/*
 * Wires the eleven TextViews of a ProductListViewHolder: the constructor finds each by id in the
 * source view and assigns it to the matching public field, and unbind sets the same fields back to
 * null. The two steps must run in that order on one instance, because unbind needs the holder
 * saved by the constructor and can run only once.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ProductListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which marks the bindings as cleared.
   */
  private ProductListViewHolder target;

  @UiThread
  public ProductListViewHolder_ViewBinding(ProductListViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failure, so an earlier failure leaves later
    // fields unassigned; the quoted string names the field in the error.
    target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_inprice = Utils.findRequiredViewAsType(source, R.id.tv_inprice, "field 'tv_inprice'", TextView.class);
    target.tv_sell_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tv_sell_price'", TextView.class);
    target.tv_mini_price = Utils.findRequiredViewAsType(source, R.id.tv_mini_price, "field 'tv_mini_price'", TextView.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
    target.tv_serialno = Utils.findRequiredViewAsType(source, R.id.tv_serialno, "field 'tv_serialno'", TextView.class);
    target.tv_repertory = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'tv_repertory'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are.
    ProductListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_order = null;
    target.tvBarCode = null;
    target.tvProductName = null;
    target.tv_size = null;
    target.tv_unit = null;
    target.tv_inprice = null;
    target.tv_sell_price = null;
    target.tv_mini_price = null;
    target.tv_member_price = null;
    target.tv_serialno = null;
    target.tv_repertory = null;
  }
}
