/*
 * Binds the six child views of the dialog_change_price_tips layout, which are a title, an icon,
 * tip and error text, and confirm and cancel buttons, to typed fields. Inflation and direct
 * binding both go through bind, which checks every ID before it constructs the binding, so callers
 * get either a complete set of non-null views or an exception that names the first missing one.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogChangePriceTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The field names follow the layout IDs, so the camelCase IDs cancelButton and sureButton give
   * fields with the same names as their IDs.
   */
  public final Button cancelButton;

  public final ImageView ivIcon;

  public final Button sureButton;

  public final TextView tvErrorDetail;

  public final TextView tvTipsContent;

  public final TextView tvTitle;

  /**
   * Private so that only bind, after its checks, supplies these references.
   */
  private DialogChangePriceTipsBinding(LinearLayout rootView, Button cancelButton, ImageView ivIcon,
      Button sureButton, TextView tvErrorDetail, TextView tvTipsContent, TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ivIcon = ivIcon;
    this.sureButton = sureButton;
    this.tvErrorDetail = tvErrorDetail;
    this.tvTipsContent = tvTipsContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChangePriceTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added to it with
   * addView.
   */
  public static DialogChangePriceTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, which keeps the root from being added to parent twice.
    View root = inflater.inflate(R.layout.dialog_change_price_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangePriceTipsBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Lookups stop at the first null, so if iv_icon and tv_title were both absent, only iv_icon
    // would be reported because it is checked first.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sureButton;
      Button sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_error_detail;
      TextView tvErrorDetail = rootView.findViewById(id);
      if (tvErrorDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different top view throws
      // ClassCastException.
      return new DialogChangePriceTipsBinding((LinearLayout) rootView, cancelButton, ivIcon,
          sureButton, tvErrorDetail, tvTipsContent, tvTitle);
    }
    // getResourceName turns the failed id into its package-qualified form, such as one ending in
    // id/tv_error_detail, before it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
