/*
 * Holds typed, non-null references to the views of the dialog_url_set layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the layout and passes its root to bind, and
 * bind can also be given a view inflated elsewhere. bind resolves fourteen children by id in a
 * fixed order and throws a NullPointerException naming the first one missing. Only then does it
 * call the private constructor, whose object simply keeps the references.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogUrlSetBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConnect;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final EditText etWaitUrl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectUrl;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  private DialogUrlSetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConnect, @NonNull Button btSave, @NonNull ConstraintLayout clHead,
      @NonNull EditText etWaitUrl, @NonNull ImageView ivArrow, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull TextView tvSelect, @NonNull TextView tvSelectUrl,
      @NonNull TextView tvStatusText, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConnect = btConnect;
    this.btSave = btSave;
    this.clHead = clHead;
    this.etWaitUrl = etWaitUrl;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.tvSelect = tvSelect;
    this.tvSelectUrl = tvSelectUrl;
    this.tvStatusText = tvStatusText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrlSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's root;
    // attaching, if asked for, is done by addView on the next lines.
    View root = inflater.inflate(R.layout.dialog_url_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate or attach; every id is searched in the subtree of rootView, including
   * rootView itself.
   */
  @NonNull
  public static DialogUrlSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out with id still set to its resource id; the code after
    // the block runs only then, since full success returns from inside.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_connect;
      Button btConnect = rootView.findViewById(id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cl_head;
      // Assigning findViewById's generic result to ConstraintLayout inserts a cast, so a view with
      // id cl_head of another type throws ClassCastException here instead of breaking out.
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.et_wait_url;
      EditText etWaitUrl = rootView.findViewById(id);
      if (etWaitUrl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_url;
      TextView tvSelectUrl = rootView.findViewById(id);
      if (tvSelectUrl == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = rootView.findViewById(id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all fourteen lookups have passed.
      return new DialogUrlSetBinding((ConstraintLayout) rootView, btCancel, btConnect, btSave,
          clHead, etWaitUrl, ivArrow, ivClear, ivClose, tvSelect, tvSelectUrl, tvStatusText, tvTips,
          tvTitle, tvWait);
    }
    // getResourceName turns the numeric id into its qualified name, so the message shows, for
    // example, the name of tv_wait when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
