/*
 * Binds the dialog_add_goods_type layout: two buttons, two text views, one edit text and a close
 * image under a LinearLayout root. The inflate overloads create the layout and pass it to bind.
 * bind looks each child up by id in a fixed order and returns the binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogAddGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  /**
   * Typed as TextView, unlike etName, so callers get only TextView methods on it without a cast.
   * etTopName below is typed the same way.
   */
  @NonNull
  public final TextView etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etTopName;

  @NonNull
  public final ImageView ivClose;

  private DialogAddGoodsTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull TextView etCode, @NonNull EditText etName,
      @NonNull TextView etTopName, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etCode = etCode;
    this.etName = etName;
    this.etTopName = etTopName;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_add_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGoodsTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if et_name is absent, bt_cancel,
    // bt_confirm and et_code are found, and the message names et_name.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextView etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_top_name;
      TextView etTopName = rootView.findViewById(id);
      if (etTopName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and fails with ClassCastException otherwise.
      return new DialogAddGoodsTypeBinding((LinearLayout) rootView, btCancel, btConfirm, etCode,
          etName, etTopName, ivClose);
    }
    // Reached only through a break. getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
