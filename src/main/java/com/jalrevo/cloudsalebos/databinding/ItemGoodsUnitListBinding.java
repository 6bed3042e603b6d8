/*
 * Binds the item_goods_unit_list layout, a LinearLayout row with a check box, eight text views and
 * a line view, to public final fields. Either inflate method builds the tree from that layout and
 * hands its root to bind, and bind can also take a root inflated elsewhere. The ten children are
 * resolved once in bind before the private constructor runs, so callers never see a partly filled
 * binding.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemGoodsUnitListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which holds because bind casts the root to that
   * type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvInprice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPakNum;

  @NonNull
  public final TextView tvSellprice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewBgLine;

  private ItemGoodsUnitListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvBarCode, @NonNull TextView tvInprice, @NonNull TextView tvName,
      @NonNull TextView tvOperation, @NonNull TextView tvPakNum, @NonNull TextView tvSellprice,
      @NonNull TextView tvSpecification, @NonNull TextView tvUnit, @NonNull View viewBgLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvBarCode = tvBarCode;
    this.tvInprice = tvInprice;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvPakNum = tvPakNum;
    this.tvSellprice = tvSellprice;
    this.tvSpecification = tvSpecification;
    this.tvUnit = tvUnit;
    this.viewBgLine = viewBgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the root joins parent through addView
    // alone, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsUnitListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The ten lookups run in this order and stop at the first null; for a layout lacking
      // tv_sellprice, six views are found, id is left as R.id.tv_sellprice, and tv_specification
      // onward go unchecked.
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_inprice;
      TextView tvInprice = rootView.findViewById(id);
      if (tvInprice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_pak_num;
      TextView tvPakNum = rootView.findViewById(id);
      if (tvPakNum == null) {
        break missingId;
      }

      id = R.id.tv_sellprice;
      TextView tvSellprice = rootView.findViewById(id);
      if (tvSellprice == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_bg_line;
      View viewBgLine = rootView.findViewById(id);
      if (viewBgLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to LinearLayout throws
      // ClassCastException instead if the root has another type.
      return new ItemGoodsUnitListBinding((LinearLayout) rootView, cbCheck, tvBarCode, tvInprice,
          tvName, tvOperation, tvPakNum, tvSellprice, tvSpecification, tvUnit, viewBgLine);
    }
    // The id is turned back into its package:id/entry name, so the tv_sellprice case produces a
    // message ending in id/tv_sellprice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
