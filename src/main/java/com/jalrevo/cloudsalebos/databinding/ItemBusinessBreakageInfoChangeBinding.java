/*
 * Binds the item_business_breakage_info_change layout, a LinearLayout root holding five EditTexts,
 * two ImageViews and ten TextViews. It uses the thirteen ids of the breakage info binding plus
 * et_intaxrate, iv_production_date, iv_validity and tv_select_no. inflate creates the view tree,
 * and bind resolves all seventeen ids in sequence. bind returns a binding only when each view is
 * found and otherwise throws with the first absent id. Several fields keep a tv prefix yet are
 * typed EditText, so the layout must supply EditText views under those ids.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemBusinessBreakageInfoChangeBinding implements ViewBinding {
  /**
   * Root view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntaxrate;

  @NonNull
  public final ImageView ivProductionDate;

  @NonNull
  public final ImageView ivValidity;

  /**
   * Typed EditText despite the tv prefix, so the view with id tv_barcode must be an EditText.
   */
  @NonNull
  public final EditText tvBarcode;

  @NonNull
  public final EditText tvBillInfoMark;

  @NonNull
  public final TextView tvBillSerial;

  @NonNull
  public final EditText tvBreakageNum;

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

  private ItemBusinessBreakageInfoChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntaxrate, @NonNull ImageView ivProductionDate,
      @NonNull ImageView ivValidity, @NonNull EditText tvBarcode, @NonNull EditText tvBillInfoMark,
      @NonNull TextView tvBillSerial, @NonNull EditText tvBreakageNum,
      @NonNull TextView tvCostPrice, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull EditText tvProductionBatch, @NonNull TextView tvProductionDate,
      @NonNull TextView tvRepertoryNum, @NonNull TextView tvSelectNo, @NonNull TextView tvSize,
      @NonNull TextView tvUnit, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.etIntaxrate = etIntaxrate;
    this.ivProductionDate = ivProductionDate;
    this.ivValidity = ivValidity;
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
  public static ItemBusinessBreakageInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBreakageInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_business_breakage_info_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBreakageInfoChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The et_ and iv_ ids are checked first, then the tv_ ids alphabetically. When several are
      // absent, the earliest of these is the one reported.
      id = R.id.et_intaxrate;
      // findViewById is generic, so assigning to EditText inserts a cast. A plain TextView under
      // this id throws ClassCastException instead of the missing-view error.
      EditText etIntaxrate = rootView.findViewById(id);
      if (etIntaxrate == null) {
        break missingId;
      }

      id = R.id.iv_production_date;
      // The ImageView lookups likewise fail with ClassCastException if the view under the id is of
      // another type.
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
      // The same implicit cast applies here: tv_barcode, tv_bill_info_mark, tv_breakage_num and
      // tv_production_batch must all be EditText in the layout.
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

      id = R.id.tv_breakage_num;
      EditText tvBreakageNum = rootView.findViewById(id);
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

      // tv_select_no has no counterpart in ItemBusinessBreakageInfoBinding; it is checked here
      // between tv_repertory_num and tv_size.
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

      // The root is cast to LinearLayout only now, after all seventeen lookups succeed.
      return new ItemBusinessBreakageInfoChangeBinding((LinearLayout) rootView, etIntaxrate,
          ivProductionDate, ivValidity, tvBarcode, tvBillInfoMark, tvBillSerial, tvBreakageNum,
          tvCostPrice, tvPrice, tvProductName, tvProductionBatch, tvProductionDate, tvRepertoryNum,
          tvSelectNo, tvSize, tvUnit, tvValidity);
    }
    // id is the last value assigned before the break, naming exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
