/*
 * Wraps the view tree inflated from the layout dialog_midway_drawings and exposes its 25 required
 * children as typed, final fields, so callers reach views without their own lookups. Both inflate
 * overloads end in bind. bind looks up every child by ID in a fixed order, casts it to its
 * expected widget type, and passes all of them to the private constructor in one call. No binding
 * is returned unless every lookup succeeds; the first absent ID aborts with an exception naming
 * it. Instances hold no state beyond these references and never change them after construction.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

/**
 * 中途撤资的弹框
 */
public final class DialogMidwayDrawingsBinding implements ViewBinding {
  /**
   * The inflated root itself. It is private and exposed only through getRoot, whose return type is
   * narrowed to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a lookup that bind has
   * already checked against null, so once a binding exists none of them is null.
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
  public final Button btPoint;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etDrawingsAmt;

  @NonNull
  public final EditText etDrawingsNo;

  @NonNull
  public final EditText etMemo;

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
   * Private, so bind is the only way to create an instance; it stores its arguments unchanged and
   * relies on bind having checked them.
   */
  private DialogMidwayDrawingsBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancel,
      @NonNull Button btPoint, @NonNull Button btSure, @NonNull EditText etDrawingsAmt,
      @NonNull EditText etDrawingsNo, @NonNull EditText etMemo, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete1, @NonNull ImageView ivDelete2, @NonNull ImageView ivDelete3,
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
    this.btPoint = btPoint;
    this.btSure = btSure;
    this.etDrawingsAmt = etDrawingsAmt;
    this.etDrawingsNo = etDrawingsNo;
    this.etMemo = etMemo;
    this.ivClose = ivClose;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.llMemberInfo = llMemberInfo;
    this.tvVipname = tvVipname;
    this.tvVipno = tvVipno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, since the root is fixed at construction.
    return rootView;
  }

  @NonNull
  public static DialogMidwayDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container and the caller must place it in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMidwayDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // rather than the parent, while parent still supplies layout parameters for the root;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_midway_drawings, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMidwayDrawingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the ID that failed. Example: if bt_0 is found but bt_00 is not, id equals
    // R.id.bt_00 at the break and the message names bt_00, not any view later in the list.
    missingId: {
      // Each step assigns id before its lookup; reordering that would make the error report the
      // wrong view. If a view with this ID exists but is another type, the cast throws
      // ClassCastException instead of the missing-view error.
      id = R.id.bt_0;
      Button bt0 = (Button) rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = (Button) rootView.findViewById(id);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = (Button) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = (Button) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = (Button) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = (Button) rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = (Button) rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = (Button) rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = (Button) rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = (Button) rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = (Button) rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = (Button) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = (Button) rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_drawings_amt;
      EditText etDrawingsAmt = (EditText) rootView.findViewById(id);
      if (etDrawingsAmt == null) {
        break missingId;
      }

      id = R.id.et_drawings_no;
      EditText etDrawingsNo = (EditText) rootView.findViewById(id);
      if (etDrawingsNo == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = (EditText) rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete_1;
      ImageView ivDelete1 = (ImageView) rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_2;
      ImageView ivDelete2 = (ImageView) rootView.findViewById(id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_3;
      ImageView ivDelete3 = (ImageView) rootView.findViewById(id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.ll_member_info;
      LinearLayout llMemberInfo = (LinearLayout) rootView.findViewById(id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_vipname;
      TextView tvVipname = (TextView) rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      id = R.id.tv_vipno;
      TextView tvVipno = (TextView) rootView.findViewById(id);
      if (tvVipno == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type fails here
      // with ClassCastException even though every child was found.
      return new DialogMidwayDrawingsBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancel, btPoint, btSure, etDrawingsAmt, etDrawingsNo,
          etMemo, ivClose, ivDelete1, ivDelete2, ivDelete3, llMemberInfo, tvVipname, tvVipno);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
