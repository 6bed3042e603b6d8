/*
 * Binds the name, promotion, sort and residue text views of a LimitSaleViewHolder item and clears
 * them on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of LimitSaleViewHolder that its @BindView fields name.
 */
public class LimitSaleViewHolder_ViewBinding implements Unbinder {
  private LimitSaleViewHolder target;

  /**
   * Each of the four ids must be present in source as a TextView; otherwise findRequiredViewAsType
   * throws and names the field.
   */
  public LimitSaleViewHolder_ViewBinding(final LimitSaleViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvResidue = Utils.findRequiredViewAsType(source, R.id.tv_residue, "field 'tvResidue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the method clear the field before nulling the holder's
    // views.
    LimitSaleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPromotion = null;
    target.tvSort = null;
    target.tvResidue = null;
  }
}
