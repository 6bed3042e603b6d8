/*
 * Binds the activity_bar_code_cheng layout: a LinearLayout root with two Buttons, a FrameLayout
 * and an ImageView exposed as fields. inflate produces the root and passes it to bind. bind finds
 * the four children in turn and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing ID.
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

import com.jalrevo.cloudsalebos.R;

public final class ActivityBarCodeChengBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBarcodeDow;

  @NonNull
  public final Button btBarcodeSetting;

  /**
   * Only the FrameLayout reference is held; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  private ActivityBarCodeChengBinding(@NonNull LinearLayout rootView, @NonNull Button btBarcodeDow,
      @NonNull Button btBarcodeSetting, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btBarcodeDow = btBarcodeDow;
    this.btBarcodeSetting = btBarcodeSetting;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodeChengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarCodeChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. parent, if given, supplies layout params only. If
    // attachToParent is true, the root is then added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_bar_code_cheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeChengBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id set to the missing view. For example, it is
    // R.id.fl_container when both buttons were found but the container was not.
    missingId: {
      id = R.id.bt_barcode_dow;
      Button btBarcodeDow = rootView.findViewById(id);
      if (btBarcodeDow == null) {
        break missingId;
      }

      id = R.id.bt_barcode_setting;
      Button btBarcodeSetting = rootView.findViewById(id);
      if (btBarcodeSetting == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBarCodeChengBinding((LinearLayout) rootView, btBarcodeDow, btBarcodeSetting,
          flContainer, ivBack);
    }
    // Converts the numeric ID into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
