/*
 * Connects a ProductColorSizeListViewHolder to its layout: the constructor keeps the holder and
 * fills rv_color_size from the source view, and unbind later nulls the field so the holder no
 * longer points at the view.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ProductColorSizeListViewHolder_ViewBinding implements Unbinder {
  private ProductColorSizeListViewHolder target;

  @UiThread
  public ProductColorSizeListViewHolder_ViewBinding(ProductColorSizeListViewHolder target,
      View source) {
    this.target = target;

    // Here rv_color_size must be a RecyclerView.
    target.rv_color_size = Utils.findRequiredViewAsType(source, R.id.rv_color_size, "field 'rv_color_size'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductColorSizeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is, so a repeat call hits the check above.
    this.target = null;

    target.rv_color_size = null;
  }
}
