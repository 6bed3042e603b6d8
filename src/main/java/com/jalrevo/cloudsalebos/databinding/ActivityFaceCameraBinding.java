/*
 * Gives typed access to the views of the activity_face_camera layout: two Buttons, a
 * FaceDetectRoundView, a FrameLayout, a plain View and the RelativeLayout root. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each required id in a fixed
 * order and calls the private constructor only when all are present. Otherwise it throws and names
 * the first id it could not find.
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
import android.widget.RelativeLayout;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.FaceDetectRoundView;

public final class ActivityFaceCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btTakePhoto;

  @NonNull
  public final FaceDetectRoundView detectFaceRound;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout detectRootLayout;

  @NonNull
  public final FrameLayout detectSurfaceLayout;

  @NonNull
  public final View viewBg;

  private ActivityFaceCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btTakePhoto, @NonNull FaceDetectRoundView detectFaceRound,
      @NonNull RelativeLayout detectRootLayout, @NonNull FrameLayout detectSurfaceLayout,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btTakePhoto = btTakePhoto;
    this.detectFaceRound = detectFaceRound;
    this.detectRootLayout = detectRootLayout;
    this.detectSurfaceLayout = detectSurfaceLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // bind needs. The parent only supplies layout params, and attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(R.id.bt_cancel);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_take_photo;
      Button btTakePhoto = rootView.findViewById(R.id.bt_take_photo);
      if (btTakePhoto == null) {
        break missingId;
      }

      id = R.id.detect_face_round;
      FaceDetectRoundView detectFaceRound = rootView.findViewById(R.id.detect_face_round);
      if (detectFaceRound == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout fails here
      // with ClassCastException instead of reaching the missing-id path.
      RelativeLayout detectRootLayout = (RelativeLayout) rootView;

      id = R.id.detect_surface_layout;
      FrameLayout detectSurfaceLayout = rootView.findViewById(R.id.detect_surface_layout);
      if (detectSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityFaceCameraBinding((RelativeLayout) rootView, btCancel, btTakePhoto,
          detectFaceRound, detectRootLayout, detectSurfaceLayout, viewBg);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. If
    // bt_take_photo is absent, for example, the message ends with id/bt_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
