/*
 * Binds sixteen views of one row into the fields of SettleProductListViewHolder and clears each of
 * them on unbind: nine TextViews, three ImageViews, three LinearLayouts and one untyped view. The
 * constructor does every lookup under the same source view, so all sixteen ids must exist in that
 * row's layout.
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
 * Binds the views of SettleProductListViewHolder that its @BindView fields name.
 */
public class SettleProductListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null is the only sign that the fields were
   * released.
   */
  private SettleProductListViewHolder target;

  public SettleProductListViewHolder_ViewBinding(final SettleProductListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException that quotes the field name if the id is
    // absent under source or the view has another type.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvColorSize = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tvColorSize'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    // viewLine uses findRequiredView with no type, so any View under the id line is accepted and
    // only its absence fails. The id is line, which differs from the field name.
    target.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'ivStatus1'", ImageView.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
    target.tvTotalPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_total_price_old, "field 'tvTotalPriceOld'", TextView.class);
    target.tvSellPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_old, "field 'tvSellPriceOld'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llOldPrice = Utils.findRequiredViewAsType(source, R.id.ll_old_price, "field 'llOldPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    SettleProductListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvBarCode = null;
    target.tvName = null;
    target.tvColorSize = null;
    target.tvCount = null;
    target.tvTotalPrice = null;
    target.tvSellPrice = null;
    target.ivStatus = null;
    target.llName = null;
    target.viewLine = null;
    target.ivStatus1 = null;
    target.ivStatus2 = null;
    target.tvTotalPriceOld = null;
    target.tvSellPriceOld = null;
    target.llTop = null;
    target.llOldPrice = null;
  }
}
