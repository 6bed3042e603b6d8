/*
 * Assigns the five TextView fields of a VipTimeCardDetailViewHolder from views found by id in
 * source, and sets them back to null on unbind. ButterKnife's findRequiredViewAsType throws when
 * an id is missing or a view is not a TextView. target is held until unbind, which clears it
 * before the fields, so unbinding twice throws IllegalStateException.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of VipTimeCardDetailViewHolder that its fields name.
 */
public class VipTimeCardDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Null only after unbind has run.
   */
  private VipTimeCardDetailViewHolder target;

  public VipTimeCardDetailViewHolder_ViewBinding(final VipTimeCardDetailViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    target.tv_total_times = Utils.findRequiredViewAsType(source, R.id.tv_total_times, "field 'tv_total_times'", TextView.class);
    target.tv_have_consumed = Utils.findRequiredViewAsType(source, R.id.tv_have_consumed, "field 'tv_have_consumed'", TextView.class);
    target.tv_remain_times = Utils.findRequiredViewAsType(source, R.id.tv_remain_times, "field 'tv_remain_times'", TextView.class);
  }

  @Override
  public void unbind() {
    VipTimeCardDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_orderno = null;
    target.tv_total_times = null;
    target.tv_have_consumed = null;
    target.tv_remain_times = null;
  }
}
