/*
 * Assigns the nine fields of a BusinessBreakageViewHolder from a row view and nulls them on
 * unbind. Eight are TextView lookups, and root_view must be a LinearLayout. A missing id or a
 * mismatched type makes the constructor throw, with the field named in the message. unbind may be
 * called only once: it clears target first, then every field it set.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BusinessBreakageViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a second call.
   */
  private BusinessBreakageViewHolder target;

  public BusinessBreakageViewHolder_ViewBinding(BusinessBreakageViewHolder target, View source) {
    this.target = target;

        target.tv_serial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'tv_serial'", TextView.class);
        target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
        target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
        target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
        target.tv_check_state = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tv_check_state'", TextView.class);
        target.tv_check_time = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tv_check_time'", TextView.class);
        target.tv_check_name = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tv_check_name'", TextView.class);
        target.tv_bill_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_mark, "field 'tv_bill_mark'", TextView.class);
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessBreakageViewHolder target = this.target;
    // Reading target into a local first lets the fields below still be cleared after the member
    // reference is dropped on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.tv_serial = null;
        target.tv_bill_no = null;
        target.tv_create_bill_name = null;
        target.tv_create_bill_time = null;
        target.tv_check_state = null;
        target.tv_check_time = null;
        target.tv_check_name = null;
        target.tv_bill_mark = null;
        target.root_view = null;
  }
}
