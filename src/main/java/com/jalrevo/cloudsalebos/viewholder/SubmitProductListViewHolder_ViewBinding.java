/*
 * Binds four TextViews, tv_product_type, tv_amount, tv_amt and tv_total_amt, into
 * SubmitProductListViewHolder from the item view given to the constructor, and sets them to null
 * when unbind is called.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SubmitProductListViewHolder that its @BindView fields name.
 */
public class SubmitProductListViewHolder_ViewBinding implements Unbinder {
  private SubmitProductListViewHolder target;

  public SubmitProductListViewHolder_ViewBinding(final SubmitProductListViewHolder target, View source) {
    this.target = target;

    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // tv_amt and tv_amount are separate ids and separate fields; each lookup uses the id that
    // matches its field name exactly.
    target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", TextView.class);
    target.tv_total_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tv_total_amt'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitProductListViewHolder target = this.target;
    // Reached only on a second unbind, since the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_type = null;
    target.tv_amount = null;
    target.tv_amt = null;
    target.tv_total_amt = null;
  }
}
