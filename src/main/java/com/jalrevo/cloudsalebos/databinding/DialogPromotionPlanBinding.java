/*
 * Wraps the dialog_promotion_plan layout, whose root is a RelativeLayout, in an object that
 * exposes its eight required children as final fields. inflate builds the tree from the layout and
 * always finishes in bind. bind finds each child under the given root in a fixed order. It either
 * constructs the binding with all of them or throws, naming the first one it could not find.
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

public final class DialogPromotionPlanBinding implements ViewBinding {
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

  /**
   * Two LinearLayout arguments sit side by side, so llContent and llRight must be passed in this
   * order; the compiler would not catch them being swapped.
   */
  private DialogPromotionPlanBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull FrameLayout flPromotion, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvLeft) {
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
  public static DialogPromotionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promotion_plan, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation rather than through the inflater, so that bind receives
      // root and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups are confined to rootView's subtree, so IDs like R.id.bt_cancel that also appear in
    // other dialog layouts cannot match another dialog's views. If fl_promotion is absent, the
    // block is left with id equal to R.id.fl_promotion, and the five lookups after it never run.
    missingId: {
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
      // rvLeft is only located here; it shows no items until the caller gives it an adapter and a
      // layout manager.
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      return new DialogPromotionPlanBinding((RelativeLayout) rootView, btCancel, btSure,
          flPromotion, ivClose, llContent, llRight, rlTitle, rvLeft);
    }
    // Reached only through a break; getResourceName turns the integer in id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
