/*
 * Gives typed access to a button, an edit field, two image views and four text views of the
 * item_vip_pickup layout, plus its LinearLayout root. inflate builds the view tree and passes it
 * to bind. bind finds every required child by id in a fixed order before calling the private
 * constructor. Its fields are final and set only in that constructor.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemVipPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooce;

  /**
   * Typed as EditText, so the assignment in bind needs the et_amout view to be an EditText or a
   * subclass, or it throws ClassCastException.
   */
  @NonNull
  public final EditText etAmout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductcode;

  @NonNull
  public final TextView tvStockAmount;

  @NonNull
  public final TextView tvStoreName;

  private ItemVipPickupBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull EditText etAmout, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull TextView tvProductName, @NonNull TextView tvProductcode,
      @NonNull TextView tvStockAmount, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.etAmout = etAmout;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvProductName = tvProductName;
    this.tvProductcode = tvProductcode;
    this.tvStockAmount = tvStockAmount;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. addView below does the attaching, and it
    // throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_vip_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPickupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // Order of checks: bt_chooce, et_amout, iv_add, iv_reduce, tv_product_name, tv_productcode,
    // tv_stock_amount, tv_store_name. If iv_add is missing, id holds R.id.iv_add at the break, and
    // the five later views are not checked.
    missingId: {
      id = R.id.bt_chooce;
      Button btChooce = rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.et_amout;
      // findViewById looks through the root and its descendants and returns null when no view has
      // the id, which is what the null check catches.
      EditText etAmout = rootView.findViewById(id);
      if (etAmout == null) {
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

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_productcode;
      TextView tvProductcode = rootView.findViewById(id);
      if (tvProductcode == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount;
      TextView tvStockAmount = rootView.findViewById(id);
      if (tvStockAmount == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // This line runs only when all eight children are present. It also needs the layout root to
      // be a LinearLayout.
      return new ItemVipPickupBinding((LinearLayout) rootView, btChooce, etAmout, ivAdd, ivReduce,
          tvProductName, tvProductcode, tvStockAmount, tvStoreName);
    }
    // The name is resolved only on this failure path, turning the integer id into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
