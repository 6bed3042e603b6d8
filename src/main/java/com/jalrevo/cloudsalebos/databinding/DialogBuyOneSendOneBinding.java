/*
 * Binds the views of the dialog_buy_one_send_one layout, a RelativeLayout holding a title bar, a
 * content area and left and right lists, to typed fields. Inflation and direct binding both end in
 * bind, which checks all eight child IDs before it constructs the binding, so every field of a
 * returned instance refers to a real view.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrevo.cloudsalebos.R;

public final class DialogBuyOneSendOneBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout in this layout, and getRoot returns it with that type.
   */
  private final RelativeLayout rootView;

  public final Button btCancel;

  public final Button btSure;

  public final ImageView ivClose;

  public final LinearLayout llContent;

  public final LinearLayout llRight;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvLeft;

  public final RecyclerView rvRight;

  /**
   * Only bind calls this constructor, and only once every argument has been found.
   */
  private DialogBuyOneSendOneBinding(RelativeLayout rootView, Button btCancel, Button btSure,
      ImageView ivClose, LinearLayout llContent, LinearLayout llRight, RelativeLayout rlTitle,
      RecyclerView rvLeft, RecyclerView rvRight) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llRight = llRight;
    this.rlTitle = rlTitle;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogBuyOneSendOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the root through
   * addView.
   */
  public static DialogBuyOneSendOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added at most once, by the explicit
    // addView call.
    View root = inflater.inflate(R.layout.dialog_buy_one_send_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBuyOneSendOneBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Each null check breaks out of this block instead of returning, which skips the constructor
    // and reaches the throw; the return inside runs only when all eight lookups succeed.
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

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the inflated layout still starts with that view type; a
      // different root throws ClassCastException.
      return new DialogBuyOneSendOneBinding((RelativeLayout) rootView, btCancel, btSure, ivClose,
          llContent, llRight, rlTitle, rvLeft, rvRight);
    }
    // If only rv_right were absent, the first seven lookups would pass, id would be left at
    // R.id.rv_right, and its qualified name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
