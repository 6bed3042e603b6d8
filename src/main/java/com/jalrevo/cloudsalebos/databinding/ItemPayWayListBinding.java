/*
 * Gives typed access to the six TextViews of the item_pay_way_list layout, so callers use fields
 * instead of repeated findViewById lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds every child by ID in a fixed order before it calls the private
 * constructor. bind also accepts a tree inflated elsewhere, provided its root is a LinearLayout,
 * since it casts the root.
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

public final class ItemPayWayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayamt;

  private ItemPayWayListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmt,
      @NonNull TextView tvChange, @NonNull TextView tvExchangeRate, @NonNull TextView tvNumOrder,
      @NonNull TextView tvPayWay, @NonNull TextView tvPayamt) {
    this.rootView = rootView;
    this.tvAmt = tvAmt;
    this.tvChange = tvChange;
    this.tvExchangeRate = tvExchangeRate;
    this.tvNumOrder = tvNumOrder;
    this.tvPayWay = tvPayWay;
    this.tvPayamt = tvPayamt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, while a
    // non-null parent still supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_pay_way_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayListBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed: if tv_amt is found but tv_change is not,
    // id is R.id.tv_change and the exception names that entry.
    missingId: {
      id = R.id.tv_amt;
      TextView tvAmt = (TextView) rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = (TextView) rootView.findViewById(id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_num_order;
      TextView tvNumOrder = (TextView) rootView.findViewById(id);
      if (tvNumOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = (TextView) rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_payamt;
      TextView tvPayamt = (TextView) rootView.findViewById(id);
      if (tvPayamt == null) {
        break missingId;
      }

      return new ItemPayWayListBinding((LinearLayout) rootView, tvAmt, tvChange, tvExchangeRate,
          tvNumOrder, tvPayWay, tvPayamt);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
