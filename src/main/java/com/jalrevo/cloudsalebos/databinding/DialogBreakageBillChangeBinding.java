/*
 * Binds the views of the dialog_breakage_bill_change layout to typed fields, so callers reach its
 * buttons, print checkbox, remark field, change list and creator labels without doing their own
 * lookups. Both inflate overloads inflate the layout and then call bind, and callers that already
 * hold an inflated root can call bind directly. bind resolves all ten child IDs before it calls
 * the private constructor, so a returned binding holds a non-null reference to every view. getRoot
 * hands back the LinearLayout at the top of the layout.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogBreakageBillChangeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final Button btCancel;

  public final Button btSave;

  public final Button btSign;

  public final CheckBox cbPrint;

  public final EditText etRemak;

  public final ImageView ivClose;

  public final RecyclerView rvChangeInfo;

  public final TextView tvCreateBillName;

  public final TextView tvCreateBillTime;

  public final TextView tvCreateId;

  /**
   * Private so that bind, after checking every view, is the only way to build an instance; the
   * stored references are final and never change afterwards.
   */
  private DialogBreakageBillChangeBinding(LinearLayout rootView, Button btCancel, Button btSave,
      Button btSign, CheckBox cbPrint, EditText etRemak, ImageView ivClose,
      RecyclerView rvChangeInfo, TextView tvCreateBillName, TextView tvCreateBillTime,
      TextView tvCreateId) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.btSign = btSign;
    this.cbPrint = cbPrint;
    this.etRemak = etRemak;
    this.ivClose = ivClose;
    this.rvChangeInfo = rvChangeInfo;
    this.tvCreateBillName = tvCreateBillName;
    this.tvCreateBillTime = tvCreateBillTime;
    this.tvCreateId = tvCreateId;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBreakageBillChangeBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout parameters from a
    // parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogBreakageBillChangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // leaving attachment to the explicit addView below; attachToParent true with a null parent
    // fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_breakage_bill_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBreakageBillChangeBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_sign;
      Button btSign = rootView.findViewById(id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.cb_print;
      CheckBox cbPrint = rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.et_remak;
      EditText etRemak = rootView.findViewById(id);
      if (etRemak == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_change_info;
      RecyclerView rvChangeInfo = rootView.findViewById(id);
      if (rvChangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_bill_name;
      TextView tvCreateBillName = rootView.findViewById(id);
      if (tvCreateBillName == null) {
        break missingId;
      }

      id = R.id.tv_create_bill_time;
      TextView tvCreateBillTime = rootView.findViewById(id);
      if (tvCreateBillTime == null) {
        break missingId;
      }

      id = R.id.tv_create_id;
      TextView tvCreateId = rootView.findViewById(id);
      if (tvCreateId == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all ten lookups succeeded.
      return new DialogBreakageBillChangeBinding((LinearLayout) rootView, btCancel, btSave, btSign,
          cbPrint, etRemak, ivClose, rvChangeInfo, tvCreateBillName, tvCreateBillTime, tvCreateId);
    }
    // id still holds the last ID tried, so if bt_save were absent the message would read "Missing
    // required view with ID: " followed by the package-qualified resource name ending in
    // id/bt_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
