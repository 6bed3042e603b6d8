/*
 * Binds ReturnBillViewHolder's two labels to the row views with ids tv_bill_num and tv_bill_amt,
 * and unbind nulls them. unbind is allowed once, after which target stays null.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ReturnBillViewHolder_ViewBinding implements Unbinder {
  private ReturnBillViewHolder target;

  @UiThread
  public ReturnBillViewHolder_ViewBinding(ReturnBillViewHolder target, View source) {
    this.target = target;

    // Field names differ from the ids here, so renaming an id in the layout means editing this
    // lookup, not the field.
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.tvBillAmt = Utils.findRequiredViewAsType(source, R.id.tv_bill_amt, "field 'tvBillAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnBillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillNum = null;
    target.tvBillAmt = null;
  }
}
