/*
 * Gives typed access to the views of the layout dialog_impower through final fields. inflate
 * builds the tree and passes its LinearLayout root to bind. bind finds eight children in a fixed
 * order. It throws at the first missing one with its resource name, so every built instance holds
 * all eight views.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogImpowerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etInputContent;

  public final EditText etSecret;

  public final ImageView ivClose;

  public final ImageView ivDelete1;

  public final ImageView ivDelete2;

  public final LinearLayout llMemberInfo;

  public final TextView tvJobno;

  public final TextView tvName;

  private DialogImpowerBinding(LinearLayout rootView, EditText etInputContent, EditText etSecret,
      ImageView ivClose, ImageView ivDelete1, ImageView ivDelete2, LinearLayout llMemberInfo,
      TextView tvJobno, TextView tvName) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.etSecret = etSecret;
    this.ivClose = ivClose;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.llMemberInfo = llMemberInfo;
    this.tvJobno = tvJobno;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogImpowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the layout root is returned and handed to bind. If attachToParent
   * is true, the root is added to parent before binding, and parent must not be null.
   */
  public static DialogImpowerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_impower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding the eight ids. Views are matched only
   * by id and type, not by their position in the tree.
   */
  public static DialogImpowerBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // If several ids are missing, only the first in this order is reported. For example, when
      // both et_input_content and iv_close are absent, the message names et_input_content.
      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.et_secret;
      EditText etSecret = rootView.findViewById(id);
      if (etSecret == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_delete_1 and iv_delete_2 are distinct ids, looked up separately into ivDelete1 and
      // ivDelete2.
      id = R.id.iv_delete_1;
      ImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_2;
      ImageView ivDelete2 = rootView.findViewById(id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.ll_member_info;
      LinearLayout llMemberInfo = rootView.findViewById(id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_jobno;
      TextView tvJobno = rootView.findViewById(id);
      if (tvJobno == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The two EditTexts and the three ImageViews must keep their constructor order; a swap would
      // compile but bind the wrong fields.
      return new DialogImpowerBinding((LinearLayout) rootView, etInputContent, etSecret, ivClose,
          ivDelete1, ivDelete2, llMemberInfo, tvJobno, tvName);
    }
    // The id at this point is the one whose lookup returned null, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
