/*
 * Binds the item_limit_sale layout. inflate builds it without attaching and optionally adds it to
 * the parent. bind then resolves four TextViews by ID under a LinearLayout root, building the
 * binding only when all are present.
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

public final class ItemLimitSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvSort;

  private ItemLimitSaleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPromotion, @NonNull TextView tvResidue, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPromotion = tvPromotion;
    this.tvResidue = tvResidue;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent-derived LayoutParams but keeps it
    // detached, so the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.item_limit_sale, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss, leaving id at the ID that failed.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = rootView.findViewById(id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLimitSaleBinding((LinearLayout) rootView, tvName, tvPromotion, tvResidue,
          tvSort);
    }
    // Example: if tv_name and tv_promotion resolve but tv_residue does not, id equals
    // R.id.tv_residue and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
