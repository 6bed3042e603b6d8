/*
 * Binds the top-of-screen layout, whose root is a LinearLayout: three containers, a frame and
 * twelve text views for labels, descriptions and paired price, amount and unit-price fields.
 * inflate builds the view tree from the include_top_main layout and then calls bind. bind can also
 * take a view the caller already has. It checks all sixteen ids in the order the fields are
 * declared and hands the results to the private constructor. The object holds only final view
 * references and no other state.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class IncludeTopMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout blockUnit;

  @NonNull
  public final LinearLayout clPrice;

  @NonNull
  public final LinearLayout clWeight;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView salePriceDesc;

  @NonNull
  public final LinearLayout sumLl;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelSum;

  @NonNull
  public final TextView tvLabelWeight;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvPriceSum2;

  @NonNull
  public final TextView tvTopAmount;

  @NonNull
  public final TextView tvTopAmount2;

  @NonNull
  public final TextView tvTopUnitPrice;

  @NonNull
  public final TextView tvTopUnitPrice2;

  @NonNull
  public final TextView weightDesc;

  /**
   * Private, so bind is the only way to build an instance. Each argument has already been checked
   * non-null by the time it is passed here.
   */
  private IncludeTopMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout blockUnit,
      @NonNull LinearLayout clPrice, @NonNull LinearLayout clWeight, @NonNull TextView priceDesc,
      @NonNull TextView salePriceDesc, @NonNull LinearLayout sumLl, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvLabelSum, @NonNull TextView tvLabelWeight, @NonNull TextView tvPriceSum,
      @NonNull TextView tvPriceSum2, @NonNull TextView tvTopAmount, @NonNull TextView tvTopAmount2,
      @NonNull TextView tvTopUnitPrice, @NonNull TextView tvTopUnitPrice2,
      @NonNull TextView weightDesc) {
    this.rootView = rootView;
    this.blockUnit = blockUnit;
    this.clPrice = clPrice;
    this.clWeight = clWeight;
    this.priceDesc = priceDesc;
    this.salePriceDesc = salePriceDesc;
    this.sumLl = sumLl;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelSum = tvLabelSum;
    this.tvLabelWeight = tvLabelWeight;
    this.tvPriceSum = tvPriceSum;
    this.tvPriceSum2 = tvPriceSum2;
    this.tvTopAmount = tvTopAmount;
    this.tvTopAmount2 = tvTopAmount2;
    this.tvTopUnitPrice = tvTopUnitPrice;
    this.tvTopUnitPrice2 = tvTopUnitPrice2;
    this.weightDesc = weightDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container. The
    // caller is expected to add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only supplies layout params. Adding the view is
    // done by this method's own branch, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_top_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all sixteen ids. findViewById also checks the root
   * itself, so a root carrying one of these ids would match that lookup.
   */
  @NonNull
  public static IncludeTopMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.block_unit;
      FrameLayout blockUnit = rootView.findViewById(id);
      if (blockUnit == null) {
        break missingId;
      }

      id = R.id.cl_price;
      LinearLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      LinearLayout clWeight = rootView.findViewById(id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      TextView priceDesc = rootView.findViewById(id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.salePriceDesc;
      TextView salePriceDesc = rootView.findViewById(id);
      if (salePriceDesc == null) {
        break missingId;
      }

      id = R.id.sum_ll;
      LinearLayout sumLl = rootView.findViewById(id);
      if (sumLl == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = rootView.findViewById(id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_sum;
      TextView tvLabelSum = rootView.findViewById(id);
      if (tvLabelSum == null) {
        break missingId;
      }

      id = R.id.tv_label_weight;
      TextView tvLabelWeight = rootView.findViewById(id);
      if (tvLabelWeight == null) {
        break missingId;
      }

      id = R.id.tv_price_sum;
      TextView tvPriceSum = rootView.findViewById(id);
      if (tvPriceSum == null) {
        break missingId;
      }

      // tv_price_sum and tv_price_sum_2 are separate ids, and each must be present. The same holds
      // for the _2 forms of tv_top_amount and tv_top_unit_price.
      id = R.id.tv_price_sum_2;
      TextView tvPriceSum2 = rootView.findViewById(id);
      if (tvPriceSum2 == null) {
        break missingId;
      }

      id = R.id.tv_top_amount;
      TextView tvTopAmount = rootView.findViewById(id);
      if (tvTopAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_amount_2;
      TextView tvTopAmount2 = rootView.findViewById(id);
      if (tvTopAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_top_unit_price;
      TextView tvTopUnitPrice = rootView.findViewById(id);
      if (tvTopUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_unit_price_2;
      TextView tvTopUnitPrice2 = rootView.findViewById(id);
      if (tvTopUnitPrice2 == null) {
        break missingId;
      }

      id = R.id.weightDesc;
      TextView weightDesc = rootView.findViewById(id);
      if (weightDesc == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. So when the root is not a LinearLayout,
      // ClassCastException is thrown here, and only when no view is missing.
      return new IncludeTopMainBinding((LinearLayout) rootView, blockUnit, clPrice, clWeight,
          priceDesc, salePriceDesc, sumLl, tvLabelPrice, tvLabelSum, tvLabelWeight, tvPriceSum,
          tvPriceSum2, tvTopAmount, tvTopAmount2, tvTopUnitPrice, tvTopUnitPrice2, weightDesc);
    }
    // Example: if the first six views are found but tv_label_price is not, id still holds
    // R.id.tv_label_price. The message then ends with the resource name that getResourceName gives
    // for it. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
