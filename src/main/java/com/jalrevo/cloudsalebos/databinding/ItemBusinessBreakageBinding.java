/*
 * Binds the item_business_breakage layout, a LinearLayout root with eight TextViews. inflate
 * builds the view and passes it to bind. bind resolves the eight ids in sequence and returns a
 * binding only if each one is present; otherwise it throws with the first absent id. The root is
 * exposed both through getRoot and through the public rootView field, which hold one object.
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

public final class ItemBusinessBreakageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBillMark;

  @NonNull
  public final TextView tvBillNo;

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
  public final TextView tvSerial;

  private ItemBusinessBreakageBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvBillMark, @NonNull TextView tvBillNo, @NonNull TextView tvCheckName,
      @NonNull TextView tvCheckState, @NonNull TextView tvCheckTime,
      @NonNull TextView tvCreateBillName, @NonNull TextView tvCreateBillTime,
      @NonNull TextView tvSerial) {
    this.root = root;
    this.rootView = rootView;
    this.tvBillMark = tvBillMark;
    this.tvBillNo = tvBillNo;
    this.tvCheckName = tvCheckName;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvCreateBillName = tvCreateBillName;
    this.tvCreateBillTime = tvCreateBillTime;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBusinessBreakageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBreakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below, not by the inflater, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_business_breakage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBreakageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // id is checked.
      LinearLayout rootView0 = (LinearLayout) rootView;

      // The ids are checked in this order. Unlike the adjustment binding there is no tv_bill_type
      // or tv_receiptor lookup, so binding needs only these eight children to be present.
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

      id = R.id.tv_serial;
      TextView tvSerial = rootView.findViewById(id);
      if (tvSerial == null) {
        break missingId;
      }

      // root and rootView0 are the same view, giving getRoot and the rootView field one shared
      // object.
      return new ItemBusinessBreakageBinding((LinearLayout) rootView, rootView0, tvBillMark,
          tvBillNo, tvCheckName, tvCheckState, tvCheckTime, tvCreateBillName, tvCreateBillTime,
          tvSerial);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a binding never carries a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
