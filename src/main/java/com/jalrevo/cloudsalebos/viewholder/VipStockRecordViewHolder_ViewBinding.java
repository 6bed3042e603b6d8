/*
 * Fills and clears the eight public view fields of a VipStockRecordViewHolder as a ButterKnife
 * Unbinder. The constructor resolves each field from source by resource id and keeps the target;
 * unbind sets every field back to null and may succeed only once.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class VipStockRecordViewHolder_ViewBinding implements Unbinder {
  private VipStockRecordViewHolder target;

  public VipStockRecordViewHolder_ViewBinding(VipStockRecordViewHolder target, View source) {
    this.target = target;

    // Field names differ from the ids, for example tvSaveStore is read from R.id.tv_save_store.
    // Renaming a field or an id means changing both this lookup and its unbind line.
    target.tvSaveStore = Utils.findRequiredViewAsType(source, R.id.tv_save_store, "field 'tvSaveStore'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    // findRequiredView skips the type check because viewRecordColor and viewRecordSize are
    // declared as plain View. A missing id still throws.
    target.viewRecordColor = Utils.findRequiredView(source, R.id.view_record_color, "field 'viewRecordColor'");
    target.tvRecordColor = Utils.findRequiredViewAsType(source, R.id.tv_record_color, "field 'tvRecordColor'", TextView.class);
    target.viewRecordSize = Utils.findRequiredView(source, R.id.view_record_size, "field 'viewRecordSize'");
    target.tvRecordSize = Utils.findRequiredViewAsType(source, R.id.tv_record_size, "field 'tvRecordSize'", TextView.class);
    target.tvSaveQty = Utils.findRequiredViewAsType(source, R.id.tv_save_qty, "field 'tvSaveQty'", TextView.class);
  }

  @Override
  public void unbind() {
    VipStockRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields makes a second unbind throw instead of silently
    // clearing nothing.
    this.target = null;

    target.tvSaveStore = null;
    target.tvBarcode = null;
    target.tvProName = null;
    target.viewRecordColor = null;
    target.tvRecordColor = null;
    target.viewRecordSize = null;
    target.tvRecordSize = null;
    target.tvSaveQty = null;
  }
}
