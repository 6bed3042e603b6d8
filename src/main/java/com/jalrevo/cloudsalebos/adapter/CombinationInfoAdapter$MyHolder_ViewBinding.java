/*
 * Connects each view field of a CombinationInfoAdapter.MyHolder to the view with the matching id
 * in the row layout, and later releases them. The constructor does every lookup at once and keeps
 * the holder. unbind detaches the holder, nulls each field and may be called only once.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class CombinationInfoAdapter$MyHolder_ViewBinding implements Unbinder {
  private CombinationInfoAdapter.MyHolder target;

  public CombinationInfoAdapter$MyHolder_ViewBinding(CombinationInfoAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the source view
    // or the view is not of the given class.
    target.et_barcode = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'et_barcode'", EditText.class);
    target.bt_select_goods = Utils.findRequiredViewAsType(source, R.id.bt_select_goods, "field 'bt_select_goods'", Button.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.et_component_num = Utils.findRequiredViewAsType(source, R.id.et_component_num, "field 'et_component_num'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  public void unbind() {
    CombinationInfoAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_barcode = null;
    target.bt_select_goods = null;
    target.tv_name = null;
    target.tv_size = null;
    target.et_component_num = null;
    target.et_num = null;
    target.tv_add = null;
    target.tv_del = null;
  }
}
