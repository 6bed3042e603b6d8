/*
 * Holds typed references to the ai_preview_dialog layout: a ConstraintLayout, a DotView, a confirm
 * button, two image views and the LinearLayout root. inflate funnels into bind, which finds each
 * child by id in order. The first one missing stops the search with a NullPointerException that
 * names its resource. The item field is the root itself, not a looked-up child.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.calmebex.yoyolib.view.DotView;

import com.jalrevo.cloudsalebos.R;

public final class AiPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next share their names with their own types. Inside bind, the locals of the
   * same names do the same.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final DotView DotView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView imgFramelayout;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivClose;

  private AiPreviewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull DotView DotView,
      @NonNull Button btConfirm, @NonNull ImageView imgFramelayout, @NonNull LinearLayout item,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.DotView = DotView;
    this.btConfirm = btConfirm;
    this.imgFramelayout = imgFramelayout;
    this.item = item;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ai_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiPreviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed. For example, if img_framelayout is missing,
    // the first three views are found and the error names img_framelayout.
    missingId: {
      id = R.id.ConstraintLayout;
      ConstraintLayout ConstraintLayout = rootView.findViewById(id);
      if (ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.DotView;
      DotView DotView = rootView.findViewById(id);
      if (DotView == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.img_framelayout;
      ImageView imgFramelayout = rootView.findViewById(id);
      if (imgFramelayout == null) {
        break missingId;
      }

      // item is not searched for. It is the root cast to LinearLayout, so item and getRoot()
      // return the same object, and no id is recorded for this step.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new AiPreviewDialogBinding((LinearLayout) rootView, ConstraintLayout, DotView,
          btConfirm, imgFramelayout, item, ivClose);
    }
    // Reached only through a break. getResourceName turns the recorded id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
