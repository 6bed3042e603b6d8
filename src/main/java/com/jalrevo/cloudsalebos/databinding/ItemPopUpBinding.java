/*
 * Gives typed access to the single TextView of the item_pop_up layout. inflate builds the tree
 * from that layout and passes its root to bind, which looks the TextView up and casts the root to
 * LinearLayout before constructing the binding.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMemberType;

  private ItemPopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMemberType) {
    this.rootView = rootView;
    this.tvMemberType = tvMemberType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root, not the parent, because attachToRoot is false; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopUpBinding bind(@NonNull View rootView) {
      TextView tvMemberType = (TextView) rootView.findViewById(R.id.tv_member_type);
      if (tvMemberType == null) {
          // The ID is named from resources so the exception shows the entry name rather than a
          // number.
          String missingId = rootView.getResources().getResourceName(R.id.tv_member_type);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new ItemPopUpBinding((LinearLayout) rootView, tvMemberType);
  }
}
