/*
 * Fills the eleven view fields of a GoodsInfoListViewHolder by looking each id up in the item
 * view: a checkbox plus ten text cells for name, bar code, type, supplier, sort, three prices,
 * unit and add price. unbind nulls all eleven and marks the binding cleared, after which the
 * holder's fields must not be used.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of GoodsInfoListViewHolder that its @BindView fields name.
 */
public class GoodsInfoListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only while it is bound; null means unbind already ran.
   */
  private GoodsInfoListViewHolder target;

  public GoodsInfoListViewHolder_ViewBinding(final GoodsInfoListViewHolder target, View source) {
    this.target = target;

    // cb_check is cast to CheckBox, so if the layout puts another widget under cb_check,
    // construction throws here rather than failing later at a cast.
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_single_price = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tv_single_price'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_wholesale_price = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price, "field 'tv_wholesale_price'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_add_price = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tv_add_price'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsInfoListViewHolder target = this.target;
    // A repeat unbind throws here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_check = null;
    target.tv_name = null;
    target.tv_bar_code = null;
    target.tv_type = null;
    target.tv_supplier = null;
    target.tv_sort = null;
    target.tv_single_price = null;
    target.tv_vip_price = null;
    target.tv_wholesale_price = null;
    target.tv_unit = null;
    target.tv_add_price = null;
  }
}
