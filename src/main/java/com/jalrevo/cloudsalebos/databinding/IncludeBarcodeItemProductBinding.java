/*
 * Holds typed references to the views of the include_barcode_item_product layout, so callers can
 * reach each one without searching the tree again. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or from bind alone when the tree already exists.
 * bind looks up 28 ids in a fixed order with findViewById and hands every view found, plus the
 * root, to the private constructor, which only stores them. If any id is absent, no instance is
 * made and a NullPointerException names the first missing id.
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

/**
 * Instances never change once built, since every field is final and set once by the private
 * constructor.
 */
public final class IncludeBarcodeItemProductBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's LastInputEditText, so the view with id et_preview_num must be that
   * class or a subclass; any other type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LastInputEditText etPreviewNum;

  @NonNull
  public final ImageView ivPreviewAdd;

  @NonNull
  public final ImageView ivPreviewReduce;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  /**
   * Like the other five LinearLayout fields, this is found by its own id with findViewById and is
   * separate from the root that getRoot returns.
   */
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
  public final TextView tvChangeCount;

  @NonNull
  public final TextView tvClerkName;

  @NonNull
  public final TextView tvColorSize;

  @NonNull
  public final TextView tvDeleteProduct;

  @NonNull
  public final TextView tvDisOrChange;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvPreviewBarCode;

  @NonNull
  public final TextView tvPreviewIndex;

  @NonNull
  public final TextView tvPreviewName;

  @NonNull
  public final TextView tvPreviewSellPrice;

  @NonNull
  public final TextView tvPreviewTotalPrice;

  @NonNull
  public final TextView tvSellPriceOld;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTare;

  @NonNull
  public final TextView tvTotalPriceOld;

  /**
   * Declared as plain View, so any view class carrying the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind having already rejected nulls.
   */
  private IncludeBarcodeItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText etPreviewNum, @NonNull ImageView ivPreviewAdd,
      @NonNull ImageView ivPreviewReduce, @NonNull ImageView ivStatus, @NonNull ImageView ivStatus1,
      @NonNull ImageView ivStatus2, @NonNull LinearLayout llBottom, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOldPrice,
      @NonNull LinearLayout llShowPrice, @NonNull LinearLayout llTop,
      @NonNull TextView tvChangeCount, @NonNull TextView tvClerkName, @NonNull TextView tvColorSize,
      @NonNull TextView tvDeleteProduct, @NonNull TextView tvDisOrChange, @NonNull TextView tvMemo,
      @NonNull TextView tvPreviewBarCode, @NonNull TextView tvPreviewIndex,
      @NonNull TextView tvPreviewName, @NonNull TextView tvPreviewSellPrice,
      @NonNull TextView tvPreviewTotalPrice, @NonNull TextView tvSellPriceOld,
      @NonNull TextView tvSend, @NonNull TextView tvTare, @NonNull TextView tvTotalPriceOld,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPreviewNum = etPreviewNum;
    this.ivPreviewAdd = ivPreviewAdd;
    this.ivPreviewReduce = ivPreviewReduce;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.llBottom = llBottom;
    this.llImage = llImage;
    this.llName = llName;
    this.llOldPrice = llOldPrice;
    this.llShowPrice = llShowPrice;
    this.llTop = llTop;
    this.tvChangeCount = tvChangeCount;
    this.tvClerkName = tvClerkName;
    this.tvColorSize = tvColorSize;
    this.tvDeleteProduct = tvDeleteProduct;
    this.tvDisOrChange = tvDisOrChange;
    this.tvMemo = tvMemo;
    this.tvPreviewBarCode = tvPreviewBarCode;
    this.tvPreviewIndex = tvPreviewIndex;
    this.tvPreviewName = tvPreviewName;
    this.tvPreviewSellPrice = tvPreviewSellPrice;
    this.tvPreviewTotalPrice = tvPreviewTotalPrice;
    this.tvSellPriceOld = tvSellPriceOld;
    this.tvSend = tvSend;
    this.tvTare = tvTare;
    this.tvTotalPriceOld = tvTotalPriceOld;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout on every call; when inflate was told not to attach, the caller
   * must add this view to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no layout params from a parent and stays
   * outside any container until the caller adds it.
   */
  @NonNull
  public static IncludeBarcodeItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBarcodeItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is always left to the next step, so addView runs at most once.
    View root = inflater.inflate(R.layout.include_barcode_item_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout, as long as its root is a LinearLayout and
   * every one of the 28 ids below is present somewhere in it.
   */
  @NonNull
  public static IncludeBarcodeItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if both iv_status and tv_memo are absent, the break at iv_status fires first, so
    // the exception names iv_status and tv_memo is never looked up.
    missingId: {
      // Lookups follow the order of the fields; changing that order changes only which id is
      // reported when several are missing.
      id = R.id.et_preview_num;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // of the layout.
      LastInputEditText etPreviewNum = rootView.findViewById(id);
      if (etPreviewNum == null) {
        break missingId;
      }

      id = R.id.iv_preview_add;
      ImageView ivPreviewAdd = rootView.findViewById(id);
      if (ivPreviewAdd == null) {
        break missingId;
      }

      id = R.id.iv_preview_reduce;
      ImageView ivPreviewReduce = rootView.findViewById(id);
      if (ivPreviewReduce == null) {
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
      TextView tvDeleteProduct = rootView.findViewById(id);
      if (tvDeleteProduct == null) {
        break missingId;
      }

      id = R.id.tv_dis_or_change;
      TextView tvDisOrChange = rootView.findViewById(id);
      if (tvDisOrChange == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_preview_bar_code;
      TextView tvPreviewBarCode = rootView.findViewById(id);
      if (tvPreviewBarCode == null) {
        break missingId;
      }

      id = R.id.tv_preview_index;
      TextView tvPreviewIndex = rootView.findViewById(id);
      if (tvPreviewIndex == null) {
        break missingId;
      }

      id = R.id.tv_preview_name;
      TextView tvPreviewName = rootView.findViewById(id);
      if (tvPreviewName == null) {
        break missingId;
      }

      id = R.id.tv_preview_sell_price;
      TextView tvPreviewSellPrice = rootView.findViewById(id);
      if (tvPreviewSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_preview_total_price;
      TextView tvPreviewTotalPrice = rootView.findViewById(id);
      if (tvPreviewTotalPrice == null) {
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

      id = R.id.tv_total_price_old;
      TextView tvTotalPriceOld = rootView.findViewById(id);
      if (tvTotalPriceOld == null) {
        break missingId;
      }

      // Only presence is checked here, since plain View accepts any view type with this id.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeBarcodeItemProductBinding((LinearLayout) rootView, etPreviewNum,
          ivPreviewAdd, ivPreviewReduce, ivStatus, ivStatus1, ivStatus2, llBottom, llImage, llName,
          llOldPrice, llShowPrice, llTop, tvChangeCount, tvClerkName, tvColorSize, tvDeleteProduct,
          tvDisOrChange, tvMemo, tvPreviewBarCode, tvPreviewIndex, tvPreviewName, tvPreviewSellPrice,
          tvPreviewTotalPrice, tvSellPriceOld, tvSend, tvTare, tvTotalPriceOld, viewLine);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName gives the
    // package:type/entry form, e.g. com.jalrevo.cloudsalebos:id/tv_tare when tv_tare is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at binding time instead of later,
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
