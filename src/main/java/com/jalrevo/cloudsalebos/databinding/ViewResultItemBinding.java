/*
 * Binds view_result_item, a LinearLayout row whose TextViews name, plu and price are found by id
 * and null-checked in that order. The root field is the root view itself, obtained by a cast
 * rather than a lookup, so root and getRoot() return the same object. Any missing text view ends
 * bind with a NullPointerException naming its id.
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

public final class ViewResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plu;

  @NonNull
  public final TextView price;

  /**
   * Same object as rootView. It is set from the cast in bind, never from findViewById.
   */
  @NonNull
  public final LinearLayout root;

  private ViewResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView plu, @NonNull TextView price, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.name = name;
    this.plu = plu;
    this.price = price;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.plu;
      TextView plu = rootView.findViewById(R.id.plu);
      if (plu == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a root of another type passes the id checks
      // first and then throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ViewResultItemBinding((LinearLayout) rootView, name, plu, price, root);
    }
    // Reached only on a break, with id set to the first of name, plu or price that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
