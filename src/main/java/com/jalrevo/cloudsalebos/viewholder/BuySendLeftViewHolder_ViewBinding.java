/*
 * Finds the name, description and check views of a BuySendLeftViewHolder inside its item view and
 * stores them in the holder's fields, and unbind later nulls them. The constructor has to run
 * before the holder reads those fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of BuySendLeftViewHolder that its @BindView fields name.
 */
public class BuySendLeftViewHolder_ViewBinding implements Unbinder {
  private BuySendLeftViewHolder target;

  public BuySendLeftViewHolder_ViewBinding(final BuySendLeftViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuySendLeftViewHolder target = this.target;
    // A null target marks a cleared binding, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDes = null;
    target.ivCheck = null;
  }
}
