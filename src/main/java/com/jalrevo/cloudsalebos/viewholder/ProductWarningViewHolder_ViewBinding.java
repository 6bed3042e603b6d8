/*
 * Assigns and later clears the eleven TextView fields of a ProductWarningViewHolder. The
 * constructor stores the holder, then resolves each id in the source view as a TextView; unbind
 * takes that stored holder, marks the binding as cleared and nulls every field it set, so the
 * views can be let go while the holder object lives on.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ProductWarningViewHolder_ViewBinding implements Unbinder {
  private ProductWarningViewHolder target;

  /**
   * Annotated to run on the UI thread, since it reads views from the row's view tree.
   */
  @UiThread
  public ProductWarningViewHolder_ViewBinding(ProductWarningViewHolder target, View source) {
    this.target = target;

    // Each call throws with the quoted field name if the id is absent or not a TextView, leaving
    // the fields after it unset.
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.tv_shelf_life = Utils.findRequiredViewAsType(source, R.id.tv_shelf_life, "field 'tv_shelf_life'", TextView.class);
    target.tv_create_date = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tv_create_date'", TextView.class);
    target.tv_expire_date = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tv_expire_date'", TextView.class);
    target.tv_surplus_day = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'tv_surplus_day'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductWarningViewHolder target = this.target;
    // Without this check a second call would fail with a NullPointerException on the assignments
    // below instead of this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sort = null;
    target.tv_name = null;
    target.tv_bar_code = null;
    target.tv_unit = null;
    target.tv_size = null;
    target.tv_inventory = null;
    target.tv_batch = null;
    target.tv_shelf_life = null;
    target.tv_create_date = null;
    target.tv_expire_date = null;
    target.tv_surplus_day = null;
  }
}
