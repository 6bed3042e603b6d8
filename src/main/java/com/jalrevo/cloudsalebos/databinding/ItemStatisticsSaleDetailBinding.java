/*
 * Binds the item_statistics_sale_detail layout to its LinearLayout root, one TextView for a column
 * name and three numbered TextViews. inflate builds the tree and hands it to bind. bind resolves
 * the four IDs in order and returns an instance only when all are found; otherwise it reports the
 * first missing ID.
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

public final class ItemStatisticsSaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColumnsName;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  private ItemStatisticsSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColumnsName, @NonNull TextView tvNumber1, @NonNull TextView tvNumber2,
      @NonNull TextView tvNumber3) {
    this.rootView = rootView;
    this.tvColumnsName = tvColumnsName;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root lacks container layout params. The three-argument
    // overload provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsSaleDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_columns_name;
      TextView tvColumnsName = rootView.findViewById(id);
      if (tvColumnsName == null) {
        break missingId;
      }

      // The numbered IDs put an underscore before the digit, as in tv_number_1, while the fields
      // drop it, as in tvNumber1.
      id = R.id.tv_number_1;
      TextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = rootView.findViewById(id);
      if (tvNumber3 == null) {
        break missingId;
      }

      // The four TextViews are passed in lookup order. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemStatisticsSaleDetailBinding((LinearLayout) rootView, tvColumnsName, tvNumber1,
          tvNumber2, tvNumber3);
    }
    // id names the failing lookup. For example, a tree with tv_number_1 present but tv_number_2
    // missing reports tv_number_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
