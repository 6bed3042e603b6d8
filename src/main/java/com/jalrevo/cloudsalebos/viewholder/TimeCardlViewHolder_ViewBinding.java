/*
 * Binds three TextViews, tv_package_name, tv_price and bt_chooce, into TimeCardlViewHolder from
 * the row view, and unbind sets them to null.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of TimeCardlViewHolder that its @BindView fields name.
 */
public class TimeCardlViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; null once they are cleared.
   */
  private TimeCardlViewHolder target;

  public TimeCardlViewHolder_ViewBinding(final TimeCardlViewHolder target, View source) {
    this.target = target;

    target.tv_package_name = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tv_package_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // bt_chooce is cast to TextView here, so a Button in the layout also passes, because Button
    // extends TextView.
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeCardlViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes this binding single-use.
    this.target = null;

    target.tv_package_name = null;
    target.tv_price = null;
    target.bt_chooce = null;
  }
}
