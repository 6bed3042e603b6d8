/*
 * Assigns four TextViews and the LinearLayout ll_itemview of a row to SelectUnitViewHolder, all
 * found under the constructor's source view, and sets them to null when unbind is called.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectUnitViewHolder that its @BindView fields name.
 */
public class SelectUnitViewHolder_ViewBinding implements Unbinder {
  private SelectUnitViewHolder target;

  public SelectUnitViewHolder_ViewBinding(final SelectUnitViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    // ll_itemview is cast to LinearLayout, so the layout must declare a LinearLayout or a
    // subclass; any other ViewGroup makes binding throw.
    target.ll_itemview = Utils.findRequiredViewAsType(source, R.id.ll_itemview, "field 'll_itemview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectUnitViewHolder target = this.target;
    // Callers must unbind at most once per binding; this check turns a repeat call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_unit = null;
    target.tv_num = null;
    target.tv_barcode = null;
    target.ll_itemview = null;
  }
}
