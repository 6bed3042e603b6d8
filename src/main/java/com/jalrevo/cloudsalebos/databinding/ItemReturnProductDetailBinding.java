/*
 * Binds the item_return_product_detail layout to a CheckBox, an EditText and eight TextViews under
 * a LinearLayout root. inflate builds the tree and bind checks each ID in order, throwing on the
 * first view not found. Fields are final and set once in the private constructor, so each binding
 * holds exactly the views of the tree passed to bind.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemReturnProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSingle;

  /**
   * Typed as EditText, not TextView, so the layout must give tv_back_count an editable view.
   */
  @NonNull
  public final EditText tvBackCount;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCanBackCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Only bind calls this, after confirming all ten child views exist.
   */
  private ItemReturnProductDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSingle,
      @NonNull EditText tvBackCount, @NonNull TextView tvBackMoney, @NonNull TextView tvBarcode,
      @NonNull TextView tvCanBackCount, @NonNull TextView tvCount, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.cbSingle = cbSingle;
    this.tvBackCount = tvBackCount;
    this.tvBackMoney = tvBackMoney;
    this.tvBarcode = tvBarcode;
    this.tvCanBackCount = tvCanBackCount;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if attachToParent is true; in that case parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_return_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnProductDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so the throw below reports the first missing
    // view in the order cb_single through tv_unit_price.
    int id;
    missingId: {
      id = R.id.cb_single;
      CheckBox cbSingle = rootView.findViewById(id);
      if (cbSingle == null) {
        break missingId;
      }

      id = R.id.tv_back_count;
      // findViewById's generic result is cast at this assignment, so a view with this ID that is
      // not an EditText throws ClassCastException instead of breaking out.
      EditText tvBackCount = rootView.findViewById(id);
      if (tvBackCount == null) {
        break missingId;
      }

      id = R.id.tv_back_money;
      TextView tvBackMoney = rootView.findViewById(id);
      if (tvBackMoney == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_can_back_count;
      TextView tvCanBackCount = rootView.findViewById(id);
      if (tvCanBackCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // All ten lookups passed; the root is cast to LinearLayout only at this point.
      return new ItemReturnProductDetailBinding((LinearLayout) rootView, cbSingle, tvBackCount,
          tvBackMoney, tvBarcode, tvCanBackCount, tvCount, tvIndex, tvName, tvPrice, tvUnitPrice);
    }
    // Converts the ID kept in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
