/*
 * Binds twenty-one views of one row into ViceScreenProductListViewHolder: four LinearLayouts,
 * thirteen TextViews, three ImageViews and one view bound as a plain View. The constructor looks
 * up each id under the same source view in field order and assigns it at once. A failing lookup
 * therefore leaves the earlier fields set and the rest untouched. Unbind later clears all
 * twenty-one.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ViceScreenProductListViewHolder that its fields name.
 */
public class ViceScreenProductListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; it is the only state this binding keeps.
   */
  private ViceScreenProductListViewHolder target;

  /**
   * source is the view each id is searched under, counting both the view itself and its
   * descendants.
   */
  public ViceScreenProductListViewHolder_ViewBinding(final ViceScreenProductListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that quotes the field when the id is missing or
    // the view's type does not match the class argument.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llOldPrice = Utils.findRequiredViewAsType(source, R.id.ll_old_price, "field 'llOldPrice'", LinearLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClerkName = Utils.findRequiredViewAsType(source, R.id.tv_clerk_name, "field 'tvClerkName'", TextView.class);
    target.tvChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_change_count, "field 'tvChangeCount'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvSellPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_old, "field 'tvSellPriceOld'", TextView.class);
    target.tvTotalPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_total_price_old, "field 'tvTotalPriceOld'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvDisOrChange = Utils.findRequiredViewAsType(source, R.id.tv_dis_or_change, "field 'tvDisOrChange'", TextView.class);
    target.tvDeleteProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_product, "field 'tvDeleteProduct'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'ivStatus1'", ImageView.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // viewLine is cast to View, which every view satisfies, so only a missing view_line fails. The
    // SettleProductListViewHolder binding finds its own viewLine under the id line instead.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
  }

  @Override
  public void unbind() {
    ViceScreenProductListViewHolder target = this.target;
    // Guards unbind against a repeat call: after the first call target is null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing follows the binding order, but the order does not matter here because each line
    // only writes null.
    target.llTop = null;
    target.llName = null;
    target.llBottom = null;
    target.llOldPrice = null;
    target.tvIndex = null;
    target.tvName = null;
    target.tvClerkName = null;
    target.tvChangeCount = null;
    target.tvBarCode = null;
    target.tvSellPrice = null;
    target.tvSellPriceOld = null;
    target.tvTotalPriceOld = null;
    target.tvTotalPrice = null;
    target.tvSend = null;
    target.tvDisOrChange = null;
    target.tvDeleteProduct = null;
    target.ivStatus = null;
    target.ivStatus1 = null;
    target.ivStatus2 = null;
    target.tv_amount = null;
    target.viewLine = null;
  }
}
