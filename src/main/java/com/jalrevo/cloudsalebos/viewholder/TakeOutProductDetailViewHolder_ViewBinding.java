/*
 * Binds the four TextViews of TakeOutProductDetailViewHolder, tv_product_name, tv_num, tv_price
 * and tv_total, from one item view, and releases them on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of TakeOutProductDetailViewHolder that its @BindView fields name.
 */
public class TakeOutProductDetailViewHolder_ViewBinding implements Unbinder {
  private TakeOutProductDetailViewHolder target;

  /**
   * source must contain all four ids. The first one that is missing or not a TextView throws and
   * leaves the later fields unassigned.
   */
  public TakeOutProductDetailViewHolder_ViewBinding(final TakeOutProductDetailViewHolder target, View source) {
    this.target = target;

    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeOutProductDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, any call to unbind on this binding throws, because the null check above will
    // fail.
    this.target = null;

    target.tv_product_name = null;
    target.tv_num = null;
    target.tv_price = null;
    target.tv_total = null;
  }
}
