/*
 * Fills and clears the six TextView fields of a PaywayListViewHolder. The constructor finds each
 * id in the row view and assigns it to the holder. unbind, allowed once, drops the target and then
 * nulls those six fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PaywayListViewHolder_ViewBinding implements Unbinder {
  private PaywayListViewHolder target;

  /**
   * Each lookup is required and typed. A missing id, or a view that is not a TextView, throws with
   * the quoted field name in the error.
   */
  @UiThread
  public PaywayListViewHolder_ViewBinding(PaywayListViewHolder target, View source) {
    this.target = target;

    target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_payamt = Utils.findRequiredViewAsType(source, R.id.tv_payamt, "field 'tv_payamt'", TextView.class);
    target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_exchange_rate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tv_exchange_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaywayListViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding object supports exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_order = null;
    target.tv_pay_way = null;
    target.tv_payamt = null;
    target.tv_amt = null;
    target.tv_change = null;
    target.tv_exchange_rate = null;
  }
}
