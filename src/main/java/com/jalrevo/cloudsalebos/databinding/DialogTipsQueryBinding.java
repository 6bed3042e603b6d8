/*
 * Holds typed references to the required views of the dialog_tips_query layout: two buttons, two
 * images and two text views, all under a LinearLayout root. Whether the layout is inflated here or
 * passed in already inflated, bind checks each id in turn and builds the immutable binding only
 * when all six are present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogTipsQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogTipsQueryBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always receives the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_tips_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. With both iv_close and tv_message absent,
    // the break happens at iv_close, and only that id reaches the message.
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

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A view with all six ids but a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new DialogTipsQueryBinding((LinearLayout) rootView, btCancel, btSure, ivClose, ivIcon,
          tvMessage, tvTitle);
    }
    // The numeric id is turned into its package:id/entry name so the error points at the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
