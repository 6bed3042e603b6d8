/*
 * Binds the item_business_breakage_info layout, a LinearLayout root with thirteen TextViews. The
 * inflate overloads produce the view tree and pass it to bind. bind looks up all thirteen ids one
 * by one and constructs the binding only after every lookup succeeds. Unlike the adjustment and
 * breakage bindings, the root is held once, privately, and read through getRoot.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemBusinessBreakageInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. No public field exposes it, so callers use getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvBillInfoMark;

  @NonNull
  public final TextView tvBillSerial;

  @NonNull
  public final TextView tvBreakageNum;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductionBatch;

  @NonNull
  public final TextView tvProductionDate;

  @NonNull
  public final TextView tvRepertoryNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValidity;

  private ItemBusinessBreakageInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarcode,
      @NonNull TextView tvBillInfoMark, @NonNull TextView tvBillSerial,
      @NonNull TextView tvBreakageNum, @NonNull TextView tvCostPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductionBatch,
      @NonNull TextView tvProductionDate, @NonNull TextView tvRepertoryNum, @NonNull TextView tvSize,
      @NonNull TextView tvUnit, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvBarcode = tvBarcode;
    this.tvBillInfoMark = tvBillInfoMark;
    this.tvBillSerial = tvBillSerial;
    this.tvBreakageNum = tvBreakageNum;
    this.tvCostPrice = tvCostPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductionBatch = tvProductionBatch;
    this.tvProductionDate = tvProductionDate;
    this.tvRepertoryNum = tvRepertoryNum;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemBusinessBreakageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBreakageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is applied by addView below, so passing attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_business_breakage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBreakageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups proceed alphabetically by id name, from tv_barcode to tv_validity, and the first
      // null ends the block. If only tv_size is absent, the ten lookups before it succeed and the
      // message names tv_size.
      id = R.id.tv_barcode;
      // findViewById searches the root itself and its descendants, so a nested TextView with this
      // id is found as well.
      TextView tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_bill_info_mark;
      TextView tvBillInfoMark = rootView.findViewById(id);
      if (tvBillInfoMark == null) {
        break missingId;
      }

      id = R.id.tv_bill_serial;
      TextView tvBillSerial = rootView.findViewById(id);
      if (tvBillSerial == null) {
        break missingId;
      }

      id = R.id.tv_breakage_num;
      TextView tvBreakageNum = rootView.findViewById(id);
      if (tvBreakageNum == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_production_batch;
      TextView tvProductionBatch = rootView.findViewById(id);
      if (tvProductionBatch == null) {
        break missingId;
      }

      id = R.id.tv_production_date;
      TextView tvProductionDate = rootView.findViewById(id);
      if (tvProductionDate == null) {
        break missingId;
      }

      id = R.id.tv_repertory_num;
      TextView tvRepertoryNum = rootView.findViewById(id);
      if (tvRepertoryNum == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups. A wrong root type therefore
      // surfaces as ClassCastException only when every child id was found.
      return new ItemBusinessBreakageInfoBinding((LinearLayout) rootView, tvBarcode, tvBillInfoMark,
          tvBillSerial, tvBreakageNum, tvCostPrice, tvPrice, tvProductName, tvProductionBatch,
          tvProductionDate, tvRepertoryNum, tvSize, tvUnit, tvValidity);
    }
    // id holds the id of the failed lookup; getResourceName returns its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time instead of leaving a null in any public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
