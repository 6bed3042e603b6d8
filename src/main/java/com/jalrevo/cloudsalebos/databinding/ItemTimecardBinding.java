/*
 * Binds the item_timecard layout, a LinearLayout with one button and two text views, to public
 * final fields. Either inflate overload ends in bind, which checks each child id in turn. bind
 * either builds the instance or throws, naming the first absent view.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemTimecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.bt_chooce; the field name follows that id.
   */
  @NonNull
  public final Button btChooce;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  private ItemTimecardBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull TextView tvPackageName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards so that bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_timecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimecardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run bt_chooce, tv_package_name, tv_price, so a missing button is reported before
    // any missing text view.
    missingId: {
      id = R.id.bt_chooce;
      Button btChooce = rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ItemTimecardBinding((LinearLayout) rootView, btChooce, tvPackageName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
