/*
 * Holds typed references to the data_sncy_dialog layout: cancel and confirm buttons, the etIp and
 * etPort edit texts, a close image and the llPrintNum layout, all under a LinearLayout root. The
 * inflate overloads inflate the layout and pass it to bind. bind looks the six children up by id
 * in a fixed order. The first absent one stops it with a NullPointerException naming that
 * resource.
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

public final class DataSncyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPrintNum;

  private DataSncyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull EditText etIp, @NonNull EditText etPort,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPrintNum) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etIp = etIp;
    this.etPort = etPort;
    this.ivClose = ivClose;
    this.llPrintNum = llPrintNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSncyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataSncyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent is needed only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.data_sncy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataSncyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id left at that lookup. For example, if et_port is
    // missing, both buttons and et_ip are found, and the message names et_port, while iv_close and
    // ll_print_num are never checked.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = rootView.findViewById(id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the root, llPrintNum is a child found by id, so it is a separate object from
      // getRoot().
      id = R.id.ll_print_num;
      LinearLayout llPrintNum = rootView.findViewById(id);
      if (llPrintNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type fails with ClassCastException.
      return new DataSncyDialogBinding((LinearLayout) rootView, btCancel, btConfirm, etIp, etPort,
          ivClose, llPrintNum);
    }
    // The numeric id becomes its readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
