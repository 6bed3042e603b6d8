/*
 * Binds the views of the dialog_input_password layout to typed, non-null fields, so callers reach
 * each widget without doing their own lookups. Callers get an instance in one of two ways. inflate
 * builds the view tree and passes its root to bind, or callers call bind directly on a tree they
 * already have. bind finds all thirteen child views under the root and fails on the first absent
 * one, and only then runs the private constructor, so every field of a returned instance is set.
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

public final class DialogInputPasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to LinearLayout, so a layout with a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etInputContent;

  /**
   * Declared as a TextView, not an EditText, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView etPayPhone;

  @NonNull
  public final EditText etPayYzm;

  @NonNull
  public final ImageView ivClearInputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMima;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull EditText etInputContent, @NonNull TextView etPayPhone,
      @NonNull EditText etPayYzm, @NonNull ImageView ivClearInputContent,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMima, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llYzm, @NonNull TextView tvGetYzm, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etInputContent = etInputContent;
    this.etPayPhone = etPayPhone;
    this.etPayYzm = etPayYzm;
    this.ivClearInputContent = ivClearInputContent;
    this.ivClose = ivClose;
    this.llMima = llMima;
    this.llPhone = llPhone;
    this.llYzm = llYzm;
    this.tvGetYzm = tvGetYzm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use layout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build the root's layout params from, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the returned view is the
    // layout's own root rather than the parent; the parent is still passed so the root's layout
    // params suit its type.
    View root = inflater.inflate(R.layout.dialog_input_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and leaves id holding the ID of
    // the view that was not found.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.et_pay_phone;
      TextView etPayPhone = rootView.findViewById(id);
      if (etPayPhone == null) {
        break missingId;
      }

      id = R.id.et_pay_yzm;
      EditText etPayYzm = rootView.findViewById(id);
      if (etPayYzm == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_content;
      ImageView ivClearInputContent = rootView.findViewById(id);
      if (ivClearInputContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_mima;
      LinearLayout llMima = rootView.findViewById(id);
      if (llMima == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = rootView.findViewById(id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.tv_get_yzm;
      TextView tvGetYzm = rootView.findViewById(id);
      if (tvGetYzm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so no field of the new instance is
      // null.
      return new DialogInputPasswordBinding((LinearLayout) rootView, btCancel, btSure,
          etInputContent, etPayPhone, etPayYzm, ivClearInputContent, ivClose, llMima, llPhone,
          llYzm, tvGetYzm, tvTip, tvTitle);
    }
    // Turns the numeric ID into its resource name in package:id/entry form. For example, if
    // bt_sure is absent, id is still R.id.bt_sure and the message ends with id/bt_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
