/*
 * Binds two TextViews and one Button into SelectProductBySnflagViewHolder from the row view passed
 * to the constructor. Unbind releases all three and can run only once.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectProductBySnflagViewHolder that its @BindView fields name.
 */
public class SelectProductBySnflagViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and read once by unbind, which swaps it to null.
   */
  private SelectProductBySnflagViewHolder target;

  public SelectProductBySnflagViewHolder_ViewBinding(final SelectProductBySnflagViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvSnNo = Utils.findRequiredViewAsType(source, R.id.tv_sn_no, "field 'tvSnNo'", TextView.class);
    // bt_chooce must be a Button or a subclass in the layout. The lookup casts to Button and
    // otherwise fails with an IllegalStateException.
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", Button.class);
  }

  @Override
  public void unbind() {
    SelectProductBySnflagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvSnNo = null;
    target.bt_chooce = null;
  }
}
