/*
 * Gives typed access to the eleven TextViews of the item_product_query layout, whose root must be
 * a LinearLayout. inflate creates the layout and passes its root to bind. bind finds each TextView
 * by id under that root and only then builds the binding through the private constructor. If any
 * id is absent, bind throws a NullPointerException naming the first one, so a caller never
 * receives a partly filled binding.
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

public final class ItemProductQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvInprice;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMiniPrice;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRepertory;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSerialno;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the only way in is bind, which has already confirmed that every argument was
   * found.
   */
  private ItemProductQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarCode,
      @NonNull TextView tvInprice, @NonNull TextView tvMemberPrice, @NonNull TextView tvMiniPrice,
      @NonNull TextView tvNumOrder, @NonNull TextView tvProductName, @NonNull TextView tvRepertory,
      @NonNull TextView tvSellPrice, @NonNull TextView tvSerialno, @NonNull TextView tvSize,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvBarCode = tvBarCode;
    this.tvInprice = tvInprice;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMiniPrice = tvMiniPrice;
    this.tvNumOrder = tvNumOrder;
    this.tvProductName = tvProductName;
    this.tvRepertory = tvRepertory;
    this.tvSellPrice = tvSellPrice;
    this.tvSerialno = tvSerialno;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent layout params and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root for bind rather than
    // parent, while the parent's layout params still apply to that root.
    View root = inflater.inflate(R.layout.item_product_query, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are tried in this order and the first null ends the block; with tv_inprice and
    // tv_unit both missing, only tv_inprice is reported.
    missingId: {
      id = R.id.tv_bar_code;
      // findViewById searches the whole subtree of rootView; a view with this id that is not a
      // TextView causes a ClassCastException, not the missing-view exception.
      TextView tvBarCode = (TextView) rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_inprice;
      TextView tvInprice = (TextView) rootView.findViewById(id);
      if (tvInprice == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = (TextView) rootView.findViewById(id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_mini_price;
      TextView tvMiniPrice = (TextView) rootView.findViewById(id);
      if (tvMiniPrice == null) {
        break missingId;
      }

      id = R.id.tv_num_order;
      TextView tvNumOrder = (TextView) rootView.findViewById(id);
      if (tvNumOrder == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_repertory;
      TextView tvRepertory = (TextView) rootView.findViewById(id);
      if (tvRepertory == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = (TextView) rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_serialno;
      TextView tvSerialno = (TextView) rootView.findViewById(id);
      if (tvSerialno == null) {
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

      // The root cast requires the layout's top view to be a LinearLayout, and it runs only after
      // every child lookup has passed.
      return new ItemProductQueryBinding((LinearLayout) rootView, tvBarCode, tvInprice,
          tvMemberPrice, tvMiniPrice, tvNumOrder, tvProductName, tvRepertory, tvSellPrice,
          tvSerialno, tvSize, tvUnit);
    }
    // id holds the id of the failed lookup; getResourceName gives its full name, for example
    // ending in id/tv_size, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
