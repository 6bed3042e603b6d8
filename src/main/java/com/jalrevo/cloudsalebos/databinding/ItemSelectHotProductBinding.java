/*
 * Holds typed references to the item_select_hot_product layout: one ImageView and seven TextViews
 * under a LinearLayout root. The inflate overloads end in bind, which is the only caller of the
 * private constructor. Bind resolves the eight ids in field order, then returns a filled holder or
 * throws NullPointerException naming the first id it could not find. Because each result is
 * assigned to a typed local, a view of the wrong class fails with ClassCastException instead.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemSelectHotProductBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under iv_chooce must be an ImageView or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final ImageView ivChooce;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductname;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSpecid;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; every argument has been checked non-null by bind before this runs.
   */
  private ItemSelectHotProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChooce,
      @NonNull TextView tvIndex, @NonNull TextView tvItemNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvProductname, @NonNull TextView tvSaleNum, @NonNull TextView tvSpecid,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivChooce = ivChooce;
    this.tvIndex = tvIndex;
    this.tvItemNumber = tvItemNumber;
    this.tvPrice = tvPrice;
    this.tvProductname = tvProductname;
    this.tvSaleNum = tvSaleNum;
    this.tvSpecid = tvSpecid;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately means a non-null parent only supplies layout params;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_select_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHotProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_price is absent, iv_chooce, tv_index and tv_item_number are found, then id is
    // set to R.id.tv_price, the lookup returns null, and the break carries that id, so
    // tv_productname, tv_sale_num, tv_specid and tv_unit are never looked up.
    missingId: {
      id = R.id.iv_chooce;
      ImageView ivChooce = rootView.findViewById(id);
      if (ivChooce == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_productname;
      TextView tvProductname = rootView.findViewById(id);
      if (tvProductname == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_specid;
      TextView tvSpecid = rootView.findViewById(id);
      if (tvSpecid == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // All eight views were found; the cast still requires the layout root to be a LinearLayout.
      return new ItemSelectHotProductBinding((LinearLayout) rootView, ivChooce, tvIndex,
          tvItemNumber, tvPrice, tvProductname, tvSaleNum, tvSpecid, tvUnit);
    }
    // getResourceName maps the int id left at the break to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
