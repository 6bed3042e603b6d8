/*
 * Binds the thirteen child views of the dialog_convert_point layout to typed fields. These cover
 * member name, phone number, member number and current points, a product list, an input field with
 * query and keyboard buttons, a print checkbox and confirm and cancel buttons. Inflation and
 * direct binding both end in bind, which builds the binding only after every ID resolves below the
 * given root. Each public field of an instance therefore refers to a real view, and getRoot
 * returns the LinearLayout at the top.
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

public final class DialogConvertPointBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns this same LinearLayout on every call.
   */
  private final LinearLayout rootView;

  public final Button btCancel;

  public final Button btConfirm;

  public final Button btQuery;

  public final CheckBox cbPrint;

  public final EditText etInputContent;

  public final ImageView ivClose;

  public final ImageView ivKeybord;

  public final LinearLayout llContainer;

  public final RecyclerView rvConvertProduct;

  public final TextView tvCurrentPoint;

  public final TextView tvMemberName;

  public final TextView tvPhoneNum;

  public final TextView tvVipno;

  /**
   * Called only from bind, once all thirteen views are non-null; the arguments must stay in the
   * same order as the parameters or views of matching types would land in the wrong fields.
   */
  private DialogConvertPointBinding(LinearLayout rootView, Button btCancel, Button btConfirm,
      Button btQuery, CheckBox cbPrint, EditText etInputContent, ImageView ivClose,
      ImageView ivKeybord, LinearLayout llContainer, RecyclerView rvConvertProduct,
      TextView tvCurrentPoint, TextView tvMemberName, TextView tvPhoneNum, TextView tvVipno) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btQuery = btQuery;
    this.cbPrint = cbPrint;
    this.etInputContent = etInputContent;
    this.ivClose = ivClose;
    this.ivKeybord = ivKeybord;
    this.llContainer = llContainer;
    this.rvConvertProduct = rvConvertProduct;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvMemberName = tvMemberName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVipno = tvVipno;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogConvertPointBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogConvertPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters; attachment is left to the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_convert_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogConvertPointBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw, so a partial binding is never
    // created.
    missingId: {
      id = R.id.bt_cancel;
      // Lookups are scoped to rootView's subtree, so IDs such as bt_cancel and iv_close that other
      // dialog layouts also use cannot pick up views from outside this dialog.
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.cb_print;
      CheckBox cbPrint = rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_keybord;
      ImageView ivKeybord = rootView.findViewById(id);
      if (ivKeybord == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_convert_product;
      RecyclerView rvConvertProduct = rootView.findViewById(id);
      if (rvConvertProduct == null) {
        break missingId;
      }

      id = R.id.tv_current_point;
      TextView tvCurrentPoint = rootView.findViewById(id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_vipno;
      TextView tvVipno = rootView.findViewById(id);
      if (tvVipno == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException even though every lookup succeeded.
      return new DialogConvertPointBinding((LinearLayout) rootView, btCancel, btConfirm, btQuery,
          cbPrint, etInputContent, ivClose, ivKeybord, llContainer, rvConvertProduct,
          tvCurrentPoint, tvMemberName, tvPhoneNum, tvVipno);
    }
    // id is left at the ID that failed; if only tv_vipno were absent, twelve lookups would pass
    // and the message would end with the qualified name for tv_vipno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
