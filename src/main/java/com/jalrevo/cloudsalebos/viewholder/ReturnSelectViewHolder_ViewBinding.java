/*
 * Binds four views of a row into the fields of ReturnSelectViewHolder and sets them back to null
 * on unbind: an index TextView, a LinearLayout, a currency TextView and an EditText.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ReturnSelectViewHolder that its @BindView fields name.
 */
public class ReturnSelectViewHolder_ViewBinding implements Unbinder {
  private ReturnSelectViewHolder target;

  public ReturnSelectViewHolder_ViewBinding(final ReturnSelectViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.llCurrency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'llCurrency'", LinearLayout.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // et_return_price must be an EditText in the layout; any other widget type makes this lookup
    // throw.
    target.et_return_price = Utils.findRequiredViewAsType(source, R.id.et_return_price, "field 'et_return_price'", EditText.class);
  }

  @Override
  public void unbind() {
    ReturnSelectViewHolder target = this.target;
    // Guards against a second unbind: target is set to null just below, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.llCurrency = null;
    target.tvCurrency = null;
    target.et_return_price = null;
  }
}
