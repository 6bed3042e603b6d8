/*
 * Looks up the eleven row widgets of AdjustmentViewHolder by id in a row view and assigns them,
 * then clears them on unbind. All lookups are required, so a layout missing an id fails as soon as
 * the holder is built. unbind works once; a second call throws.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class AdjustmentViewHolder_ViewBinding implements Unbinder {
  private AdjustmentViewHolder target;

  public AdjustmentViewHolder_ViewBinding(AdjustmentViewHolder target, View source) {
    this.target = target;

    target.tv_serial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'tv_serial'", TextView.class);
    target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
    target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
    target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
    target.tv_check_state = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tv_check_state'", TextView.class);
    target.tv_check_time = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tv_check_time'", TextView.class);
    target.tv_check_name = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tv_check_name'", TextView.class);
    target.tv_bill_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_mark, "field 'tv_bill_mark'", TextView.class);
    // root_view is cast to LinearLayout, so the view with this id must be a LinearLayout or a
    // subclass, not just any ViewGroup.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.tv_bill_type = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tv_bill_type'", TextView.class);
    target.tv_receiptor = Utils.findRequiredViewAsType(source, R.id.tv_receiptor, "field 'tv_receiptor'", TextView.class);
  }

  @Override
  public void unbind() {
    AdjustmentViewHolder target = this.target;
    // target doubles as the already-unbound flag: a null value means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so the holder keeps no views after unbind.
    target.tv_serial = null;
    target.tv_bill_no = null;
    target.tv_create_bill_name = null;
    target.tv_create_bill_time = null;
    target.tv_check_state = null;
    target.tv_check_time = null;
    target.tv_check_name = null;
    target.tv_bill_mark = null;
    target.root_view = null;
    target.tv_bill_type = null;
    target.tv_receiptor = null;
  }
}
