/*
 * Binds six text views and two plain views of a ProductRepertoryViewHolder item (index, colour,
 * size, name, has count and take count) and clears all eight on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ProductRepertoryViewHolder that its @BindView fields name.
 */
public class ProductRepertoryViewHolder_ViewBinding implements Unbinder {
  private ProductRepertoryViewHolder target;

  public ProductRepertoryViewHolder_ViewBinding(final ProductRepertoryViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    // tvColor and tvSize read the ids tv_color_name and tv_size_name, not ids that match the field
    // names.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tvColor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size_name, "field 'tvSize'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHasCount = Utils.findRequiredViewAsType(source, R.id.tv_has_count, "field 'tvHasCount'", TextView.class);
    target.tvTakeCount = Utils.findRequiredViewAsType(source, R.id.tv_take_count, "field 'tvTakeCount'", TextView.class);
    // viewColor and viewSize use the uncast lookup, so only the id must exist, not a particular
    // view class.
    target.viewColor = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor'");
    target.viewSize = Utils.findRequiredView(source, R.id.view_size, "field 'viewSize'");
  }

  @Override
  public void unbind() {
    ProductRepertoryViewHolder target = this.target;
    // Any repeat unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eight fields drops the holder's references to the item views once it is unbound.
    target.tvIndex = null;
    target.tvColor = null;
    target.tvSize = null;
    target.tvName = null;
    target.tvHasCount = null;
    target.tvTakeCount = null;
    target.viewColor = null;
    target.viewSize = null;
  }
}
