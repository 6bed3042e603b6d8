/*
 * Binds the twenty-eight views of a LabelProductListViewHolder item and nulls every one of them on
 * unbind. They include LinearLayout containers, status, reduce, add and delete images, a
 * LastInputEditText for the number, and text views for name, bar code, prices, clerk and memo. The
 * holder may read these fields only between construction and unbind, and each binding may be
 * unbound once.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.LastInputEditText;

/**
 * Binds the views of LabelProductListViewHolder that its @BindView fields name.
 */
public class LabelProductListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a released binding.
   */
  private LabelProductListViewHolder target;

  public LabelProductListViewHolder_ViewBinding(final LabelProductListViewHolder target, View source) {
    this.target = target;

    // viewLine comes from the id line_add_item and is looked up without a cast, so any view class
    // there is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.line_add_item, "field 'viewLine'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'ivStatus1'", ImageView.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    // etNum must be a LastInputEditText, not just any EditText, since the lookup casts to that
    // class and throws on a mismatch.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", LastInputEditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // tvDeleteProduct is cast to ImageView, so the view under tv_delete_product must be an
    // ImageView for this cast to succeed.
    target.tvDeleteProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_product, "field 'tvDeleteProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tv_tare = Utils.findRequiredViewAsType(source, R.id.tv_tare, "field 'tv_tare'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSellPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_sellprice_old, "field 'tvSellPriceOld'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tvSellPrice'", TextView.class);
    target.tvClerkName = Utils.findRequiredViewAsType(source, R.id.tv_clerk_name, "field 'tvClerkName'", TextView.class);
    target.tvTotalPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_total_price_old, "field 'tvTotalPriceOld'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_change_count, "field 'tvChangeCount'", TextView.class);
    target.tvDisOrChange = Utils.findRequiredViewAsType(source, R.id.tv_dis_or_change, "field 'tvDisOrChange'", TextView.class);
    // Field names need not match ids: tvSellPriceOld reads tv_sellprice_old, tvColorSize reads
    // tv_color_tiem_siza and tv_memo reads tv_yw_memo. Renaming an id in the layout therefore
    // means changing the matching lookup here.
    target.tvColorSize = Utils.findRequiredViewAsType(source, R.id.tv_color_tiem_siza, "field 'tvColorSize'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_yw_memo, "field 'tv_memo'", TextView.class);
    // The last four lookups fetch LinearLayout containers; a different layout class under those
    // ids fails the cast and throws.
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.llShowPrice = Utils.findRequiredViewAsType(source, R.id.ll_show_price, "field 'llShowPrice'", LinearLayout.class);
    target.llOldPrice = Utils.findRequiredViewAsType(source, R.id.ll_old_price, "field 'llOldPrice'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LabelProductListViewHolder target = this.target;
    // A second unbind call fails here, as the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so a released holder keeps no reference to the
    // item's views.
    target.viewLine = null;
    target.llTop = null;
    target.llBottom = null;
    target.ivStatus = null;
    target.ivStatus1 = null;
    target.ivStatus2 = null;
    target.tvIndex = null;
    target.ivReduce = null;
    target.etNum = null;
    target.ivAdd = null;
    target.tvDeleteProduct = null;
    target.tvName = null;
    target.tvBarCode = null;
    target.tv_tare = null;
    target.tvSend = null;
    target.tvSellPriceOld = null;
    target.tvSellPrice = null;
    target.tvClerkName = null;
    target.tvTotalPriceOld = null;
    target.tvTotalPrice = null;
    target.tvChangeCount = null;
    target.tvDisOrChange = null;
    target.tvColorSize = null;
    target.tv_memo = null;
    target.llImage = null;
    target.llShowPrice = null;
    target.llOldPrice = null;
    target.llName = null;
  }
}
