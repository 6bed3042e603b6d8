/*
 * Gives typed access to the eight TextViews of an item_vip_take_record row and to its LinearLayout
 * root. The inflate overloads build the tree and pass it to bind, which finds each TextView by ID
 * in a fixed order and throws on the first one missing. The private constructor runs only after
 * every lookup has succeeded, so all eight public fields are non-null.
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

public final class ItemVipTakeRecordBinding implements ViewBinding {
  /**
   * The row root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateMan;

  @NonNull
  public final TextView tvSaleMan;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views as given; the null checks happen in bind before this is called.
   */
  private ItemVipTakeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBill,
      @NonNull TextView tvCount, @NonNull TextView tvCreateMan, @NonNull TextView tvSaleMan,
      @NonNull TextView tvSort, @NonNull TextView tvStore, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvBill = tvBill;
    this.tvCount = tvCount;
    this.tvCreateMan = tvCreateMan;
    this.tvSaleMan = tvSaleMan;
    this.tvSort = tvSort;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTakeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTakeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so attaching is decided only by attachToParent below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vip_take_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTakeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Because id is updated before every lookup, a break leaves it on the failing ID; with tv_bill
    // and tv_count present but tv_create_man absent, the block exits on the third step.
    missingId: {
      id = R.id.tv_bill;
      TextView tvBill = rootView.findViewById(R.id.tv_bill);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create_man;
      TextView tvCreateMan = rootView.findViewById(R.id.tv_create_man);
      if (tvCreateMan == null) {
        break missingId;
      }

      id = R.id.tv_sale_man;
      TextView tvSaleMan = rootView.findViewById(R.id.tv_sale_man);
      if (tvSaleMan == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(R.id.tv_store);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all eight views exist; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemVipTakeRecordBinding((LinearLayout) rootView, tvBill, tvCount, tvCreateMan,
          tvSaleMan, tvSort, tvStore, tvTime, tvType);
    }
    // Converts the integer ID to its resource name so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
