/*
 * Binds the item_goods_info_list layout to final fields, so callers reach each child without their
 * own lookups. The layout is a LinearLayout row with a check box, ten text views and a line view.
 * The inflate methods create the view tree from the layout and pass its root to bind, and bind may
 * also be called on a root inflated elsewhere. Every field is resolved once in bind and is final,
 * so a binding stays tied to the one root it was built from.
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

public final class ItemGoodsInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvWholesalePrice;

  /**
   * Typed only as View, so any view class carrying view_bg_line in the layout satisfies bind.
   */
  @NonNull
  public final View viewBgLine;

  private ItemGoodsInfoListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvAddPrice, @NonNull TextView tvBarCode, @NonNull TextView tvName,
      @NonNull TextView tvSinglePrice, @NonNull TextView tvSort, @NonNull TextView tvSupplier,
      @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvVipPrice,
      @NonNull TextView tvWholesalePrice, @NonNull View viewBgLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvAddPrice = tvAddPrice;
    this.tvBarCode = tvBarCode;
    this.tvName = tvName;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSort = tvSort;
    this.tvSupplier = tvSupplier;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvVipPrice = tvVipPrice;
    this.tvWholesalePrice = tvWholesalePrice;
    this.viewBgLine = viewBgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built for it, but attaching is always left
    // to the addView below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_goods_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Children are looked up in a fixed order and the first one missing ends the search: if
      // cb_check through tv_single_price are found but tv_sort is not, id is left as R.id.tv_sort
      // and the break skips the return.
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_add_price;
      TextView tvAddPrice = rootView.findViewById(id);
      if (tvAddPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_single_price;
      TextView tvSinglePrice = rootView.findViewById(id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_wholesale_price;
      TextView tvWholesalePrice = rootView.findViewById(id);
      if (tvWholesalePrice == null) {
        break missingId;
      }

      id = R.id.view_bg_line;
      View viewBgLine = rootView.findViewById(id);
      if (viewBgLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast needs the root itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the exception below.
      return new ItemGoodsInfoListBinding((LinearLayout) rootView, cbCheck, tvAddPrice, tvBarCode,
          tvName, tvSinglePrice, tvSort, tvSupplier, tvType, tvUnit, tvVipPrice, tvWholesalePrice,
          viewBgLine);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the tv_sort case
    // above yields a message ending in id/tv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
