/*
 * Wraps the print_num_dialog layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the seven required children, null-checks each, and hands them with the root to the private
 * constructor. The first child that cannot be found stops binding with a NullPointerException
 * naming its id, so a built object always has every field set.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class PrintNumDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llPrintNum;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private PrintNumDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull EditText etNum, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivReduce, @NonNull LinearLayout llPrintNum) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.llPrintNum = llPrintNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The parent only supplies layout parameters, and attaching
    // is done below, so inflate returns the layout's own root rather than the parent for bind to
    // use.
    View root = inflater.inflate(R.layout.print_num_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintNumDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup below first stores its id, so breaking out of this block leaves id holding the
    // view that was missing.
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

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(R.id.iv_reduce);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_print_num;
      LinearLayout llPrintNum = rootView.findViewById(R.id.ll_print_num);
      if (llPrintNum == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PrintNumDialogBinding((LinearLayout) rootView, btCancel, btConfirm, etNum, ivAdd,
          ivClose, ivReduce, llPrintNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
