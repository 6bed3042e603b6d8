/*
 * Binds the item_vip_stock_record layout to an object holding its LinearLayout root and eight
 * child views, six TextViews and two plain Views. Either inflate overload builds the view tree and
 * hands it to bind, which resolves every child by ID before the private constructor stores them.
 * The first absent ID stops the whole bind with an exception, so a caller never gets a partly
 * filled instance.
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

public final class ItemVipStockRecordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvRecordColor;

  @NonNull
  public final TextView tvRecordSize;

  @NonNull
  public final TextView tvSaveQty;

  @NonNull
  public final TextView tvSaveStore;

  @NonNull
  public final View viewRecordColor;

  @NonNull
  public final View viewRecordSize;

  /**
   * Does no checks of its own; the non-null fields rely on bind testing each view before calling
   * here.
   */
  private ItemVipStockRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarcode,
      @NonNull TextView tvProName, @NonNull TextView tvRecordColor,
      @NonNull TextView tvRecordSize, @NonNull TextView tvSaveQty, @NonNull TextView tvSaveStore,
      @NonNull View viewRecordColor, @NonNull View viewRecordSize) {
    this.rootView = rootView;
    this.tvBarcode = tvBarcode;
    this.tvProName = tvProName;
    this.tvRecordColor = tvRecordColor;
    this.tvRecordSize = tvRecordSize;
    this.tvSaveQty = tvSaveQty;
    this.tvSaveStore = tvSaveStore;
    this.viewRecordColor = viewRecordColor;
    this.viewRecordSize = viewRecordSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the row is built detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done
    // separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_stock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipStockRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step records its ID before the lookup so a break leaves id naming the view that failed;
    // with tv_barcode present and tv_pro_name absent, the block exits on the second step.
    missingId: {
      id = R.id.tv_barcode;
      TextView tvBarcode = rootView.findViewById(R.id.tv_barcode);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(R.id.tv_pro_name);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_record_color;
      TextView tvRecordColor = rootView.findViewById(R.id.tv_record_color);
      if (tvRecordColor == null) {
        break missingId;
      }

      id = R.id.tv_record_size;
      TextView tvRecordSize = rootView.findViewById(R.id.tv_record_size);
      if (tvRecordSize == null) {
        break missingId;
      }

      id = R.id.tv_save_qty;
      TextView tvSaveQty = rootView.findViewById(R.id.tv_save_qty);
      if (tvSaveQty == null) {
        break missingId;
      }

      id = R.id.tv_save_store;
      TextView tvSaveStore = rootView.findViewById(R.id.tv_save_store);
      if (tvSaveStore == null) {
        break missingId;
      }

      id = R.id.view_record_color;
      View viewRecordColor = rootView.findViewById(R.id.view_record_color);
      if (viewRecordColor == null) {
        break missingId;
      }

      id = R.id.view_record_size;
      View viewRecordSize = rootView.findViewById(R.id.view_record_size);
      if (viewRecordSize == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemVipStockRecordBinding((LinearLayout) rootView, tvBarcode, tvProName,
          tvRecordColor, tvRecordSize, tvSaveQty, tvSaveStore, viewRecordColor, viewRecordSize);
    }
    // The ID is turned into its resource name so the error names the view, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
