/*
 * Binds eight views of a row into VipPickupViewHolder: four TextViews, the EditText et_amount, the
 * ImageViews iv_reduce and iv_add, and the Button bt_chooce. All of them are found under one
 * source view in the constructor and set to null by unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of VipPickupViewHolder that its fields name.
 */
public class VipPickupViewHolder_ViewBinding implements Unbinder {
  private VipPickupViewHolder target;

  public VipPickupViewHolder_ViewBinding(final VipPickupViewHolder target, View source) {
    this.target = target;

    // The id here is tv_productcode while the field is tv_product_code. Error messages quote the
    // field, so use this line to map one to the other.
    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_productcode, "field 'tv_product_code'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_stock_amount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tv_stock_amount'", TextView.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    // The id is et_amout and the field is et_amount, and the view must be an EditText.
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amout, "field 'et_amount'", EditText.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", Button.class);
  }

  @Override
  public void unbind() {
    VipPickupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Leaves this binding without a holder, so any later unbind throws above.
    this.target = null;

    target.tv_product_code = null;
    target.tv_product_name = null;
    target.tv_store_name = null;
    target.tv_stock_amount = null;
    target.iv_reduce = null;
    target.et_amount = null;
    target.iv_add = null;
    target.bt_chooce = null;
  }
}
