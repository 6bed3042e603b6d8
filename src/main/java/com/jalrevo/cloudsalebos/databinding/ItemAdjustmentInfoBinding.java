/*
 * Binds a layout made of sixteen text views under a LinearLayout root. The views show barcode,
 * bill, price, quantity, batch, date, size, unit and validity values. Both inflate overloads
 * inflate item_adjustment_info and pass the result to bind. bind resolves every id, throws on the
 * first missing one and builds the instance through the private constructor. Fields are final and
 * filled once, so a binding always refers to the tree it was created from.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemAdjustmentInfoBinding implements ViewBinding {
  /**
   * Handed out by getRoot. This is the view passed to bind, cast to LinearLayout after all lookups
   * succeed.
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
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvGetNumTitle;

  @NonNull
  public final TextView tvPcNum;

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
  public final TextView tvRkTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only bind calls this, and it does so after confirming every view exists, so no field is ever
   * null.
   */
  private ItemAdjustmentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarcode,
      @NonNull TextView tvBillInfoMark, @NonNull TextView tvBillSerial,
      @NonNull TextView tvChangeNum, @NonNull TextView tvCostPrice, @NonNull TextView tvGetNumTitle,
      @NonNull TextView tvPcNum, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductionBatch, @NonNull TextView tvProductionDate,
      @NonNull TextView tvRepertoryNum, @NonNull TextView tvRkTitle, @NonNull TextView tvSize,
      @NonNull TextView tvUnit, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvBarcode = tvBarcode;
    this.tvBillInfoMark = tvBillInfoMark;
    this.tvBillSerial = tvBillSerial;
    this.tvChangeNum = tvChangeNum;
    this.tvCostPrice = tvCostPrice;
    this.tvGetNumTitle = tvGetNumTitle;
    this.tvPcNum = tvPcNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductionBatch = tvProductionBatch;
    this.tvProductionDate = tvProductionDate;
    this.tvRepertoryNum = tvRepertoryNum;
    this.tvRkTitle = tvRkTitle;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached and without parent layout params. The root's layout
    // attributes from the XML take effect only once a parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create matching layout params
    // without adding the view. Adding happens below only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_adjustment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup type is TextView, so a subclass such as EditText under one of these ids is
   * accepted. A view that is not a TextView fails with ClassCastException at its assignment
   * instead of the missing-view error.
   */
  @NonNull
  public static ItemAdjustmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // R.id constants are app-wide, so tv_barcode and the other ids this binding shares with
      // item_adjustment_info_change have the same values there. Each binding still searches only
      // the tree it is given.
      id = R.id.tv_barcode;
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

      id = R.id.tv_change_num;
      TextView tvChangeNum = rootView.findViewById(id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_get_num_title;
      TextView tvGetNumTitle = rootView.findViewById(id);
      if (tvGetNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_pc_num;
      TextView tvPcNum = rootView.findViewById(id);
      if (tvPcNum == null) {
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

      id = R.id.tv_rk_title;
      TextView tvRkTitle = rootView.findViewById(id);
      if (tvRkTitle == null) {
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

      // The LinearLayout cast is the last check. A root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new ItemAdjustmentInfoBinding((LinearLayout) rootView, tvBarcode, tvBillInfoMark,
          tvBillSerial, tvChangeNum, tvCostPrice, tvGetNumTitle, tvPcNum, tvPrice, tvProductName,
          tvProductionBatch, tvProductionDate, tvRepertoryNum, tvRkTitle, tvSize, tvUnit,
          tvValidity);
    }
    // Example: if tv_barcode through tv_price are found but tv_product_name is missing, the
    // exception names tv_product_name, and the remaining seven ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
