/*
 * Fills a VipStockViewHolder's view fields from an inflated item layout, and clears them again on
 * unbind. The constructor looks up each field's view by id in source and casts it to the field's
 * class through ButterKnife's findRequiredViewAsType. That call throws when the id is absent or
 * the view has another class, and the quoted field name goes into the error. Some field names
 * differ from their ids: tv_product_code, for example, is read from tv_productcode. unbind nulls
 * the same thirteen fields and can succeed only once per binding.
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
 * Binds the views of VipStockViewHolder that its fields name.
 */
public class VipStockViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private VipStockViewHolder target;

  public VipStockViewHolder_ViewBinding(final VipStockViewHolder target, View source) {
    this.target = target;

    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_productcode, "field 'tv_product_code'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.tvHasSave = Utils.findRequiredViewAsType(source, R.id.tv_has_save, "field 'tvHasSave'", TextView.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amout, "field 'et_amount'", EditText.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", Button.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.viewColor = Utils.findRequiredViewAsType(source, R.id.view_color, "field 'viewColor'", View.class);
    target.viewSize = Utils.findRequiredViewAsType(source, R.id.view_size, "field 'viewSize'", View.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    VipStockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above and throws.
    this.target = null;

    // With these references gone, the holder no longer keeps the views alive even while the holder
    // object itself lives on.
    target.tv_product_code = null;
    target.tv_product_name = null;
    target.tvMemo = null;
    target.tvHasSave = null;
    target.iv_reduce = null;
    target.et_amount = null;
    target.tv_amount = null;
    target.iv_add = null;
    target.bt_chooce = null;
    target.tvColor = null;
    target.viewColor = null;
    target.viewSize = null;
    target.tvSize = null;
  }
}
