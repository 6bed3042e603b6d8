/*
 * Connects a MyHolder to its item layout. The constructor looks up the barcode field and the add
 * and delete labels in the source view, and fails if any of them is missing or has the wrong type.
 * unbind clears those fields again and works once per binding.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class GoodsMoreBarcodeAdapter$MyHolder_ViewBinding implements Unbinder {
  private GoodsMoreBarcodeAdapter.MyHolder target;

  @UiThread
  public GoodsMoreBarcodeAdapter$MyHolder_ViewBinding(GoodsMoreBarcodeAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.et_barcode = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'et_barcode'", EditText.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsMoreBarcodeAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_barcode = null;
    target.tv_add = null;
    target.tv_del = null;
  }
}
