/*
 * Wraps the item_select_coupon layout, a LinearLayout holding six TextViews, in a holder that
 * cannot change after construction. Callers get one either by inflating, which always delegates to
 * bind, or by calling bind on a view they already have. Bind resolves the six ids in field order
 * and throws NullPointerException naming the first one that is absent.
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

public final class ItemSelectCouponBinding implements ViewBinding {
  /**
   * getRoot returns this exact view, so a caller can use the holder for the same row it bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvFaceAmt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMinAmt;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Private; bind calls it only after all six lookups succeed, so every field is set and non-null.
   */
  private ItemSelectCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponName, @NonNull TextView tvFaceAmt, @NonNull TextView tvIndex,
      @NonNull TextView tvMinAmt, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponName = tvCouponName;
    this.tvFaceAmt = tvFaceAmt;
    this.tvIndex = tvIndex;
    this.tvMinAmt = tvMinAmt;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means a non-null parent only lends layout params;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is searched within rootView and its descendants only. With all six present, the
    // block returns and the throw below is not reached.
    missingId: {
      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_face_amt;
      TextView tvFaceAmt = rootView.findViewById(id);
      if (tvFaceAmt == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_min_amt;
      TextView tvMinAmt = rootView.findViewById(id);
      if (tvMinAmt == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSelectCouponBinding((LinearLayout) rootView, tvCouponCode, tvCouponName,
          tvFaceAmt, tvIndex, tvMinAmt, tvValidDate);
    }
    // Converts the int id left at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
