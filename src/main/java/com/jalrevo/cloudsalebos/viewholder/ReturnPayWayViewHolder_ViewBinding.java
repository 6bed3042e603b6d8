/*
 * Binds the index, name, amount and memo text views of a ReturnPayWayViewHolder item and clears
 * them on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ReturnPayWayViewHolder that its @BindView fields name.
 */
public class ReturnPayWayViewHolder_ViewBinding implements Unbinder {
  private ReturnPayWayViewHolder target;

  /**
   * The four lookups search source by id and cast to TextView; a missing or mismatched view makes
   * the constructor throw.
   */
  public ReturnPayWayViewHolder_ViewBinding(final ReturnPayWayViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnPayWayViewHolder target = this.target;
    // A second unbind throws because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target so that the holder drops its view references.
    target.tvIndex = null;
    target.tvName = null;
    target.tvAmt = null;
    target.tvMemo = null;
  }
}
