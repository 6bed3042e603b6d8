/*
 * Binds the item_goods_more_barcode layout, a LinearLayout row holding an EditText and two
 * TextViews, to public final fields. Inflation goes through inflate into bind, or bind is called
 * on an existing root, and bind fails with a NullPointerException naming the first absent child.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemGoodsMoreBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable child; because the local in bind is typed EditText, an et_barcode view of
   * another class fails that assignment with a ClassCastException.
   */
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDel;

  private ItemGoodsMoreBarcodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etBarcode,
      @NonNull TextView tvAdd, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.etBarcode = etBarcode;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsMoreBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMoreBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_more_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMoreBarcodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters for the error: if both tv_add and tv_del were missing, the message would
      // name tv_add, since the search stops at the first null.
      id = R.id.et_barcode;
      EditText etBarcode = rootView.findViewById(id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      return new ItemGoodsMoreBarcodeBinding((LinearLayout) rootView, etBarcode, tvAdd, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
