/*
 * Binds the item_statistics_of_cashier layout, a LinearLayout root with six TextViews, so each one
 * can be filled in through a field. Both inflate overloads end in bind. bind finds the six IDs in
 * a fixed order and either builds the instance or throws NullPointerException naming the first ID
 * it could not find. The fields are final, so an instance always refers to the views found when it
 * was bound.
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

public final class ItemStatisticsOfCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCashierMoneytype;

  @NonNull
  public final TextView tvCheckerno;

  @NonNull
  public final TextView tvCheckname;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvOperateType;

  @NonNull
  public final TextView tvTotalAmt;

  private ItemStatisticsOfCashierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCashierMoneytype, @NonNull TextView tvCheckerno,
      @NonNull TextView tvCheckname, @NonNull TextView tvNumOrder, @NonNull TextView tvOperateType,
      @NonNull TextView tvTotalAmt) {
    this.rootView = rootView;
    this.tvCashierMoneytype = tvCashierMoneytype;
    this.tvCheckerno = tvCheckerno;
    this.tvCheckname = tvCheckname;
    this.tvNumOrder = tvNumOrder;
    this.tvOperateType = tvOperateType;
    this.tvTotalAmt = tvTotalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsOfCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsOfCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_of_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsOfCashierBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order matters only for error reporting: the first null result, starting with
      // tv_cashier_moneytype, stops the search and decides which ID the message names.
      id = R.id.tv_cashier_moneytype;
      TextView tvCashierMoneytype = rootView.findViewById(id);
      if (tvCashierMoneytype == null) {
        break missingId;
      }

      id = R.id.tv_checkerno;
      TextView tvCheckerno = rootView.findViewById(id);
      if (tvCheckerno == null) {
        break missingId;
      }

      id = R.id.tv_checkname;
      TextView tvCheckname = rootView.findViewById(id);
      if (tvCheckname == null) {
        break missingId;
      }

      id = R.id.tv_num_order;
      TextView tvNumOrder = rootView.findViewById(id);
      if (tvNumOrder == null) {
        break missingId;
      }

      id = R.id.tv_operate_type;
      TextView tvOperateType = rootView.findViewById(id);
      if (tvOperateType == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new ItemStatisticsOfCashierBinding((LinearLayout) rootView, tvCashierMoneytype,
          tvCheckerno, tvCheckname, tvNumOrder, tvOperateType, tvTotalAmt);
    }
    // For instance, a tree with the first three views but no tv_num_order leaves id at
    // R.id.tv_num_order, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
