/*
 * Binds the item_return_select layout: inflate builds the views and bind resolves an EditText, an
 * ImageView, a nested LinearLayout and two TextViews by ID. It throws on the first one missing.
 * The finished binding exposes them as final fields, with the root LinearLayout returned by
 * getRoot.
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

public final class ItemReturnSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReturnPrice;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * A LinearLayout found by ID inside the tree, held separately from rootView.
   */
  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private; bind constructs it only after every lookup has returned a view.
   */
  private ItemReturnSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etReturnPrice,
      @NonNull ImageView ivCurrency, @NonNull LinearLayout llCurrency,
      @NonNull TextView tvCurrency, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.etReturnPrice = etReturnPrice;
    this.ivCurrency = ivCurrency;
    this.llCurrency = llCurrency;
    this.tvCurrency = tvCurrency;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the next step attaches the view, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnSelectBinding bind(@NonNull View rootView) {
    // Records each ID as it is tried; for example, if iv_currency is missing, id equals
    // R.id.iv_currency when the block is left.
    int id;
    missingId: {
      id = R.id.et_return_price;
      EditText etReturnPrice = rootView.findViewById(id);
      if (etReturnPrice == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ll_currency;
      // The result is cast to LinearLayout at assignment, so the view with this ID must be a
      // LinearLayout.
      LinearLayout llCurrency = rootView.findViewById(id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself is cast to LinearLayout
      // here.
      return new ItemReturnSelectBinding((LinearLayout) rootView, etReturnPrice, ivCurrency,
          llCurrency, tvCurrency, tvIndex);
    }
    // The missing view is reported by resource name, taken from the last ID stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
