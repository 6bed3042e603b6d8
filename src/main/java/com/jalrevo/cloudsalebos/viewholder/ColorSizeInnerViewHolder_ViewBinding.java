/*
 * Binds a colour view and two text views of a ColorSizeInnerViewHolder from its item view, and
 * releases them on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ColorSizeInnerViewHolder that its @BindView fields name.
 */
public class ColorSizeInnerViewHolder_ViewBinding implements Unbinder {
  private ColorSizeInnerViewHolder target;

  public ColorSizeInnerViewHolder_ViewBinding(final ColorSizeInnerViewHolder target, View source) {
    this.target = target;

    // findRequiredView does not cast the way the other lookups do, so any view class under
    // view_color is accepted; a missing id still throws.
    target.viewColor = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorSizeInnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.viewColor = null;
    target.tvName = null;
    target.tvQty = null;
  }
}
