/*
 * Binds the icon, name, money and item container views of a PayWayViewHolder item, and clears them
 * on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of PayWayViewHolder that its @BindView fields name.
 */
public class PayWayViewHolder_ViewBinding implements Unbinder {
  private PayWayViewHolder target;

  public PayWayViewHolder_ViewBinding(final PayWayViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // ll_payway_item is looked up in the same source as the others and must be a LinearLayout, or
    // construction throws.
    target.ll_payway_item = Utils.findRequiredViewAsType(source, R.id.ll_payway_item, "field 'll_payway_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayWayViewHolder target = this.target;
    // target becomes null here so that a repeat unbind fails at the check above rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvMoney = null;
    target.ll_payway_item = null;
  }
}
