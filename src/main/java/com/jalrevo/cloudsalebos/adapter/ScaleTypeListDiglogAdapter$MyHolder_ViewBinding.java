/*
 * Binds the nine views of one scale-settings row to the public fields of
 * ScaleTypeListDiglogAdapter.MyHolder, and clears those fields again on unbind. The constructor
 * looks up each view by id under the given root view and casts it to the field's type. unbind
 * drops the holder reference before nulling the fields, so it can run only once per binding.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ScaleTypeListDiglogAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null once unbind has run, and that is how a
   * second unbind is detected.
   */
  private ScaleTypeListDiglogAdapter.MyHolder target;

  public ScaleTypeListDiglogAdapter$MyHolder_ViewBinding(ScaleTypeListDiglogAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is absent from the layout
    // or the view has another type.
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.et_hang_num = Utils.findRequiredViewAsType(source, R.id.et_hang_num, "field 'et_hang_num'", EditText.class);
    target.et_scales_num = Utils.findRequiredViewAsType(source, R.id.et_scales_num, "field 'et_scales_num'", EditText.class);
    target.et_scales_name = Utils.findRequiredViewAsType(source, R.id.et_scales_name, "field 'et_scales_name'", EditText.class);
    target.tv_scales_type = Utils.findRequiredViewAsType(source, R.id.tv_scales_type, "field 'tv_scales_type'", TextView.class);
    target.et_scales_ip = Utils.findRequiredViewAsType(source, R.id.et_scales_ip, "field 'et_scales_ip'", EditText.class);
    target.et_scales_port = Utils.findRequiredViewAsType(source, R.id.et_scales_port, "field 'et_scales_port'", EditText.class);
    target.tv_scales_port_type = Utils.findRequiredViewAsType(source, R.id.tv_scales_port_type, "field 'tv_scales_port_type'", TextView.class);
    target.et_scales_description = Utils.findRequiredViewAsType(source, R.id.et_scales_description, "field 'et_scales_description'", EditText.class);
  }

  @Override
  public void unbind() {
    ScaleTypeListDiglogAdapter.MyHolder target = this.target;
    // A second unbind throws rather than silently nulling fields of a holder that may already be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_check = null;
    target.et_hang_num = null;
    target.et_scales_num = null;
    target.et_scales_name = null;
    target.tv_scales_type = null;
    target.et_scales_ip = null;
    target.et_scales_port = null;
    target.tv_scales_port_type = null;
    target.et_scales_description = null;
  }
}
