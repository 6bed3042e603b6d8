/*
 * Gives typed access to the views of the layout dialog_duty_collection through final fields.
 * inflate builds the tree and passes its root, a LinearLayout, to bind. bind resolves five child
 * ids in order and throws at the first one that is missing, so a built instance always holds all
 * five views.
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

public final class DialogDutyCollectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etDutyAmt;

  public final ImageView ivClose;

  public final LinearLayout llMemberInfo;

  public final TextView tvJobno;

  public final TextView tvName;

  private DialogDutyCollectionBinding(LinearLayout rootView, EditText etDutyAmt, ImageView ivClose,
      LinearLayout llMemberInfo, TextView tvJobno, TextView tvName) {
    this.rootView = rootView;
    this.etDutyAmt = etDutyAmt;
    this.ivClose = ivClose;
    this.llMemberInfo = llMemberInfo;
    this.tvJobno = tvJobno;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogDutyCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDutyCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; when attachToParent
    // is set, the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_duty_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Any other type passes the lookups and then fails at the cast
   * when the object is built.
   */
  public static DialogDutyCollectionBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, only the first of them,
      // et_duty_amt before iv_close and so on, is named in the error.
      id = R.id.et_duty_amt;
      EditText etDutyAmt = rootView.findViewById(id);
      if (etDutyAmt == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // Only reached after all five views were found, so none of the fields is null.
      return new DialogDutyCollectionBinding((LinearLayout) rootView, etDutyAmt, ivClose,
          llMemberInfo, tvJobno, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
