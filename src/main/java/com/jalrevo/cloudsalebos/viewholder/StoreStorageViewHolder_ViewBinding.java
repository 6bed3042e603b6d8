/*
 * Binds the two TextViews of StoreStorageViewHolder, tvName and tvQty, under the given view.
 * Unbind sets both to null, and a repeat unbind throws.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of StoreStorageViewHolder that its @BindView fields name.
 */
public class StoreStorageViewHolder_ViewBinding implements Unbinder {
  private StoreStorageViewHolder target;

  public StoreStorageViewHolder_ViewBinding(final StoreStorageViewHolder target, View source) {
    // Stored before the lookups. If one of them throws, the fields bound so far are already on the
    // holder, but the constructor never returns this binding.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreStorageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQty = null;
  }
}
