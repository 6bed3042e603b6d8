/*
 * Holds typed references to the root LinearLayout and thirteen child views of the item_vip_stock
 * layout. Both inflate overloads end in bind, which looks up every child by ID and only then calls
 * the private constructor, so an instance exists only when every lookup succeeded. Callers read
 * the public fields directly and give getRoot() to whatever displays the row. Nothing is cached or
 * shared between instances, so each inflate or bind call makes a fresh set of lookups.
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

public final class ItemVipStockBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; bind casts it to LinearLayout, so a
   * root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooce;

  @NonNull
  public final EditText etAmout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvHasSave;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductcode;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as plain View, so the layout may use any view class for view_color without breaking the
   * lookup.
   */
  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewSize;

  private ItemVipStockBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull EditText etAmout, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull TextView tvAmount, @NonNull TextView tvColor, @NonNull TextView tvHasSave,
      @NonNull TextView tvMemo, @NonNull TextView tvProductName, @NonNull TextView tvProductcode,
      @NonNull TextView tvSize, @NonNull View viewColor, @NonNull View viewSize) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.etAmout = etAmout;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvAmount = tvAmount;
    this.tvColor = tvColor;
    this.tvHasSave = tvHasSave;
    this.tvMemo = tvMemo;
    this.tvProductName = tvProductName;
    this.tvProductcode = tvProductcode;
    this.tvSize = tvSize;
    this.viewColor = viewColor;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the add
    // happens below; attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.item_vip_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipStockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that came back null;
    // lookups run in field order, so a row missing both et_amout and iv_add reports only et_amout.
    missingId: {
      id = R.id.bt_chooce;
      Button btChooce = rootView.findViewById(R.id.bt_chooce);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.et_amout;
      EditText etAmout = rootView.findViewById(R.id.et_amout);
      if (etAmout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(R.id.iv_reduce);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(R.id.tv_color);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_has_save;
      TextView tvHasSave = rootView.findViewById(R.id.tv_has_save);
      if (tvHasSave == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(R.id.tv_memo);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_productcode;
      TextView tvProductcode = rootView.findViewById(R.id.tv_productcode);
      if (tvProductcode == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = rootView.findViewById(R.id.view_color);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.view_size;
      View viewSize = rootView.findViewById(R.id.view_size);
      if (viewSize == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemVipStockBinding((LinearLayout) rootView, btChooce, etAmout, ivAdd, ivReduce,
          tvAmount, tvColor, tvHasSave, tvMemo, tvProductName, tvProductcode, tvSize, viewColor,
          viewSize);
    }
    // getResourceName turns the integer ID into its full resource name, so the message ends in
    // id/et_amout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
