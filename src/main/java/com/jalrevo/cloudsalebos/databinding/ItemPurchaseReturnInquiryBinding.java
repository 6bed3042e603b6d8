/*
 * Wraps one inflated item_purchase_return_inquiry layout so callers reach its views through
 * fields. inflate builds the view tree from the layout resource and passes the root to bind, which
 * casts the root to LinearLayout and looks up thirteen TextViews by ID. If any of them is absent,
 * bind stops and throws. The private constructor assigns each field once, so a binding always
 * reflects the tree it was bound to. getRoot hands that root back, for example for adding it to a
 * container.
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

public final class ItemPurchaseReturnInquiryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same LinearLayout here and to rootView, so both fields
   * refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Public handle on the root layout; it is the same instance as rootView_, so changes made
   * through either field reach the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillMark;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCreateBillName;

  @NonNull
  public final TextView tvCreateBillTime;

  @NonNull
  public final TextView tvJsr;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvVendorsName;

  /**
   * Private, so bind is the only way to build a binding, and bind calls it only after every lookup
   * returned a non-null view.
   */
  private ItemPurchaseReturnInquiryBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvBillDate, @NonNull TextView tvBillMark,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillNo, @NonNull TextView tvCheckName,
      @NonNull TextView tvCheckState, @NonNull TextView tvCheckTime,
      @NonNull TextView tvCreateBillName, @NonNull TextView tvCreateBillTime,
      @NonNull TextView tvJsr, @NonNull TextView tvSerial, @NonNull TextView tvStoreName,
      @NonNull TextView tvVendorsName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvBillDate = tvBillDate;
    this.tvBillMark = tvBillMark;
    this.tvBillMoney = tvBillMoney;
    this.tvBillNo = tvBillNo;
    this.tvCheckName = tvCheckName;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvCreateBillName = tvCreateBillName;
    this.tvCreateBillTime = tvCreateBillTime;
    this.tvJsr = tvJsr;
    this.tvSerial = tvSerial;
    this.tvStoreName = tvStoreName;
    this.tvVendorsName = tvVendorsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPurchaseReturnInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from, so
    // the caller must attach the view itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseReturnInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies LayoutParams; attaching is done
    // separately below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_purchase_return_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseReturnInquiryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any missing view breaks out of this block to the throw below; the return inside is reached
    // only when all thirteen lookups succeed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than a missing-ID error.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tv_bill_date;
      // findViewById checks the root and its descendants and returns null when no view carries the
      // ID.
      TextView tvBillDate = rootView.findViewById(id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_mark;
      TextView tvBillMark = rootView.findViewById(id);
      if (tvBillMark == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = rootView.findViewById(id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = rootView.findViewById(id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_check_state;
      TextView tvCheckState = rootView.findViewById(id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_create_bill_name;
      TextView tvCreateBillName = rootView.findViewById(id);
      if (tvCreateBillName == null) {
        break missingId;
      }

      id = R.id.tv_create_bill_time;
      TextView tvCreateBillTime = rootView.findViewById(id);
      if (tvCreateBillTime == null) {
        break missingId;
      }

      id = R.id.tv_jsr;
      TextView tvJsr = rootView.findViewById(id);
      if (tvJsr == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = rootView.findViewById(id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_vendors_name;
      TextView tvVendorsName = rootView.findViewById(id);
      if (tvVendorsName == null) {
        break missingId;
      }

      // rootViewLayout is passed twice, filling both rootView_ and rootView with the same view.
      return new ItemPurchaseReturnInquiryBinding(rootViewLayout, rootViewLayout, tvBillDate,
          tvBillMark, tvBillMoney, tvBillNo, tvCheckName, tvCheckState, tvCheckTime,
          tvCreateBillName, tvCreateBillTime, tvJsr, tvSerial, tvStoreName, tvVendorsName);
    }
    // Lookups run in a fixed order, so if tv_check_name and tv_jsr are both absent, id still
    // equals R.id.tv_check_name and the message names only that one, as a full package:id/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
