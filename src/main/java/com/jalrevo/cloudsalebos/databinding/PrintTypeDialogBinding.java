/*
 * Binds the print_type_dialog layout. inflate builds the tree, and bind looks up its four required
 * children in a fixed order: two buttons, a close image and a RecyclerView. If a child is missing,
 * binding ends with a NullPointerException carrying that child's resource name. Otherwise the
 * private constructor stores the views and the LinearLayout root in final fields, which getRoot
 * and callers read directly.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class PrintTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView printtypeList;

  private PrintTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull ImageView ivClose,
      @NonNull RecyclerView printtypeList) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.printtypeList = printtypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's root, not the parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.print_type_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens only here and needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintTypeDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run in the order listed. If several views are absent, only the first one's id is
    // reported.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(R.id.bt_cancel);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(R.id.bt_confirm);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.printtypeList;
      RecyclerView printtypeList = rootView.findViewById(R.id.printtypeList);
      if (printtypeList == null) {
        break missingId;
      }

      return new PrintTypeDialogBinding((LinearLayout) rootView, btCancel, btConfirm, ivClose,
          printtypeList);
    }
    // getResourceName gives a full name of the form package:id/entry, for example one ending in
    // id/printtypeList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
