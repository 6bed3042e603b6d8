/*
 * Binds seven text views and the bt_chooce button of a PostponeTimeCardViewHolder item, covering
 * index, order number, name, validity, spent cost, remaining times and amount, and nulls them on
 * unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of PostponeTimeCardViewHolder that its @BindView fields name.
 */
public class PostponeTimeCardViewHolder_ViewBinding implements Unbinder {
  private PostponeTimeCardViewHolder target;

  /**
   * The lookups run in declaration order; if one id is missing or has the wrong class, the
   * constructor throws and the fields after it stay unassigned.
   */
  public PostponeTimeCardViewHolder_ViewBinding(final PostponeTimeCardViewHolder target, View source) {
    this.target = target;

    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.tv_spent_cost = Utils.findRequiredViewAsType(source, R.id.tv_spent_cost, "field 'tv_spent_cost'", TextView.class);
    target.tv_remain_times = Utils.findRequiredViewAsType(source, R.id.tv_remain_times, "field 'tv_remain_times'", TextView.class);
    // bt_chooce is cast to Button, so the layout must hold a Button or a subclass of it under that
    // id.
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", Button.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    PostponeTimeCardViewHolder target = this.target;
    // A second unbind throws IllegalStateException here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index = null;
    target.tv_orderno = null;
    target.tv_name = null;
    target.tv_validity = null;
    target.tv_spent_cost = null;
    target.tv_remain_times = null;
    target.bt_chooce = null;
    target.tv_amount = null;
  }
}
