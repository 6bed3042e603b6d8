/*
 * Binds seven text views and two plain views of a HangBillsDetailViewHolder item, covering index,
 * code, name, colour, size, price and total, and nulls all nine on unbind. A binding is created
 * once per holder and item view and must be unbound at most once.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of HangBillsDetailViewHolder that its @BindView fields name.
 */
public class HangBillsDetailViewHolder_ViewBinding implements Unbinder {
  private HangBillsDetailViewHolder target;

  public HangBillsDetailViewHolder_ViewBinding(final HangBillsDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id; a missing id or a non-TextView aborts the whole
    // constructor and leaves the later fields unassigned.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // viewColor and viewSize use findRequiredView with no cast, so they accept whatever view class
    // the layout places under those ids.
    target.viewColor = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor'");
    target.viewSize = Utils.findRequiredView(source, R.id.view_size, "field 'viewSize'");
  }

  @Override
  public void unbind() {
    HangBillsDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvColor = null;
    target.tvSize = null;
    target.tvPrice = null;
    target.tvTotal = null;
    target.viewColor = null;
    target.viewSize = null;
  }
}
