/*
 * Wraps one inflated instance of the item_labelproduct layout and exposes its 28 child views as
 * final fields, so callers avoid repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind can also be called directly on a view inflated elsewhere. bind
 * looks up each child by ID in a fixed order and, only when every one is found, builds the binding
 * through the private constructor. The binding holds references to that one live view tree.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.LastInputEditText;

public final class ItemLabelproductBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the passed root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastInputEditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOldPrice;

  @NonNull
  public final LinearLayout llShowPrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvChangeCount;

  @NonNull
  public final TextView tvClerkName;

  @NonNull
  public final TextView tvColorSize;

  /**
   * Typed ImageView, not TextView, to match the variable bind assigns it from; the lookup throws
   * ClassCastException if the view under this ID is not an ImageView.
   */
  @NonNull
  public final ImageView tvDeleteProduct;

  @NonNull
  public final TextView tvDisOrChange;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellPriceOld;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTare;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceOld;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes views already checked non-null; the
   * constructor just stores the references without validating them.
   */
  private ItemLabelproductBinding(@NonNull LinearLayout rootView, @NonNull LastInputEditText etNum,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llName, @NonNull LinearLayout llOldPrice,
      @NonNull LinearLayout llShowPrice, @NonNull LinearLayout llTop, @NonNull TextView tvBarCode,
      @NonNull TextView tvChangeCount, @NonNull TextView tvClerkName,
      @NonNull TextView tvColorSize, @NonNull ImageView tvDeleteProduct,
      @NonNull TextView tvDisOrChange, @NonNull TextView tvIndex, @NonNull TextView tvMemo,
      @NonNull TextView tvName, @NonNull TextView tvSellPrice, @NonNull TextView tvSellPriceOld,
      @NonNull TextView tvSend, @NonNull TextView tvTare, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceOld, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.llBottom = llBottom;
    this.llImage = llImage;
    this.llName = llName;
    this.llOldPrice = llOldPrice;
    this.llShowPrice = llShowPrice;
    this.llTop = llTop;
    this.tvBarCode = tvBarCode;
    this.tvChangeCount = tvChangeCount;
    this.tvClerkName = tvClerkName;
    this.tvColorSize = tvColorSize;
    this.tvDeleteProduct = tvDeleteProduct;
    this.tvDisOrChange = tvDisOrChange;
    this.tvIndex = tvIndex;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPriceOld = tvSellPriceOld;
    this.tvSend = tvSend;
    this.tvTare = tvTare;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceOld = tvTotalPriceOld;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with a parent given, the inflater still builds the root's
    // LayoutParams from that parent, and the returned view stays the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_labelproduct, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelproductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below with id still holding the ID that was not found.
    missingId: {
      id = R.id.et_num;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException here instead of
      // breaking out.
      LastInputEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = rootView.findViewById(id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = rootView.findViewById(id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_old_price;
      LinearLayout llOldPrice = rootView.findViewById(id);
      if (llOldPrice == null) {
        break missingId;
      }

      id = R.id.ll_show_price;
      LinearLayout llShowPrice = rootView.findViewById(id);
      if (llShowPrice == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_change_count;
      TextView tvChangeCount = rootView.findViewById(id);
      if (tvChangeCount == null) {
        break missingId;
      }

      id = R.id.tv_clerk_name;
      TextView tvClerkName = rootView.findViewById(id);
      if (tvClerkName == null) {
        break missingId;
      }

      id = R.id.tv_color_size;
      TextView tvColorSize = rootView.findViewById(id);
      if (tvColorSize == null) {
        break missingId;
      }

      id = R.id.tv_delete_product;
      ImageView tvDeleteProduct = rootView.findViewById(id);
      if (tvDeleteProduct == null) {
        break missingId;
      }

      id = R.id.tv_dis_or_change;
      TextView tvDisOrChange = rootView.findViewById(id);
      if (tvDisOrChange == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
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

      id = R.id.tv_sell_price_old;
      TextView tvSellPriceOld = rootView.findViewById(id);
      if (tvSellPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tare;
      TextView tvTare = rootView.findViewById(id);
      if (tvTare == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_old;
      TextView tvTotalPriceOld = rootView.findViewById(id);
      if (tvTotalPriceOld == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemLabelproductBinding((LinearLayout) rootView, etNum, ivAdd, ivReduce, ivStatus,
          ivStatus1, ivStatus2, llBottom, llImage, llName, llOldPrice, llShowPrice, llTop,
          tvBarCode, tvChangeCount, tvClerkName, tvColorSize, tvDeleteProduct, tvDisOrChange,
          tvIndex, tvMemo, tvName, tvSellPrice, tvSellPriceOld, tvSend, tvTare, tvTotalPrice,
          tvTotalPriceOld, viewLine);
    }
    // Example: if et_num through ll_top all resolve but tv_bar_code is missing, id is
    // R.id.tv_bar_code and the message ends with that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
