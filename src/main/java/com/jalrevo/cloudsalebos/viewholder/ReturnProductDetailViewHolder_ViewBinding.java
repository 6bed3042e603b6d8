/*
 * Looks up ten widgets of one list row under a root view and stores them in the fields of
 * ReturnProductDetailViewHolder, then drops them again when unbind is called. The constructor does
 * all the binding at once, so the holder's fields can be used as soon as it returns. Unbind may
 * run only once, and after it the fields read null.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ReturnProductDetailViewHolder that its @BindView fields name.
 */
public class ReturnProductDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Once it is null, the binding counts as cleared and a
   * second unbind fails.
   */
  private ReturnProductDetailViewHolder target;

  public ReturnProductDetailViewHolder_ViewBinding(final ReturnProductDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that quotes the field if the id is missing under
    // source or the view found is not of the given class.
    target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", CheckBox.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCanBackCount = Utils.findRequiredViewAsType(source, R.id.tv_canBackCount, "field 'tvCanBackCount'", TextView.class);
    // tvBackCount is looked up as an EditText, so the layout view under tv_backCount must be one
    // too, or binding fails here.
    target.tvBackCount = Utils.findRequiredViewAsType(source, R.id.tv_backCount, "field 'tvBackCount'", EditText.class);
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_backMoney, "field 'tvBackMoney'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnProductDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSingle = null;
    target.tvIndex = null;
    target.tvBarcode = null;
    target.tvName = null;
    target.tvUnitPrice = null;
    target.tvCount = null;
    target.tvCanBackCount = null;
    target.tvBackCount = null;
    target.tvBackMoney = null;
    target.tvPrice = null;
  }
}
