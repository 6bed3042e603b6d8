/*
 * Wraps the fragment_vip_info layout, whose root LinearLayout is also exposed as llContainer,
 * together with a single RecyclerView child. inflate builds the tree and bind checks that the
 * RecyclerView is present before it constructs the binding.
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

public final class FragmentVipInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvContainer;

  private FragmentVipInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContainer is the root itself, cast and not looked up, so it can never be reported
      // missing, and it is the same object that getRoot returns.
      LinearLayout llContainer = (LinearLayout) rootView;
      // rv_container is the only lookup that can fail, so any missing-view error from this bind
      // names this id.
      id = R.id.rv_container;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      return new FragmentVipInfoBinding((LinearLayout) rootView, llContainer, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
