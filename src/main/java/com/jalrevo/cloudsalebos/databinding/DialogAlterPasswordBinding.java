/*
 * Binds the views of the dialog_alter_password layout to typed final fields, so callers need no
 * repeated findViewById calls. Both inflate overloads produce the layout's root and pass it to
 * bind. Bind resolves 26 child views by resource id, one after another, and constructs the binding
 * only if each one is present. Otherwise it stops at the first absent view and throws, so no
 * binding with a null field can exist. The object only holds references and does no work after
 * construction.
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
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * The private constructor leaves bind as the only source of instances, and getRoot satisfies
 * ViewBinding.
 */
public final class DialogAlterPasswordBinding implements ViewBinding {
  /**
   * Root view given to bind, declared as LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set exactly once from a lookup that bind has already checked for
   * null.
   */
  @NonNull
  public final Button bt0;

  @NonNull
  public final Button bt00;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final Button bt8;

  @NonNull
  public final Button bt9;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btInitPassword;

  @NonNull
  public final Button btPoint;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etInitPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final LinearLayout llMemberInfo;

  @NonNull
  public final TextView tvVipname;

  @NonNull
  public final TextView tvVipno;

  /**
   * Only assigns fields. The argument order must match the call at the end of bind, because many
   * parameters share a type and a swap would still compile.
   */
  private DialogAlterPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancel,
      @NonNull Button btInitPassword, @NonNull Button btPoint, @NonNull Button btSure,
      @NonNull EditText etConfirmPassword, @NonNull EditText etInitPassword,
      @NonNull EditText etNewPassword, @NonNull ImageView ivClose, @NonNull ImageView ivDelete1,
      @NonNull ImageView ivDelete2, @NonNull ImageView ivDelete3,
      @NonNull LinearLayout llMemberInfo, @NonNull TextView tvVipname, @NonNull TextView tvVipno) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt00 = bt00;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.bt9 = bt9;
    this.btBack = btBack;
    this.btCancel = btCancel;
    this.btInitPassword = btInitPassword;
    this.btPoint = btPoint;
    this.btSure = btSure;
    this.etConfirmPassword = etConfirmPassword;
    this.etInitPassword = etInitPassword;
    this.etNewPassword = etNewPassword;
    this.ivClose = ivClose;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.llMemberInfo = llMemberInfo;
    this.tvVipname = tvVipname;
    this.tvVipno = tvVipno;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflated root gets no parent layout params.
   */
  @NonNull
  public static DialogAlterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static DialogAlterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_alter_password, parent, false);
    // Attaching after inflation places the root in parent, as attachToRoot true would, while still
    // handing the root, not parent, to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere. findViewById searches the
   * root and all its descendants.
   */
  @NonNull
  public static DialogAlterPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. The order below decides
    // which missing view is reported when several are absent. Example: if the first eleven lookups
    // succeed and bt_back is absent, the block exits on the twelfth with id equal to R.id.bt_back.
    missingId: {
      id = R.id.bt_0;
      Button bt0 = rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = rootView.findViewById(id);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_init_password;
      Button btInitPassword = rootView.findViewById(id);
      if (btInitPassword == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_init_password;
      EditText etInitPassword = rootView.findViewById(id);
      if (etInitPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.iv_delete_3;
      ImageView ivDelete3 = rootView.findViewById(id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.ll_member_info;
      LinearLayout llMemberInfo = rootView.findViewById(id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_vipname;
      TextView tvVipname = rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      id = R.id.tv_vipno;
      TextView tvVipno = rootView.findViewById(id);
      if (tvVipno == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. The root must be a LinearLayout for the
      // cast to succeed.
      return new DialogAlterPasswordBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancel, btInitPassword, btPoint, btSure,
          etConfirmPassword, etInitPassword, etNewPassword, ivClose, ivDelete1, ivDelete2, ivDelete3,
          llMemberInfo, tvVipname, tvVipno);
    }
    // Converts the id to its full resource name, for example one ending in id/bt_back for the case
    // above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a partly bound binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
