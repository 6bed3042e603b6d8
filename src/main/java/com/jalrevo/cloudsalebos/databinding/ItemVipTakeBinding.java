/*
 * Wraps an inflated item_vip_take row: a LinearLayout root plus eleven children, among them a
 * CheckBox, an EditText, two ImageViews and six TextViews. Inflation goes through inflate, which
 * always ends in bind; bind resolves every child by ID and calls the private constructor only if
 * none is missing. IDs such as et_amout, iv_add and view_color also appear in the item_vip_stock
 * binding; each bind searches only within the rootView it is given, so the two layouts do not
 * interfere.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemVipTakeBinding implements ViewBinding {
  /**
   * The root of the inflated row, returned by getRoot; callers add this view, not the binding, to
   * the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view with ID cb_check must be a CheckBox or a subclass of one.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etAmout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvSaveCount;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final View viewColor;

  private ItemVipTakeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull EditText etAmout, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull TextView tvCode, @NonNull TextView tvColor, @NonNull TextView tvName,
      @NonNull TextView tvOperate, @NonNull TextView tvSaveCount, @NonNull TextView tvStore,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.etAmout = etAmout;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvCode = tvCode;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvSaveCount = tvSaveCount;
    this.tvStore = tvStore;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so the root gets no layout params from a container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only if attachToParent is true; that path
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_vip_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTakeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the ID of the lookup in progress, so any break leaves it naming the view that was
    // null; the checks run cb_check first and view_color last, and a row missing tv_code and
    // tv_store reports tv_code.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(R.id.cb_check);
      if (cbCheck == null) {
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

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(R.id.tv_color);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(R.id.tv_operate);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_save_count;
      TextView tvSaveCount = rootView.findViewById(R.id.tv_save_count);
      if (tvSaveCount == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(R.id.tv_store);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = rootView.findViewById(R.id.view_color);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast to LinearLayout throws if the
      // root is of another type.
      return new ItemVipTakeBinding((LinearLayout) rootView, cbCheck, etAmout, ivAdd, ivReduce,
          tvCode, tvColor, tvName, tvOperate, tvSaveCount, tvStore, viewColor);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception names the view
    // it could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
