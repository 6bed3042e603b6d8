/*
 * Binds the item_return_pay_way layout: inflate builds the views, and bind resolves four TextViews
 * by ID under a LinearLayout root. It throws on the first one not found. The binding exposes those
 * TextViews as final fields and the root through getRoot.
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

public final class ItemReturnPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvName;

  /**
   * Private; every instance comes from bind with all four TextViews already found.
   */
  private ItemReturnPayWayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmt,
      @NonNull TextView tvIndex, @NonNull TextView tvMemo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAmt = tvAmt;
    this.tvIndex = tvIndex;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams during inflation; attaching happens in the next step and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_return_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnPayWayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, leaving id set to that view's ID; the order is tv_amt,
    // tv_index, tv_memo, tv_name, so the first absent one in that order is reported.
    missingId: {
      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root happens only once all lookups have succeeded.
      return new ItemReturnPayWayBinding((LinearLayout) rootView, tvAmt, tvIndex, tvMemo, tvName);
    }
    // The exception names the missing view via its resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
