/*
 * Holds typed, non-null references to the views of the dialog_update_data layout. inflate creates
 * the layout and hands its root to bind, which looks up six required children in a fixed order and
 * throws a NullPointerException naming the first one absent. Otherwise bind builds the binding
 * through the private constructor, and getRoot returns the root.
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
import android.widget.RadioButton;

import com.jalrevo.cloudsalebos.R;

public final class DialogUpdateDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final Button btUploadLog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbNews;

  private DialogUpdateDataBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull Button btUploadLog, @NonNull ImageView ivClose,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbNews) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.btUploadLog = btUploadLog;
    this.ivClose = ivClose;
    this.rbAll = rbAll;
    this.rbNews = rbNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attachToRoot stays false so
    // the returned view is the layout's root, which is then added to parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_update_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bt_cancel, bt_sure, bt_upload_log, iv_close, rb_all and rb_news in that order; if both
   * rb_all and rb_news are missing, only rb_all is named in the exception.
   */
  @NonNull
  public static DialogUpdateDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.bt_upload_log;
      Button btUploadLog = rootView.findViewById(id);
      if (btUploadLog == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_news;
      RadioButton rbNews = rootView.findViewById(id);
      if (rbNews == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here,
      // after all six lookups succeed.
      return new DialogUpdateDataBinding((LinearLayout) rootView, btCancel, btSure, btUploadLog,
          ivClose, rbAll, rbNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
