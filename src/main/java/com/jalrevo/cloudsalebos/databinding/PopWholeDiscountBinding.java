/*
 * Inflates or wraps the pop_whole_discount layout and keeps typed handles to its LinearLayout root
 * and the TextViews tvReturnDiscountPrice and tvWholeDiscount. Both inflate overloads inflate the
 * tree and then hand it to bind, which resolves the children in a fixed order and fails fast on
 * the first one missing.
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

public final class PopWholeDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReturnDiscountPrice;

  @NonNull
  public final TextView tvWholeDiscount;

  private PopWholeDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReturnDiscountPrice, @NonNull TextView tvWholeDiscount) {
    this.rootView = rootView;
    this.tvReturnDiscountPrice = tvReturnDiscountPrice;
    this.tvWholeDiscount = tvWholeDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWholeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWholeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so inflate returns the layout root rather
    // than the parent. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.pop_whole_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWholeDiscountBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.tv_return_discount_price;
      TextView tvReturnDiscountPrice = rootView.findViewById(id);
      if (tvReturnDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_whole_discount;
      TextView tvWholeDiscount = rootView.findViewById(id);
      if (tvWholeDiscount == null) {
        break missingId;
      }

      return new PopWholeDiscountBinding((LinearLayout) rootView, tvReturnDiscountPrice,
          tvWholeDiscount);
    }
    // Turns the id left by the break into its resource name, so the message names the view the
    // layout lacks. For example, if the second lookup fails, the message shows the name of
    // tv_whole_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
