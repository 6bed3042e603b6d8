/*
 * Binds the item_hang_bill_detail layout, a LinearLayout root with seven TextViews and two plain
 * Views, and exposes them as final public fields. inflate builds the hierarchy from that layout
 * and passes it to bind, which looks up all nine children in a fixed order. The private
 * constructor runs only after every lookup has succeeded, so an instance never carries a null
 * field.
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

public final class ItemHangBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTotal;

  /**
   * viewColor and viewSize are held as plain View, so without a cast only View methods, such as
   * visibility or background, are available on them.
   */
  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewSize;

  private ItemHangBillDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvColor, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSize, @NonNull TextView tvTotal,
      @NonNull View viewColor, @NonNull View viewSize) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvColor = tvColor;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvTotal = tvTotal;
    this.viewColor = viewColor;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHangBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // width and height attributes are not turned into params here. A caller that adds the view
    // later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHangBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hang_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHangBillDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_code, tv_color, tv_index, tv_name, tv_price, tv_size, tv_total,
    // view_color, view_size. If both tv_price and view_size are absent, the exception reports
    // tv_price, because the block exits at the first null.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.view_size;
      View viewSize = rootView.findViewById(id);
      if (viewSize == null) {
        break missingId;
      }

      return new ItemHangBillDetailBinding((LinearLayout) rootView, tvCode, tvColor, tvIndex,
          tvName, tvPrice, tvSize, tvTotal, viewColor, viewSize);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It runs only on the failure path, after id was set by the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
