/*
 * Binds the item_refund_timecard layout: inflate creates the view tree and bind resolves an
 * EditText, two ImageViews and two TextViews from it, throwing if any is missing. The binding
 * keeps final references to them and to the root LinearLayout, which getRoot returns. Callers then
 * work on the fields instead of searching the tree again.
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

public final class ItemRefundTimecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTimes;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView validity;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ItemRefundTimecardBinding(@NonNull LinearLayout rootView, @NonNull EditText etTimes,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull TextView tvName,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.etTimes = etTimes;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvName = tvName;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundTimecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; the view is attached by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_refund_timecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundTimecardBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; checks run et_times, iv_add, iv_reduce, tv_name,
    // validity, so if iv_add and validity are both missing the error names iv_add.
    int id;
    missingId: {
      id = R.id.et_times;
      EditText etTimes = rootView.findViewById(id);
      if (etTimes == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a non-LinearLayout root holding
      // every ID fails here with ClassCastException.
      return new ItemRefundTimecardBinding((LinearLayout) rootView, etTimes, ivAdd, ivReduce,
          tvName, validity);
    }
    // Turns the integer ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
