/*
 * Gives typed access to the five text views of the item_trade_query layout and to its LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind finds each required
 * child by id and hands them, with the root, to the private constructor. The binding holds no
 * other state, and its final fields are set once in that constructor.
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

public final class ItemTradeQueryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a layout with any other
   * root type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvSaleno;

  @NonNull
  public final TextView tvTotalSaleAmount;

  private ItemTradeQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChecker,
      @NonNull TextView tvNumOrder, @NonNull TextView tvSaleTime, @NonNull TextView tvSaleno,
      @NonNull TextView tvTotalSaleAmount) {
    this.rootView = rootView;
    this.tvChecker = tvChecker;
    this.tvNumOrder = tvNumOrder;
    this.tvSaleTime = tvSaleTime;
    this.tvSaleno = tvSaleno;
    this.tvTotalSaleAmount = tvTotalSaleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container and the row is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to addView below, so calling with attachToParent true and a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_trade_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeQueryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // id holds the last id looked up, so after a break it names the first absent view in this
    // order. For example, if tv_checker and tv_num_order are found but tv_sale_time is not, the
    // error names tv_sale_time and the last two ids are never tried.
    missingId: {
      id = R.id.tv_checker;
      TextView tvChecker = rootView.findViewById(id);
      if (tvChecker == null) {
        break missingId;
      }

      id = R.id.tv_num_order;
      TextView tvNumOrder = rootView.findViewById(id);
      if (tvNumOrder == null) {
        break missingId;
      }

      id = R.id.tv_sale_time;
      TextView tvSaleTime = rootView.findViewById(id);
      if (tvSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_saleno;
      TextView tvSaleno = rootView.findViewById(id);
      if (tvSaleno == null) {
        break missingId;
      }

      id = R.id.tv_total_sale_amount;
      TextView tvTotalSaleAmount = rootView.findViewById(id);
      if (tvTotalSaleAmount == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned a view.
      return new ItemTradeQueryBinding((LinearLayout) rootView, tvChecker, tvNumOrder, tvSaleTime,
          tvSaleno, tvTotalSaleAmount);
    }
    // The name has the package:type/entry form that getResourceName returns, which reads more
    // clearly than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
