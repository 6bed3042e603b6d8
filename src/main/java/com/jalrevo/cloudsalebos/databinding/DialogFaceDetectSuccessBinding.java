/*
 * Gives typed access to the views of the layout dialog_face_detect_success. inflate builds the
 * tree and passes its LinearLayout root to bind. bind looks up thirteen children in a fixed order.
 * At the first missing id it throws with that id's resource name, so an instance exists only when
 * all thirteen were found. Each call does a new set of lookups and returns a new object; nothing
 * is cached.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogFaceDetectSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btCancel;

  public final Button btCollectAgain;

  public final Button btConfirm;

  public final Button btHandInput;

  public final ImageView ivClose;

  public final ImageView ivFace;

  public final TextView tvAmt;

  public final TextView tvChange;

  public final TextView tvName;

  public final TextView tvNo;

  public final TextView tvPhone;

  public final TextView tvPoint;

  public final TextView tvType;

  private DialogFaceDetectSuccessBinding(LinearLayout rootView, Button btCancel,
      Button btCollectAgain, Button btConfirm, Button btHandInput, ImageView ivClose,
      ImageView ivFace, TextView tvAmt, TextView tvChange, TextView tvName, TextView tvNo,
      TextView tvPhone, TextView tvPoint, TextView tvType) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btCollectAgain = btCollectAgain;
    this.btConfirm = btConfirm;
    this.btHandInput = btHandInput;
    this.ivClose = ivClose;
    this.ivFace = ivFace;
    this.tvAmt = tvAmt;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFaceDetectSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFaceDetectSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching is done by
    // addView below, before bind runs, so a failed bind still leaves the root in parent.
    View root = inflater.inflate(R.layout.dialog_face_detect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView. The id constants are app-wide, but the search
   * covers only this tree.
   */
  public static DialogFaceDetectSuccessBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if the four buttons and both images are found but tv_amt is not, the block is
    // left with id equal to R.id.tv_amt, and the later lookups are never tried.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_collect_again;
      Button btCollectAgain = rootView.findViewById(id);
      if (btCollectAgain == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_hand_input;
      Button btHandInput = rootView.findViewById(id);
      if (btHandInput == null) {
        break missingId;
      }

      // iv_close also names a view in other layouts. Here it resolves only to the view inside this
      // tree, and it must be an ImageView or the assignment throws ClassCastException.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Nine of the arguments are TextViews or Buttons of the same type, so their order must
      // follow the constructor's parameters exactly; a swap would compile and bind the wrong
      // views.
      return new DialogFaceDetectSuccessBinding((LinearLayout) rootView, btCancel, btCollectAgain,
          btConfirm, btHandInput, ivClose, ivFace, tvAmt, tvChange, tvName, tvNo, tvPhone, tvPoint,
          tvType);
    }
    // getResourceName gives the full name of the missing id, so the error points to the exact view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
