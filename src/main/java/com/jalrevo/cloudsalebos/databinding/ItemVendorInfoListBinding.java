/*
 * Gives typed access to the check box, nine text views and one plain view of the
 * item_vendor_info_list layout, plus its LinearLayout root. inflate builds the view tree, and bind
 * finds each required child by id in a fixed order. If all are found, bind passes them to the
 * private constructor, which stores them in final fields. If any is missing, bind stops at the
 * first missing one and throws.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemVendorInfoListBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateMan;

  @NonNull
  public final TextView tvInitialAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTel;

  /**
   * Declared as a plain View, so a view of any class with the view_bg_line id passes the lookup.
   */
  @NonNull
  public final View viewBgLine;

  /**
   * The constructor is private, so an instance exists only after bind has found every child.
   */
  private ItemVendorInfoListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvBalance, @NonNull TextView tvCode, @NonNull TextView tvContacts,
      @NonNull TextView tvCreateDate, @NonNull TextView tvCreateMan,
      @NonNull TextView tvInitialAmount, @NonNull TextView tvName, @NonNull TextView tvSort,
      @NonNull TextView tvTel, @NonNull View viewBgLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvBalance = tvBalance;
    this.tvCode = tvCode;
    this.tvContacts = tvContacts;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateMan = tvCreateMan;
    this.tvInitialAmount = tvInitialAmount;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.tvTel = tvTel;
    this.viewBgLine = viewBgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView does the
    // attaching, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vendor_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorInfoListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in declaration order, from cb_check through view_bg_line. If cb_check and
    // tv_balance exist but tv_code does not, id holds R.id.tv_code when the block breaks, and the
    // eight later ids are not tried.
    missingId: {
      id = R.id.cb_check;
      // findViewById is generic, so this assignment casts the result. If the view with this id is
      // found but is not a CheckBox, a ClassCastException is thrown instead of the missing-view
      // error.
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_create_man;
      TextView tvCreateMan = rootView.findViewById(id);
      if (tvCreateMan == null) {
        break missingId;
      }

      id = R.id.tv_initial_amount;
      TextView tvInitialAmount = rootView.findViewById(id);
      if (tvInitialAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.view_bg_line;
      View viewBgLine = rootView.findViewById(id);
      if (viewBgLine == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups found a view. The root cast needs the
      // layout root to be a LinearLayout.
      return new ItemVendorInfoListBinding((LinearLayout) rootView, cbCheck, tvBalance, tvCode,
          tvContacts, tvCreateDate, tvCreateMan, tvInitialAmount, tvName, tvSort, tvTel,
          viewBgLine);
    }
    // The resource name is resolved only on failure, so the success path does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
