/*
 * Binds the index, number and time text views of a HangBIllsViewHolder item and clears them on
 * unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of HangBIllsViewHolder that its @BindView fields name.
 */
public class HangBIllsViewHolder_ViewBinding implements Unbinder {
  private HangBIllsViewHolder target;

  /**
   * All three ids must exist in source as TextViews, or this constructor throws with the field
   * name in the message.
   */
  public HangBIllsViewHolder_ViewBinding(final HangBIllsViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HangBIllsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvIndex = null;
    target.tvNum = null;
    target.tvTime = null;
  }
}
