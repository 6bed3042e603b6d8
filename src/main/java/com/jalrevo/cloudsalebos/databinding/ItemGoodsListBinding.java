/*
 * Holds typed references to the thirteen children of the item_goods_list layout: a check box,
 * eleven text views and a plain line view, all inside a LinearLayout root. Both inflate methods
 * build the tree from that layout and hand the root to bind, which is also the entry point for a
 * root inflated elsewhere. bind resolves every child before the constructor runs, so each public
 * final field is non-null for the life of the binding.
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

public final class ItemGoodsListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the LinearLayout it was cast to
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvChengType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumId;

  @NonNull
  public final TextView tvPluCode;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvShelfLife;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final View viewBgLine;

  private ItemGoodsListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvBarcode, @NonNull TextView tvChengType, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNumId, @NonNull TextView tvPluCode,
      @NonNull TextView tvPromotion, @NonNull TextView tvShelfLife, @NonNull TextView tvSinglePrice,
      @NonNull TextView tvUnit, @NonNull TextView tvVipPrice, @NonNull View viewBgLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvBarcode = tvBarcode;
    this.tvChengType = tvChengType;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumId = tvNumId;
    this.tvPluCode = tvPluCode;
    this.tvPromotion = tvPromotion;
    this.tvShelfLife = tvShelfLife;
    this.tvSinglePrice = tvSinglePrice;
    this.tvUnit = tvUnit;
    this.tvVipPrice = tvVipPrice;
    this.viewBgLine = viewBgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false sizes the root for parent without adding it;
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The labeled block works as an early exit: each null result breaks out past the return,
      // carrying the id that failed. With a layout that lacks tv_promotion, the first seven
      // lookups pass, id becomes R.id.tv_promotion and the search stops there, so later ids are
      // never checked.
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

      id = R.id.tv_cheng_type;
      TextView tvChengType = rootView.findViewById(id);
      if (tvChengType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_id;
      TextView tvNumId = rootView.findViewById(id);
      if (tvNumId == null) {
        break missingId;
      }

      id = R.id.tv_plu_code;
      TextView tvPluCode = rootView.findViewById(id);
      if (tvPluCode == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_shelf_life;
      TextView tvShelfLife = rootView.findViewById(id);
      if (tvShelfLife == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = rootView.findViewById(id);
      if (tvSinglePrice == null) {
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

      id = R.id.view_bg_line;
      // findViewById searches rootView and its descendants, so a view_bg_line in a different
      // layout cannot satisfy this lookup.
      View viewBgLine = rootView.findViewById(id);
      if (viewBgLine == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups found a view; if the root is not a LinearLayout the
      // cast throws ClassCastException rather than the exception below.
      return new ItemGoodsListBinding((LinearLayout) rootView, cbCheck, tvBarcode, tvChengType,
          tvDate, tvName, tvNumId, tvPluCode, tvPromotion, tvShelfLife, tvSinglePrice, tvUnit,
          tvVipPrice, viewBgLine);
    }
    // The resource name, of the form package:id/entry, makes the message point at the missing
    // child, such as id/tv_promotion in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
