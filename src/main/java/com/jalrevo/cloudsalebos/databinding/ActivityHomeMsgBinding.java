/*
 * Binds the activity_home_msg layout, whose root is a LinearLayout, to six typed child views:
 * three Buttons, a FrameLayout, an ImageView and a TextView. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up the six ids in a fixed order and calls the
 * private constructor only when all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ActivityHomeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAstrictMsg;

  @NonNull
  public final Button btStoreMsg;

  @NonNull
  public final Button btWarningMsg;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so every field is non-null in any instance.
   */
  private ActivityHomeMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btAstrictMsg,
      @NonNull Button btStoreMsg, @NonNull Button btWarningMsg, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAstrictMsg = btAstrictMsg;
    this.btStoreMsg = btStoreMsg;
    this.btWarningMsg = btWarningMsg;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which is later cast to
    // LinearLayout. The attach step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null in this sequence ends the lookups; with bt_store_msg and tv_title both
      // absent, only bt_store_msg is reported.
      id = R.id.bt_astrict_msg;
      Button btAstrictMsg = rootView.findViewById(R.id.bt_astrict_msg);
      if (btAstrictMsg == null) {
        break missingId;
      }

      id = R.id.bt_store_msg;
      Button btStoreMsg = rootView.findViewById(R.id.bt_store_msg);
      if (btStoreMsg == null) {
        break missingId;
      }

      id = R.id.bt_warning_msg;
      Button btWarningMsg = rootView.findViewById(R.id.bt_warning_msg);
      if (btWarningMsg == null) {
        break missingId;
      }

      id = R.id.fl_container;
      // The generic lookup casts to FrameLayout on assignment, so a view of another class under
      // fl_container throws ClassCastException rather than breaking.
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children are non-null here; the root cast still fails if the layout root is not a
      // LinearLayout.
      return new ActivityHomeMsgBinding((LinearLayout) rootView, btAstrictMsg, btStoreMsg,
          btWarningMsg, flContainer, ivBack, tvTitle);
    }
    // Only reached by a break, so id names the failed lookup; a missing iv_back gives a name
    // ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
