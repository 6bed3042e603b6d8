/*
 * Binds the item_business_adjustment layout, whose LinearLayout root contains ten TextViews.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each
 * TextView by id in a fixed order and builds the binding only when all ten are found. The root is
 * stored twice, privately for getRoot and as the public rootView field, and both refer to the same
 * object.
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

public final class ItemBusinessAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBillMark;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCreateBillName;

  @NonNull
  public final TextView tvCreateBillTime;

  @NonNull
  public final TextView tvReceiptor;

  @NonNull
  public final TextView tvSerial;

  private ItemBusinessAdjustmentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull TextView tvBillMark, @NonNull TextView tvBillNo,
      @NonNull TextView tvBillType, @NonNull TextView tvCheckName, @NonNull TextView tvCheckState,
      @NonNull TextView tvCheckTime, @NonNull TextView tvCreateBillName,
      @NonNull TextView tvCreateBillTime, @NonNull TextView tvReceiptor,
      @NonNull TextView tvSerial) {
    this.root = root;
    this.rootView = rootView;
    this.tvBillMark = tvBillMark;
    this.tvBillNo = tvBillNo;
    this.tvBillType = tvBillType;
    this.tvCheckName = tvCheckName;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvCreateBillName = tvCreateBillName;
    this.tvCreateBillTime = tvCreateBillTime;
    this.tvReceiptor = tvReceiptor;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBusinessAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true the view is added
    // explicitly below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_business_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessAdjustmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast happens before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before missing children are reported.
      LinearLayout rootView0 = (LinearLayout) rootView;

      // Lookups run in this order, and if several ids are absent only the first in this sequence
      // is named. For example, with tv_bill_no and tv_serial both missing, the message names
      // tv_bill_no.
      id = R.id.tv_bill_mark;
      TextView tvBillMark = rootView.findViewById(id);
      if (tvBillMark == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = rootView.findViewById(id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_check_state;
      TextView tvCheckState = rootView.findViewById(id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_create_bill_name;
      TextView tvCreateBillName = rootView.findViewById(id);
      if (tvCreateBillName == null) {
        break missingId;
      }

      id = R.id.tv_create_bill_time;
      TextView tvCreateBillTime = rootView.findViewById(id);
      if (tvCreateBillTime == null) {
        break missingId;
      }

      id = R.id.tv_receiptor;
      TextView tvReceiptor = rootView.findViewById(id);
      if (tvReceiptor == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = rootView.findViewById(id);
      if (tvSerial == null) {
        break missingId;
      }

      // The root is passed twice, once cast and once as rootView0, so getRoot and the public
      // rootView field refer to the same view.
      return new ItemBusinessAdjustmentBinding((LinearLayout) rootView, rootView0, tvBillMark,
          tvBillNo, tvBillType, tvCheckName, tvCheckState, tvCheckTime, tvCreateBillName,
          tvCreateBillTime, tvReceiptor, tvSerial);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
