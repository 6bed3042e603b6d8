/*
 * Inflates or wraps the popup_down_clerk layout and exposes its LinearLayout root and the
 * RecyclerView rvClerk. Either inflate overload inflates the tree and hands it to bind, which
 * resolves rvClerk by id and either constructs the holder or throws.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class PopupDownClerkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClerk;

  private PopupDownClerkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvClerk) {
    this.rootView = rootView;
    this.rvClerk = rvClerk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownClerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root gets parent layout params without being attached. With
    // attachToParent true, it is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_down_clerk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownClerkBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.rv_clerk;
      RecyclerView rvClerk = rootView.findViewById(id);
      if (rvClerk == null) {
        break missingId;
      }

      return new PopupDownClerkBinding((LinearLayout) rootView, rvClerk);
    }
    // Reached only when rv_clerk is absent; its resource name goes into the exception message,
    // which shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
