/*
 * Binds an editable layout of twenty views under a LinearLayout root: eight EditTexts, two
 * ImageViews and ten TextViews. inflate builds item_adjustment_info_change and passes it to bind.
 * bind looks up each id in a fixed order, exits on the first missing one with an exception naming
 * it, and otherwise builds the instance through the private constructor. Several fields keep a tv
 * prefix but are typed EditText, so the layout has to supply editable views under those ids.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemAdjustmentInfoChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view bind received, cast to LinearLayout after every lookup
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChangeNum;

  @NonNull
  public final EditText etGetNum;

  @NonNull
  public final EditText etIntaxrate;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final EditText etRkNum;

  @NonNull
  public final ImageView ivProductionDate;

  @NonNull
  public final ImageView ivValidity;

  /**
   * tv_barcode is also looked up by ItemAdjustmentInfoBinding, where it is typed TextView. An
   * EditText satisfies both types, but a plain TextView under this id would make bind throw
   * ClassCastException here.
   */
  @NonNull
  public final EditText tvBarcode;

  @NonNull
  public final EditText tvBillInfoMark;

  @NonNull
  public final TextView tvBillSerial;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final EditText tvProductionBatch;

  @NonNull
  public final TextView tvProductionDate;

  @NonNull
  public final TextView tvRepertoryNum;

  @NonNull
  public final TextView tvSelectNo;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private, so the twenty non-null views always arrive from bind. The argument order must match
   * the order of the field declarations bind passes.
   */
  private ItemAdjustmentInfoChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangeNum, @NonNull EditText etGetNum, @NonNull EditText etIntaxrate,
      @NonNull EditText etQty, @NonNull EditText etRkNum, @NonNull ImageView ivProductionDate,
      @NonNull ImageView ivValidity, @NonNull EditText tvBarcode, @NonNull EditText tvBillInfoMark,
      @NonNull TextView tvBillSerial, @NonNull TextView tvCostPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull EditText tvProductionBatch,
      @NonNull TextView tvProductionDate, @NonNull TextView tvRepertoryNum,
      @NonNull TextView tvSelectNo, @NonNull TextView tvSize, @NonNull TextView tvUnit,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.etChangeNum = etChangeNum;
    this.etGetNum = etGetNum;
    this.etIntaxrate = etIntaxrate;
    this.etQty = etQty;
    this.etRkNum = etRkNum;
    this.ivProductionDate = ivProductionDate;
    this.ivValidity = ivValidity;
    this.tvBarcode = tvBarcode;
    this.tvBillInfoMark = tvBillInfoMark;
    this.tvBillSerial = tvBillSerial;
    this.tvCostPrice = tvCostPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductionBatch = tvProductionBatch;
    this.tvProductionDate = tvProductionDate;
    this.tvRepertoryNum = tvRepertoryNum;
    this.tvSelectNo = tvSelectNo;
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
  public static ItemAdjustmentInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container-derived
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustmentInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is used only for layout params. When
    // attachToParent is true, the caller must pass a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_adjustment_info_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The generic findViewById is cast to each local's declared type. A view of the wrong class
   * under a known id throws ClassCastException at that line, not the missing-view exception.
   */
  @NonNull
  public static ItemAdjustmentInfoChangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.et_change_num;
      EditText etChangeNum = rootView.findViewById(id);
      if (etChangeNum == null) {
        break missingId;
      }

      id = R.id.et_get_num;
      EditText etGetNum = rootView.findViewById(id);
      if (etGetNum == null) {
        break missingId;
      }

      id = R.id.et_intaxrate;
      EditText etIntaxrate = rootView.findViewById(id);
      if (etIntaxrate == null) {
        break missingId;
      }

      id = R.id.et_qty;
      EditText etQty = rootView.findViewById(id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.et_rk_num;
      EditText etRkNum = rootView.findViewById(id);
      if (etRkNum == null) {
        break missingId;
      }

      id = R.id.iv_production_date;
      ImageView ivProductionDate = rootView.findViewById(id);
      if (ivProductionDate == null) {
        break missingId;
      }

      id = R.id.iv_validity;
      ImageView ivValidity = rootView.findViewById(id);
      if (ivValidity == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      // The lookup is typed EditText even though the same id is a TextView field in
      // ItemAdjustmentInfoBinding. The two layouts may differ in view class under shared ids.
      EditText tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_bill_info_mark;
      EditText tvBillInfoMark = rootView.findViewById(id);
      if (tvBillInfoMark == null) {
        break missingId;
      }

      id = R.id.tv_bill_serial;
      TextView tvBillSerial = rootView.findViewById(id);
      if (tvBillSerial == null) {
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
      // tv_production_batch is read as an EditText here, like tv_barcode and tv_bill_info_mark,
      // while the neighboring date and validity ids are plain TextViews.
      EditText tvProductionBatch = rootView.findViewById(id);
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

      id = R.id.tv_select_no;
      TextView tvSelectNo = rootView.findViewById(id);
      if (tvSelectNo == null) {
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

      // The cast to LinearLayout is reached only when all twenty views were found. A root of
      // another type therefore fails here, after all lookups succeed.
      return new ItemAdjustmentInfoChangeBinding((LinearLayout) rootView, etChangeNum, etGetNum,
          etIntaxrate, etQty, etRkNum, ivProductionDate, ivValidity, tvBarcode, tvBillInfoMark,
          tvBillSerial, tvCostPrice, tvPrice, tvProductName, tvProductionBatch, tvProductionDate,
          tvRepertoryNum, tvSelectNo, tvSize, tvUnit, tvValidity);
    }
    // Example: if the five et_ ids and iv_production_date are found but iv_validity is absent, id
    // still holds R.id.iv_validity. The message then ends with its resource name, and the thirteen
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
