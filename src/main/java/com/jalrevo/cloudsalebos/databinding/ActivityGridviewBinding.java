/*
 * Binds the activity_gridview layout, whose root is a LinearLayout, to four typed child views: an
 * EditText, an ImageView, a nested LinearLayout and a TextView. inflate loads the layout and
 * passes its root to bind. bind resolves the four ids in order and either builds the instance or
 * throws a NullPointerException naming the first id not found.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ActivityGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCommuScaleContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private ActivityGridviewBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llCommuScaleContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.llCommuScaleContainer = llCommuScaleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the LinearLayout root, not the parent, which bind
    // needs. A true attachToParent therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in order from et_content to tv_title; if both et_content and tv_title are absent,
      // only et_content is named.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_commu_scale_container;
      LinearLayout llCommuScaleContainer = rootView.findViewById(R.id.ll_commu_scale_container);
      if (llCommuScaleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGridviewBinding((LinearLayout) rootView, etContent, ivArrow,
          llCommuScaleContainer, tvTitle);
    }
    // Only reached by a break; for an absent iv_arrow the message ends in id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
