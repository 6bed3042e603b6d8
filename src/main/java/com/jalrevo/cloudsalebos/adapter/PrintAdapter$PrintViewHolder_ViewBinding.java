/*
 * Binds the five views of a printer-scheme row holder from the inflated item view by resource id,
 * and clears them again on unbind.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PrintAdapter$PrintViewHolder_ViewBinding implements Unbinder {
  private PrintAdapter.PrintViewHolder target;

  public PrintAdapter$PrintViewHolder_ViewBinding(PrintAdapter.PrintViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or holds a different view type, naming
    // the field in the error message.
    target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", Button.class);
    target.tv_scheme_name = Utils.findRequiredViewAsType(source, R.id.tv_scheme_name, "field 'tv_scheme_name'", TextView.class);
    target.tv_formate = Utils.findRequiredViewAsType(source, R.id.tv_formate, "field 'tv_formate'", TextView.class);
    target.tv_print_name = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tv_print_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintAdapter.PrintViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_order = null;
    target.bt_chooce = null;
    target.tv_scheme_name = null;
    target.tv_formate = null;
    target.tv_print_name = null;
  }
}
