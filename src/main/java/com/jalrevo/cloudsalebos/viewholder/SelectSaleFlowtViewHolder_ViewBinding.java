/*
 * Binds the six TextView fields of SelectSaleFlowtViewHolder from an item view and clears them on
 * unbind. It uses the same ids as the SelectProductViewHolder binding except tv_index, so a layout
 * that satisfies that binding also satisfies this one.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectSaleFlowtViewHolder that its @BindView fields name.
 */
public class SelectSaleFlowtViewHolder_ViewBinding implements Unbinder {
  private SelectSaleFlowtViewHolder target;

  public SelectSaleFlowtViewHolder_ViewBinding(final SelectSaleFlowtViewHolder target, View source) {
    this.target = target;

    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSimpleCode = Utils.findRequiredViewAsType(source, R.id.tv_simple_code, "field 'tvSimpleCode'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // A field whose lookup never ran, because an earlier one threw, keeps whatever it held before.
    // Each assignment happens only after its own lookup succeeds.
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSaleFlowtViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarCode = null;
    target.tvName = null;
    target.tvSimpleCode = null;
    target.tvSpec = null;
    target.tvUnit = null;
    target.tvSellPrice = null;
  }
}
