/*
 * Binds the name and price text views of a ProductSizeViewHolder item and nulls them on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ProductSizeViewHolder that its @BindView fields name.
 */
public class ProductSizeViewHolder_ViewBinding implements Unbinder {
  private ProductSizeViewHolder target;

  public ProductSizeViewHolder_ViewBinding(final ProductSizeViewHolder target, View source) {
    this.target = target;

    // Both ids must be TextViews in source, or the lookup throws with the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSizeViewHolder target = this.target;
    // Calling unbind again after this throws, as target is now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
