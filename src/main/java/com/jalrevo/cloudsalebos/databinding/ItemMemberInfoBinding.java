/*
 * Binds the item_member_info layout under a LinearLayout root. inflate builds the view tree. bind
 * takes the root itself as llHasMemberInfo and resolves three TextViews by ID, throwing with the
 * missing ID's name if any is absent.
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

public final class ItemMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHasMemberInfo;

  @NonNull
  public final TextView tvLeftMemberInfo;

  @NonNull
  public final TextView tvMiddleMemberInfo;

  @NonNull
  public final TextView tvRightMemberInfo;

  private ItemMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHasMemberInfo, @NonNull TextView tvLeftMemberInfo,
      @NonNull TextView tvMiddleMemberInfo, @NonNull TextView tvRightMemberInfo) {
    this.rootView = rootView;
    this.llHasMemberInfo = llHasMemberInfo;
    this.tvLeftMemberInfo = tvLeftMemberInfo;
    this.tvMiddleMemberInfo = tvMiddleMemberInfo;
    this.tvRightMemberInfo = tvRightMemberInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to the ID that was not found.
    missingId: {
      // llHasMemberInfo is the root itself rather than a looked-up child, so it is the object
      // getRoot returns; this cast throws ClassCastException before any ID is checked.
      LinearLayout llHasMemberInfo = (LinearLayout) rootView;

      // Lookups go left, middle, then right, so the first missing one decides the reported ID.
      id = R.id.tv_left_member_info;
      TextView tvLeftMemberInfo = rootView.findViewById(id);
      if (tvLeftMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_middle_member_info;
      TextView tvMiddleMemberInfo = rootView.findViewById(id);
      if (tvMiddleMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_right_member_info;
      TextView tvRightMemberInfo = rootView.findViewById(id);
      if (tvRightMemberInfo == null) {
        break missingId;
      }

      return new ItemMemberInfoBinding((LinearLayout) rootView, llHasMemberInfo, tvLeftMemberInfo,
          tvMiddleMemberInfo, tvRightMemberInfo);
    }
    // Example: if tv_left_member_info resolves but tv_middle_member_info is missing, id is
    // R.id.tv_middle_member_info and the message names it; each break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
