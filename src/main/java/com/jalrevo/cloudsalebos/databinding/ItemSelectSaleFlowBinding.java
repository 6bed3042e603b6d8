/*
 * Binds the item_select_sale_flow layout, which has a LinearLayout root, to six TextView fields so
 * callers can reach each view directly instead of looking it up again. Either inflate overload
 * builds the view tree and passes it to bind. bind can also run on a tree inflated elsewhere, and
 * it finds each required ID before building the object. The private constructor sets every field
 * once, so an instance keeps the same views for its whole life.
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

public final class ItemSelectSaleFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSimpleCode;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvUnit;

  private ItemSelectSaleFlowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarCode,
      @NonNull TextView tvName, @NonNull TextView tvSellPrice, @NonNull TextView tvSimpleCode,
      @NonNull TextView tvSpec, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvBarCode = tvBarCode;
    this.tvName = tvName;
    this.tvSellPrice = tvSellPrice;
    this.tvSimpleCode = tvSimpleCode;
    this.tvSpec = tvSpec;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSaleFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSaleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only shapes layout params. The addView
    // below does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_sale_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSaleFlowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_simple_code;
      TextView tvSimpleCode = rootView.findViewById(id);
      if (tvSimpleCode == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast to LinearLayout is the last check and
      // throws ClassCastException if the root is any other type.
      return new ItemSelectSaleFlowBinding((LinearLayout) rootView, tvBarCode, tvName, tvSellPrice,
          tvSimpleCode, tvSpec, tvUnit);
    }
    // id still holds the ID whose lookup failed. For example, a tree with tv_bar_code and tv_name
    // but no tv_sell_price reports tv_sell_price, in the package:id/tv_sell_price form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
