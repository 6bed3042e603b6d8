/*
 * Binds the two TextView fields of SelectProductAllSnflagViewHolder, tvIndex and tvSnNo, from the
 * given item view, and unbind sets both back to null.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectProductAllSnflagViewHolder that its @BindView fields name.
 */
public class SelectProductAllSnflagViewHolder_ViewBinding implements Unbinder {
  private SelectProductAllSnflagViewHolder target;

  public SelectProductAllSnflagViewHolder_ViewBinding(final SelectProductAllSnflagViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvSnNo = Utils.findRequiredViewAsType(source, R.id.tv_sn_no, "field 'tvSnNo'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProductAllSnflagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later unbind stops at the null check above instead
    // of clearing again.
    this.target = null;

    target.tvIndex = null;
    target.tvSnNo = null;
  }
}
