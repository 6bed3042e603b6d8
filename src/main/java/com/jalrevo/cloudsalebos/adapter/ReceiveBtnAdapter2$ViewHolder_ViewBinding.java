/*
 * Generated view binding for ReceiveBtnAdapter2.ViewHolder. The constructor looks up the holder's
 * tv_feature view in the inflated item and stores it in the holder. unbind() clears that reference
 * and may be called only once per binding.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ReceiveBtnAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ReceiveBtnAdapter2.ViewHolder target;

  public ReceiveBtnAdapter2$ViewHolder_ViewBinding(ReceiveBtnAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no tv_feature view or if that view is not a
    // TextView, so a layout mismatch shows up when the holder is created.
    target.tv_feature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tv_feature'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveBtnAdapter2.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature = null;
  }
}
