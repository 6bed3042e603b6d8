/*
 * Inflates or wraps the popup_down_employee layout and exposes its LinearLayout root and the
 * RecyclerView rvEmployee. Either inflate overload inflates the tree and hands it to bind, which
 * finds rvEmployee by id and builds the holder or throws.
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

public final class PopupDownEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEmployee;

  private PopupDownEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEmployee) {
    this.rootView = rootView;
    this.rvEmployee = rvEmployee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. With attachToParent true, the explicit addView
    // attaches the root and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.popup_down_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownEmployeeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.rv_employee;
      RecyclerView rvEmployee = rootView.findViewById(id);
      if (rvEmployee == null) {
        break missingId;
      }

      return new PopupDownEmployeeBinding((LinearLayout) rootView, rvEmployee);
    }
    // Reached only when rv_employee is absent; its resource name, not the raw int id, is what
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
