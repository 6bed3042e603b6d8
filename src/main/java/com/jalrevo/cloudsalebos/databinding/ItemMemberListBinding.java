/*
 * Binds the item_member_list layout. inflate creates the view tree detached and optionally
 * attaches it. bind resolves four TextViews by ID under a LinearLayout root and builds the binding
 * only when every one is found.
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

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelelte;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvVipno;

  private ItemMemberListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelelte,
      @NonNull TextView tvMemberName, @NonNull TextView tvOrderno, @NonNull TextView tvVipno) {
    this.rootView = rootView;
    this.tvDelelte = tvDelelte;
    this.tvMemberName = tvMemberName;
    this.tvOrderno = tvOrderno;
    this.tvVipno = tvVipno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which still gets parent-derived
    // LayoutParams; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out to the throw below, skipping the constructor, with id left at
    // the failed lookup's ID.
    missingId: {
      id = R.id.tv_delelte;
      // A view under this ID that is not a TextView throws ClassCastException at this assignment
      // rather than breaking out.
      TextView tvDelelte = rootView.findViewById(id);
      if (tvDelelte == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = rootView.findViewById(id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_vipno;
      TextView tvVipno = rootView.findViewById(id);
      if (tvVipno == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMemberListBinding((LinearLayout) rootView, tvDelelte, tvMemberName, tvOrderno,
          tvVipno);
    }
    // Example: if only tv_vipno is absent, three lookups succeed, id ends as R.id.tv_vipno, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
