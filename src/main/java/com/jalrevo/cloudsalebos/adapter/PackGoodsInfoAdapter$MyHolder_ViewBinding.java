/*
 * Connects the views of a PackGoodsInfoAdapter.MyHolder to the children of its row view and later
 * releases them. The constructor looks up each id in source with Utils.findRequiredViewAsType and
 * stores the typed view in the matching public holder field; that call fails when a view is
 * missing or has another type. unbind sets the same fields to null so the holder no longer keeps
 * the views.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PackGoodsInfoAdapter$MyHolder_ViewBinding implements Unbinder {
  private PackGoodsInfoAdapter.MyHolder target;

  public PackGoodsInfoAdapter$MyHolder_ViewBinding(PackGoodsInfoAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.et_barcode = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'et_barcode'", EditText.class);
    target.bt_select_goods = Utils.findRequiredViewAsType(source, R.id.bt_select_goods, "field 'bt_select_goods'", Button.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.et_component_num = Utils.findRequiredViewAsType(source, R.id.et_component_num, "field 'et_component_num'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_mprice = Utils.findRequiredViewAsType(source, R.id.tv_mprice, "field 'tv_mprice'", TextView.class);
    target.tv_sellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tv_sellprice'", TextView.class);
    target.tv_turnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'tv_turnover'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  public void unbind() {
    PackGoodsInfoAdapter.MyHolder target = this.target;
    // unbind may run only once. target is cleared before the fields, so a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_barcode = null;
    target.bt_select_goods = null;
    target.tv_name = null;
    target.tv_unit = null;
    target.et_component_num = null;
    target.et_num = null;
    target.tv_mprice = null;
    target.tv_sellprice = null;
    target.tv_turnover = null;
    target.tv_add = null;
    target.tv_del = null;
  }
}
