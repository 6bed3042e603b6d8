/*
 * Gives typed access to the controls of the item_pkg_info layout: one Button, one CheckBox, two
 * EditTexts and three TextViews. inflate builds the tree from that layout and passes the root to
 * bind. bind checks all seven children in a fixed order and constructs the binding only when every
 * one is present. The root must be a LinearLayout, because bind casts it when building the
 * instance.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemPkgInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view callers place in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSelectGoods;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  private ItemPkgInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btSelectGoods,
      @NonNull CheckBox cbCheck, @NonNull EditText etBarcode, @NonNull EditText etNum,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btSelectGoods = btSelectGoods;
    this.cbCheck = cbCheck;
    this.etBarcode = etBarcode;
    this.etNum = etNum;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater does not apply the layout root's own width and height
    // attributes, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself; the parent is used only to
    // build layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.item_pkg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgInfoBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the return with id holding that lookup's ID; for example, a
    // missing et_barcode after bt_select_goods and cb_check succeed reports R.id.et_barcode.
    missingId: {
      id = R.id.bt_select_goods;
      Button btSelectGoods = (Button) rootView.findViewById(id);
      if (btSelectGoods == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_barcode;
      EditText etBarcode = (EditText) rootView.findViewById(id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = (EditText) rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemPkgInfoBinding((LinearLayout) rootView, btSelectGoods, cbCheck, etBarcode,
          etNum, tvName, tvSize, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
