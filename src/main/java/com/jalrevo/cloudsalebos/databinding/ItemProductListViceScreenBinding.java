/*
 * Gives typed access to the views of the item_product_list_vice_screen layout, so a caller can
 * fill one row without repeated lookups. Both inflate methods build the layout from a
 * LayoutInflater and hand its root to bind. bind looks up each of the twenty-one child views by id
 * under that root, and the private constructor stores them in final fields. A binding exists only
 * once every child has been found; the first absent id ends bind with a NullPointerException that
 * names it. getRoot returns the LinearLayout that bind received, which is the view the caller
 * places in its hierarchy.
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

public final class ItemProductListViceScreenBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOldPrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvChangeCount;

  @NonNull
  public final TextView tvClerkName;

  @NonNull
  public final TextView tvDeleteProduct;

  @NonNull
  public final TextView tvDisOrChange;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellPriceOld;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceOld;

  /**
   * Typed as plain View because bind stores whatever view carries the view_line id without a cast,
   * so the layout may use any view class there.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes views already checked for null one at
   * a time.
   */
  private ItemProductListViceScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOldPrice, @NonNull LinearLayout llTop,
      @NonNull TextView tvAmount, @NonNull TextView tvBarCode, @NonNull TextView tvChangeCount,
      @NonNull TextView tvClerkName, @NonNull TextView tvDeleteProduct,
      @NonNull TextView tvDisOrChange, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvSellPrice, @NonNull TextView tvSellPriceOld, @NonNull TextView tvSend,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceOld, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.llBottom = llBottom;
    this.llName = llName;
    this.llOldPrice = llOldPrice;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvBarCode = tvBarCode;
    this.tvChangeCount = tvChangeCount;
    this.tvClerkName = tvClerkName;
    this.tvDeleteProduct = tvDeleteProduct;
    this.tvDisOrChange = tvDisOrChange;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPriceOld = tvSellPriceOld;
    this.tvSend = tvSend;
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
  public static ItemProductListViceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListViceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies that parent's LayoutParams to the root, while attachToRoot
    // false makes LayoutInflater return the new root itself rather than the parent; attaching, if
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_product_list_vice_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListViceScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent only the earliest is reported;
    // for example, if both iv_status and tv_name are missing, the exception names iv_status.
    missingId: {
      id = R.id.iv_status;
      // findViewById searches rootView and all of its descendants; if the view under this id is
      // not an ImageView, the cast throws ClassCastException instead of taking the missing-id
      // path.
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = (ImageView) rootView.findViewById(id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = (ImageView) rootView.findViewById(id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_old_price;
      LinearLayout llOldPrice = (LinearLayout) rootView.findViewById(id);
      if (llOldPrice == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = (TextView) rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_change_count;
      TextView tvChangeCount = (TextView) rootView.findViewById(id);
      if (tvChangeCount == null) {
        break missingId;
      }

      id = R.id.tv_clerk_name;
      TextView tvClerkName = (TextView) rootView.findViewById(id);
      if (tvClerkName == null) {
        break missingId;
      }

      id = R.id.tv_delete_product;
      TextView tvDeleteProduct = (TextView) rootView.findViewById(id);
      if (tvDeleteProduct == null) {
        break missingId;
      }

      id = R.id.tv_dis_or_change;
      TextView tvDisOrChange = (TextView) rootView.findViewById(id);
      if (tvDisOrChange == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = (TextView) rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_old;
      TextView tvSellPriceOld = (TextView) rootView.findViewById(id);
      if (tvSellPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_old;
      TextView tvTotalPriceOld = (TextView) rootView.findViewById(id);
      if (tvTotalPriceOld == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, which matches the View type of the field.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails at this cast, and only
      // after all twenty-one lookups have succeeded.
      return new ItemProductListViceScreenBinding((LinearLayout) rootView, ivStatus, ivStatus1,
          ivStatus2, llBottom, llName, llOldPrice, llTop, tvAmount, tvBarCode, tvChangeCount,
          tvClerkName, tvDeleteProduct, tvDisOrChange, tvIndex, tvName, tvSellPrice, tvSellPriceOld,
          tvSend, tvTotalPrice, tvTotalPriceOld, viewLine);
    }
    // This point is reached only by a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into its full resource name, so the message ends in something like
    // id/view_line instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
