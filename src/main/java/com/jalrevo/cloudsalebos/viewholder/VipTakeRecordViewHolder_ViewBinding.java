/*
 * Connects the eight TextView fields of a VipTakeRecordViewHolder to views in an item layout, and
 * releases them again. The constructor finds each view by id in source through ButterKnife's
 * findRequiredViewAsType, which throws if an id is missing or the view is not a TextView. unbind
 * is the only way back: it clears target first and then nulls every field, so a repeat call throws
 * IllegalStateException.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of VipTakeRecordViewHolder that its fields name.
 */
public class VipTakeRecordViewHolder_ViewBinding implements Unbinder {
  private VipTakeRecordViewHolder target;

  public VipTakeRecordViewHolder_ViewBinding(final VipTakeRecordViewHolder target, View source) {
    this.target = target;

    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
  }

  @Override
  public void unbind() {
    VipTakeRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a second unbind fail at the check above.
    this.target = null;

    target.tvBill = null;
    target.tvTime = null;
    target.tvStore = null;
    target.tvType = null;
    target.tvSort = null;
    target.tvCount = null;
    target.tvSaleMan = null;
    target.tvCreateMan = null;
  }
}
