/*
 * Fills the six TextView fields of SelectCouponViewHolder from the item view passed in, and sets
 * them to null when unbind runs. Binding happens only in the constructor, so a holder gets its
 * text fields only when it is built with its item view.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectCouponViewHolder that its @BindView fields name.
 */
public class SelectCouponViewHolder_ViewBinding implements Unbinder {
  private SelectCouponViewHolder target;

  public SelectCouponViewHolder_ViewBinding(final SelectCouponViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tvCouponCode'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    // The id here is tv_facc_amt while the field is tvFaceAmt. Error messages quote the field, so
    // use this line to map a failed binding back to its id.
    target.tvFaceAmt = Utils.findRequiredViewAsType(source, R.id.tv_facc_amt, "field 'tvFaceAmt'", TextView.class);
    target.tvMinAmt = Utils.findRequiredViewAsType(source, R.id.tv_min_amt, "field 'tvMinAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvCouponCode = null;
    target.tvCouponName = null;
    target.tvValidDate = null;
    target.tvFaceAmt = null;
    target.tvMinAmt = null;
  }
}
