/*
 * Binds the item_settle_product_list layout to sixteen child views under a LinearLayout root:
 * three ImageViews, three LinearLayouts, nine TextViews and one plain View. The two inflate
 * overloads pass a newly inflated tree to bind, and bind alone serves trees inflated elsewhere.
 * Either way, each child is found once and kept in a final field, so callers update a row through
 * these fields without further lookups. All sixteen IDs are required, and bind returns an instance
 * only when every lookup succeeds.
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

public final class ItemSettleProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOldPrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvColorSize;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellPriceOld;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceOld;

  /**
   * Typed as a plain View, so callers can change only View-level properties, such as visibility,
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemSettleProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOldPrice, @NonNull LinearLayout llTop, @NonNull TextView tvBarCode,
      @NonNull TextView tvColorSize, @NonNull TextView tvCount, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvSellPrice, @NonNull TextView tvSellPriceOld,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceOld, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.llName = llName;
    this.llOldPrice = llOldPrice;
    this.llTop = llTop;
    this.tvBarCode = tvBarCode;
    this.tvColorSize = tvColorSize;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPriceOld = tvSellPriceOld;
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
  public static ItemSettleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the inflated root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Parent only shapes layout params, and addView below does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settle_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettleProductListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order, from ivStatus to viewLine, so when several IDs are missing
      // only the earliest one is reported.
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

      id = R.id.tv_color_size;
      TextView tvColorSize = rootView.findViewById(id);
      if (tvColorSize == null) {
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
      // Assigned to a plain View, so any view type carrying view_line is accepted. The typed
      // lookups above instead throw ClassCastException if the view with that ID has another type.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast to LinearLayout is the final
      // check and throws ClassCastException for any other root type.
      return new ItemSettleProductListBinding((LinearLayout) rootView, ivStatus, ivStatus1,
          ivStatus2, llName, llOldPrice, llTop, tvBarCode, tvColorSize, tvCount, tvIndex, tvName,
          tvSellPrice, tvSellPriceOld, tvTotalPrice, tvTotalPriceOld, viewLine);
    }
    // id still holds the failed lookup. For example, it is R.id.ll_top when the first five views
    // exist but ll_top does not, and getResourceName turns it into a readable package:id/ll_top
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
