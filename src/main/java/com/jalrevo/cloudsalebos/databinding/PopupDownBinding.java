/*
 * Inflates or wraps the popup_down layout and exposes its LinearLayout root plus the TextViews
 * tvAlwaysOpen and tvValidity. Both inflate overloads end in bind, which looks up each child in
 * order and builds the holder only when both exist.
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

public final class PopupDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlwaysOpen;

  @NonNull
  public final TextView tvValidity;

  private PopupDownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlwaysOpen,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvAlwaysOpen = tvAlwaysOpen;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.tv_always_open;
      TextView tvAlwaysOpen = rootView.findViewById(id);
      if (tvAlwaysOpen == null) {
        break missingId;
      }

      // Only the first missing view is reported. If tv_always_open is found but this lookup fails,
      // the error names tv_validity.
      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      return new PopupDownBinding((LinearLayout) rootView, tvAlwaysOpen, tvValidity);
    }
    // Turns the int id into its package:type/name form for the message, so a missing tv_validity
    // is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
