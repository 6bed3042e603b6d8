/*
 * Fills the public view fields of a ViceCardBindViewHolder from a row view and later clears them,
 * acting as a ButterKnife Unbinder. The constructor finds seven TextViews and one Button in source
 * by resource id, stores each on the target, and keeps the target so unbind can reach it. unbind
 * sets the same eight fields to null and works once per binding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ViceCardBindViewHolder_ViewBinding implements Unbinder {
  private ViceCardBindViewHolder target;

  /**
   * Every lookup is required: if an id is absent from source, or its view is not the requested
   * class, ButterKnife throws with the quoted field name in the message. The layout must therefore
   * define all eight ids.
   */
  public ViceCardBindViewHolder_ViewBinding(ViceCardBindViewHolder target, View source) {
    this.target = target;

    target.tv_vice_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vice_vipno, "field 'tv_vice_vipno'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_member_addres = Utils.findRequiredViewAsType(source, R.id.tv_member_addres, "field 'tv_member_addres'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_bind_time = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tv_bind_time'", TextView.class);
    target.tv_member_status = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tv_member_status'", TextView.class);
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", Button.class);
  }

  @Override
  public void unbind() {
    ViceCardBindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later call fail the check above and throw.
    this.target = null;

    target.tv_vice_vipno = null;
    target.tv_vip_name = null;
    target.tv_phone = null;
    target.tv_member_addres = null;
    target.tv_idcard = null;
    target.tv_bind_time = null;
    target.tv_member_status = null;
    target.bt_chooce = null;
  }
}
