/*
 * Binds the item_return_bill layout to two TextViews and its root LinearLayout. inflate creates
 * the views and bind finds both children by ID, throwing if either is missing.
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

public final class ItemReturnBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillAmt;

  @NonNull
  public final TextView tvBillNum;

  private ItemReturnBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillAmt,
      @NonNull TextView tvBillNum) {
    this.rootView = rootView;
    this.tvBillAmt = tvBillAmt;
    this.tvBillNum = tvBillNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view can be added below only on request; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_return_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnBillBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried; if tv_bill_amt is missing the block exits before tv_bill_num is
    // looked up at all.
    int id;
    missingId: {
      id = R.id.tv_bill_amt;
      TextView tvBillAmt = rootView.findViewById(id);
      if (tvBillAmt == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = rootView.findViewById(id);
      if (tvBillNum == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast fails if the layout root is not a
      // LinearLayout.
      return new ItemReturnBillBinding((LinearLayout) rootView, tvBillAmt, tvBillNum);
    }
    // Resolves the missing ID to its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
