/*
 * Binds ten views of one row into TakeOutOrderViewHolder, eight TextViews and the two Buttons
 * bt_accept and bt_refuse, and clears them all when unbind runs. Lookups happen once, in the
 * constructor, against the single source view. The holder's fields are therefore non-null only
 * between construction and unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of TakeOutOrderViewHolder that its @BindView fields name.
 */
public class TakeOutOrderViewHolder_ViewBinding implements Unbinder {
  private TakeOutOrderViewHolder target;

  public TakeOutOrderViewHolder_ViewBinding(final TakeOutOrderViewHolder target, View source) {
    this.target = target;

    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    // tv_order_time and tv_ordertime are two distinct ids bound to two distinct fields; renaming
    // one in the layout breaks only its own lookup.
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
    target.tv_pt_commercial = Utils.findRequiredViewAsType(source, R.id.tv_pt_commercial, "field 'tv_pt_commercial'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Both buttons are cast to Button, so the layout must use Button or a subclass for bt_accept
    // and bt_refuse.
    target.bt_accept = Utils.findRequiredViewAsType(source, R.id.bt_accept, "field 'bt_accept'", Button.class);
    target.bt_refuse = Utils.findRequiredViewAsType(source, R.id.bt_refuse, "field 'bt_refuse'", Button.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so it can be checked, and its fields cleared, after the field on
    // this binding is reset.
    TakeOutOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderno = null;
    target.tv_order_time = null;
    target.tv_order_type = null;
    target.tv_ordertime = null;
    target.tv_pt_commercial = null;
    target.tv_user_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.bt_accept = null;
    target.bt_refuse = null;
  }
}
