/*
 * Binds the common_flipping_loading_dialog layout: a FlippingImageView icon and a text view under
 * a LinearLayout root. The inflate overloads create the layout and funnel into bind. bind finds
 * the icon first, then the text, and builds the binding only when both exist. A missing view
 * raises a NullPointerException carrying its resource name.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.FlippingImageView;

public final class CommonFlippingLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlippingImageView loadingdialogFivIcon;

  @NonNull
  public final TextView loadingdialogHtvText;

  private CommonFlippingLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FlippingImageView loadingdialogFivIcon, @NonNull TextView loadingdialogHtvText) {
    this.rootView = rootView;
    this.loadingdialogFivIcon = loadingdialogFivIcon;
    this.loadingdialogHtvText = loadingdialogHtvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFlippingLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFlippingLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.common_flipping_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFlippingLoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return with id holding the lookup that failed. If the icon is missing, the
    // text view is never searched for, and the message names loadingdialog_fiv_icon.
    missingId: {
      id = R.id.loadingdialog_fiv_icon;
      FlippingImageView loadingdialogFivIcon = rootView.findViewById(id);
      if (loadingdialogFivIcon == null) {
        break missingId;
      }

      id = R.id.loadingdialog_htv_text;
      TextView loadingdialogHtvText = rootView.findViewById(id);
      if (loadingdialogHtvText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new CommonFlippingLoadingDialogBinding((LinearLayout) rootView, loadingdialogFivIcon,
          loadingdialogHtvText);
    }
    // Reached only via a break. It converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
