/*
 * Looks up seven TextViews of a row under the given view and assigns them to
 * SelectProductViewHolder; unbind undoes every assignment. All lookups run in the constructor in
 * field order, and the first missing or mistyped view stops the rest with an exception.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectProductViewHolder that its @BindView fields name.
 */
public class SelectProductViewHolder_ViewBinding implements Unbinder {
  private SelectProductViewHolder target;

  /**
   * Each id is searched for under source; an item view whose layout lacks any of the seven ids
   * cannot be bound.
   */
  public SelectProductViewHolder_ViewBinding(final SelectProductViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSimpleCode = Utils.findRequiredViewAsType(source, R.id.tv_simple_code, "field 'tvSimpleCode'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields so that this binding no longer refers to the holder once it is
    // cleared.
    this.target = null;

    target.tvIndex = null;
    target.tvBarCode = null;
    target.tvName = null;
    target.tvSimpleCode = null;
    target.tvSpec = null;
    target.tvUnit = null;
    target.tvSellPrice = null;
  }
}
