/*
 * Binds and releases the list view of a ProductColorSizeDetailViewHolder: the constructor looks up
 * lv_color_size in the given view tree and stores it on the holder, and unbind clears it again.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ProductColorSizeDetailViewHolder_ViewBinding implements Unbinder {
  private ProductColorSizeDetailViewHolder target;

  @UiThread
  public ProductColorSizeDetailViewHolder_ViewBinding(ProductColorSizeDetailViewHolder target,
      View source) {
    this.target = target;

    // In this layout the view with id lv_color_size must be a ListView, or the lookup throws
    // naming lv_color_size.
    target.lv_color_size = Utils.findRequiredViewAsType(source, R.id.lv_color_size, "field 'lv_color_size'", ListView.class);
  }

  @Override
  public void unbind() {
    ProductColorSizeDetailViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_color_size = null;
  }
}
