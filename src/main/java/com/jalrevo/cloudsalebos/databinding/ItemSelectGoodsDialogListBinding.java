/*
 * Binds the item_select_goods_dialog_list layout, a LinearLayout holding one CheckBox and six
 * TextViews. Inflate always passes the new root to bind. Bind looks the seven views up in field
 * order and builds an unchangeable holder, or throws naming the first id it cannot find. Callers
 * can also call bind directly on an existing root to reuse it without inflating again.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemSelectGoodsDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id cb_check is also bound by ItemScaleTypeListDialogBinding; since bind searches only
   * inside the given root, the shared id causes no clash between the two layouts.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private and reached only from bind, so all seven fields are guaranteed non-null.
   */
  private ItemSelectGoodsDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull TextView tvBarcode, @NonNull TextView tvName,
      @NonNull TextView tvSellPrice, @NonNull TextView tvSerial, @NonNull TextView tvSize,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvBarcode = tvBarcode;
    this.tvName = tvName;
    this.tvSellPrice = tvSellPrice;
    this.tvSerial = tvSerial;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; the inflater never attaches, because attaching
    // is handled just below.
    View root = inflater.inflate(R.layout.item_select_goods_dialog_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsDialogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; a missing tv_sell_price, for example, stops the search with id
    // holding R.id.tv_sell_price, and tv_serial, tv_size and tv_unit are never looked up.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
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

      id = R.id.tv_serial;
      TextView tvSerial = rootView.findViewById(id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast requires a LinearLayout root.
      return new ItemSelectGoodsDialogListBinding((LinearLayout) rootView, cbCheck, tvBarcode,
          tvName, tvSellPrice, tvSerial, tvSize, tvUnit);
    }
    // The int id at the break becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
