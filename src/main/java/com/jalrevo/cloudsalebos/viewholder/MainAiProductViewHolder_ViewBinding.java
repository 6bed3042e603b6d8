/*
 * Binds three text views and the img_ai_del image of a MainAiProductViewHolder item, and nulls
 * them again on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of MainAiProductViewHolder that its @BindView fields name.
 */
public class MainAiProductViewHolder_ViewBinding implements Unbinder {
  private MainAiProductViewHolder target;

  public MainAiProductViewHolder_ViewBinding(final MainAiProductViewHolder target, View source) {
    this.target = target;

    // The id tv_productName uses mixed case unlike tv_bar_code, so it must match the layout
    // exactly as written.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_productPrice, "field 'tvProductPrice'", TextView.class);
    // img_ai_del is cast to ImageView; any other class under that id makes construction throw.
    target.img_ai_del = Utils.findRequiredViewAsType(source, R.id.img_ai_del, "field 'img_ai_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainAiProductViewHolder target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvBarCode = null;
    target.tvProductPrice = null;
    target.img_ai_del = null;
  }
}
