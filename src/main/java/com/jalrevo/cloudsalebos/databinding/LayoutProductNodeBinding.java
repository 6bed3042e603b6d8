/*
 * Binds R.layout.layout_product_node, whose root is a RelativeLayout, to an ImageView and a
 * TextView found by ID. inflate builds the tree, can attach it to a parent, and then calls bind.
 * bind checks both views before the private constructor stores them, so a returned binding never
 * holds a null view.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class LayoutProductNodeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the layout root; bind's cast fails with ClassCastException if
   * the layout root is changed to another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNodeValue;

  private LayoutProductNodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvNodeValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNodeValue = tvNodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and addView does the
    // attaching; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_product_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductNodeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // iv_icon is checked before tv_node_value, so if both are missing the exception names
      // iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_node_value;
      TextView tvNodeValue = rootView.findViewById(id);
      if (tvNodeValue == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new LayoutProductNodeBinding((RelativeLayout) rootView, ivIcon, tvNodeValue);
    }
    // The message carries the full package:id/entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
