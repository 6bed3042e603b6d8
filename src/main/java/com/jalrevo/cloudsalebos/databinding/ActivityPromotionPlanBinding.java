/*
 * Binds the views of one inflated layout, whose root is a RelativeLayout, to eight typed final
 * fields. The inflate methods inflate the layout, attach it if asked and hand it to bind. bind
 * looks up each required id in order and returns an instance only when all are present, or else
 * throws a NullPointerException naming the first missing id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrevo.cloudsalebos.R;

/**
 * Instances come only from bind, so each field holds a view that was found.
 */
public final class ActivityPromotionPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final FrameLayout flPromotion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvLeft;

  private ActivityPromotionPlanBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull FrameLayout flPromotion, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRight, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvLeft) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.flPromotion = flPromotion;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llRight = llRight;
    this.rlTitle = rlTitle;
    this.rvLeft = rvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back; attaching, which needs
    // a non-null parent, is done by hand below.
    View root = inflater.inflate(R.layout.activity_promotion_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Example: with bt_cancel and bt_sure present but fl_promotion absent, the break leaves id
      // at R.id.fl_promotion, and the remaining ids are never looked up.
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.fl_promotion;
      FrameLayout flPromotion = rootView.findViewById(id);
      if (flPromotion == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new ActivityPromotionPlanBinding((RelativeLayout) rootView, btCancel, btSure,
          flPromotion, ivClose, llContent, llRight, rlTitle, rvLeft);
    }
    // The code here runs only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
