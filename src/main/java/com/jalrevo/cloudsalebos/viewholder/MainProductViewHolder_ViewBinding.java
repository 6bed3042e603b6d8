/*
 * Binds the product name, price and bar code text views of a MainProductViewHolder item, and nulls
 * them again on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of MainProductViewHolder that its @BindView fields name.
 */
public class MainProductViewHolder_ViewBinding implements Unbinder {
  private MainProductViewHolder target;

  public MainProductViewHolder_ViewBinding(final MainProductViewHolder target, View source) {
    this.target = target;

    // Unlike MainAiProductViewHolder_ViewBinding, the name and price here come from
    // tv_product_name and tv_product_price, so the two item layouts use different ids.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
  }

  @Override
  public void unbind() {
    MainProductViewHolder target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvBarCode = null;
  }
}
