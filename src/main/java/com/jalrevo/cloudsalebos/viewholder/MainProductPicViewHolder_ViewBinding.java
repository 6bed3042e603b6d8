/*
 * Binds the picture image and the product name and price text views of a MainProductPicViewHolder
 * item, and clears them on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of MainProductPicViewHolder that its @BindView fields name.
 */
public class MainProductPicViewHolder_ViewBinding implements Unbinder {
  private MainProductPicViewHolder target;

  public MainProductPicViewHolder_ViewBinding(final MainProductPicViewHolder target, View source) {
    this.target = target;

    // iv_pic must be an ImageView and the two text ids must be TextViews, or the lookup throws
    // with the field name in its message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MainProductPicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeat unbind into an exception.
    this.target = null;

    target.ivPic = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
