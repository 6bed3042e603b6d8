/*
 * Gives typed access to one Button and four TextViews of the item_printer_scheme layout, replacing
 * per-call findViewById lookups with final fields. inflate builds the tree, optionally attaches it
 * to a parent, and passes the root to bind. bind finds the five children in a fixed order and
 * constructs the binding only if all exist. bind casts the root to LinearLayout, so it can only
 * wrap trees with that root type.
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

public final class ItemPrinterSchemeBinding implements ViewBinding {
  /**
   * Root view of the bound tree, exposed through getRoot as the view to add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooce;

  @NonNull
  public final TextView tvFormate;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvPrintName;

  @NonNull
  public final TextView tvSchemeName;

  private ItemPrinterSchemeBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull TextView tvFormate, @NonNull TextView tvNumOrder, @NonNull TextView tvPrintName,
      @NonNull TextView tvSchemeName) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.tvFormate = tvFormate;
    this.tvNumOrder = tvNumOrder;
    this.tvPrintName = tvPrintName;
    this.tvSchemeName = tvSchemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_printer_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterSchemeBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    // If bt_chooce and tv_formate resolve but tv_num_order does not, the break exits with id equal
    // to R.id.tv_num_order and the remaining lookups are skipped.
    missingId: {
      id = R.id.bt_chooce;
      Button btChooce = (Button) rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.tv_formate;
      TextView tvFormate = (TextView) rootView.findViewById(id);
      if (tvFormate == null) {
        break missingId;
      }

      id = R.id.tv_num_order;
      TextView tvNumOrder = (TextView) rootView.findViewById(id);
      if (tvNumOrder == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      TextView tvPrintName = (TextView) rootView.findViewById(id);
      if (tvPrintName == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextView tvSchemeName = (TextView) rootView.findViewById(id);
      if (tvSchemeName == null) {
        break missingId;
      }

      return new ItemPrinterSchemeBinding((LinearLayout) rootView, btChooce, tvFormate, tvNumOrder,
          tvPrintName, tvSchemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
