/*
 * Gives typed access to the include_opear_product layout: a LinearLayout root and four TextViews.
 * inflate creates the layout and calls bind. bind finds the four views by ID and returns them
 * together, or throws naming the first one not found.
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

public final class IncludeOpearProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvHang;

  @NonNull
  public final TextView tvWholeDiscount;

  private IncludeOpearProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvClear, @NonNull TextView tvHang, @NonNull TextView tvWholeDiscount) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvClear = tvClear;
    this.tvHang = tvHang;
    this.tvWholeDiscount = tvWholeDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpearProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpearProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being added. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_opear_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpearProductBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping later lookups and the return. id then still
    // names the missing view for the message after the block.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_hang;
      TextView tvHang = rootView.findViewById(id);
      if (tvHang == null) {
        break missingId;
      }

      id = R.id.tv_whole_discount;
      TextView tvWholeDiscount = rootView.findViewById(id);
      if (tvWholeDiscount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new IncludeOpearProductBinding((LinearLayout) rootView, tvBack, tvClear, tvHang,
          tvWholeDiscount);
    }
    // The exception message carries the full resource name, for example one ending in
    // ":id/tv_hang" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
