/*
 * Connects the eight view fields of MultipleSizeGoodsAdapter.MyHolder to views found by id in the
 * row view, and clears them again on unbind. findRequiredViewAsType is given each field's name so
 * that a missing or wrongly typed view can be reported by that name. unbind nulls the stored
 * target before clearing the fields, so a second unbind call meets the null check and throws
 * IllegalStateException.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class MultipleSizeGoodsAdapter$MyHolder_ViewBinding implements Unbinder {
  private MultipleSizeGoodsAdapter.MyHolder target;

  public MultipleSizeGoodsAdapter$MyHolder_ViewBinding(MultipleSizeGoodsAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a layout without this id fails when the binding is constructed
    // instead of leaving a null field.
    target.et_size = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'et_size'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_m_one = Utils.findRequiredViewAsType(source, R.id.et_m_one, "field 'et_m_one'", EditText.class);
    target.et_m_two = Utils.findRequiredViewAsType(source, R.id.et_m_two, "field 'et_m_two'", EditText.class);
    target.et_m_three = Utils.findRequiredViewAsType(source, R.id.et_m_three, "field 'et_m_three'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleSizeGoodsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_size = null;
    target.et_price = null;
    target.et_m_one = null;
    target.et_m_two = null;
    target.et_m_three = null;
    target.et_code = null;
    target.tv_add = null;
    target.tv_del = null;
  }
}
