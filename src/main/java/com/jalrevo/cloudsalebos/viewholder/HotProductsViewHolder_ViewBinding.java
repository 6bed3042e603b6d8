/*
 * Binds iv_chooce and six text views of a HotProductsViewHolder item (index, item number, product
 * name, unit, tv_specid and price) and releases them on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of HotProductsViewHolder that its @BindView fields name.
 */
public class HotProductsViewHolder_ViewBinding implements Unbinder {
  private HotProductsViewHolder target;

  /**
   * source is the item view, and fields are assigned in order, so if one lookup throws, the fields
   * after it stay unset.
   */
  public HotProductsViewHolder_ViewBinding(final HotProductsViewHolder target, View source) {
    this.target = target;

    // iv_chooce is the only non-text view here and must be an ImageView, or construction throws.
    target.iv_chooce = Utils.findRequiredViewAsType(source, R.id.iv_chooce, "field 'iv_chooce'", ImageView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_item_number = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tv_item_number'", TextView.class);
    target.tv_productname = Utils.findRequiredViewAsType(source, R.id.tv_productname, "field 'tv_productname'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_specid = Utils.findRequiredViewAsType(source, R.id.tv_specid, "field 'tv_specid'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    HotProductsViewHolder target = this.target;
    // The null check makes unbind a one-time call; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_chooce = null;
    target.tv_index = null;
    target.tv_item_number = null;
    target.tv_productname = null;
    target.tv_unit = null;
    target.tv_specid = null;
    target.tv_price = null;
  }
}
