/*
 * Holds typed references to the required child views of the dialog_timecard_consume layout, with
 * its LinearLayout root. A caller either inflates the layout through one of the inflate overloads
 * or passes an already inflated view to bind. Both routes end in bind, which looks up every view
 * by id under the root before calling the private constructor. If any lookup fails, no binding is
 * built and a NullPointerException naming the first missing id is thrown, so a returned instance
 * never holds a null view.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * assigned exactly once there.
 */
public final class DialogTimecardConsumeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btChangeMember;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final CheckBox cbRefundProduct;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvTimecardList;

  @NonNull
  public final TextView tvCardAmt;

  @NonNull
  public final TextView tvClerk;

  @NonNull
  public final TextView tvHeadFlag;

  @NonNull
  public final TextView tvMemberCardNo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPoints;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that bind has already checked for null and does no checks of its own, so it must
   * stay private to keep the non-null guarantee of the fields.
   */
  private DialogTimecardConsumeBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btChangeMember, @NonNull Button btConfirm, @NonNull Button btQuery,
      @NonNull CheckBox cbPrint, @NonNull CheckBox cbRefundProduct, @NonNull EditText etInputContent,
      @NonNull EditText etMemo, @NonNull ImageView ivClose, @NonNull ImageView ivKeybord,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvTimecardList,
      @NonNull TextView tvCardAmt, @NonNull TextView tvClerk, @NonNull TextView tvHeadFlag,
      @NonNull TextView tvMemberCardNo, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPoints, @NonNull TextView tvMemberType,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btChangeMember = btChangeMember;
    this.btConfirm = btConfirm;
    this.btQuery = btQuery;
    this.cbPrint = cbPrint;
    this.cbRefundProduct = cbRefundProduct;
    this.etInputContent = etInputContent;
    this.etMemo = etMemo;
    this.ivClose = ivClose;
    this.ivKeybord = ivKeybord;
    this.llContainer = llContainer;
    this.rvTimecardList = rvTimecardList;
    this.tvCardAmt = tvCardAmt;
    this.tvClerk = tvClerk;
    this.tvHeadFlag = tvHeadFlag;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberName = tvMemberName;
    this.tvMemberPoints = tvMemberPoints;
    this.tvMemberType = tvMemberType;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimecardConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the new root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimecardConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params of the right type.
    // Attachment stays false here and is done by hand below, because inflate with attachToRoot
    // true returns the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_timecard_consume, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so the
      // parent is optional only when the flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimecardConsumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id still holding the id that was not found and falls through
    // to the error path; the block itself can only end by returning a binding.
    missingId: {
      // Lookups run in field order. Example: if bt_cancel and bt_change_member are found but
      // bt_confirm is not, id stays R.id.bt_confirm, that id is reported, and later views such as
      // tv_title are never searched.
      id = R.id.bt_cancel;
      // Each result is assigned to a typed local, so a view with the right id but a different
      // class throws ClassCastException here rather than the missing-view error.
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_change_member;
      Button btChangeMember = rootView.findViewById(id);
      if (btChangeMember == null) {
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

      id = R.id.cb_refund_product;
      CheckBox cbRefundProduct = rootView.findViewById(id);
      if (cbRefundProduct == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = rootView.findViewById(id);
      if (etMemo == null) {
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

      id = R.id.rv_timecard_list;
      RecyclerView rvTimecardList = rootView.findViewById(id);
      if (rvTimecardList == null) {
        break missingId;
      }

      id = R.id.tv_card_amt;
      TextView tvCardAmt = rootView.findViewById(id);
      if (tvCardAmt == null) {
        break missingId;
      }

      id = R.id.tv_clerk;
      TextView tvClerk = rootView.findViewById(id);
      if (tvClerk == null) {
        break missingId;
      }

      id = R.id.tv_head_flag;
      TextView tvHeadFlag = rootView.findViewById(id);
      if (tvHeadFlag == null) {
        break missingId;
      }

      id = R.id.tv_member_card_no;
      TextView tvMemberCardNo = rootView.findViewById(id);
      if (tvMemberCardNo == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_points;
      TextView tvMemberPoints = rootView.findViewById(id);
      if (tvMemberPoints == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even when every child is found, a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new DialogTimecardConsumeBinding((LinearLayout) rootView, btCancel, btChangeMember,
          btConfirm, btQuery, cbPrint, cbRefundProduct, etInputContent, etMemo, ivClose, ivKeybord,
          llContainer, rvTimecardList, tvCardAmt, tvClerk, tvHeadFlag, tvMemberCardNo, tvMemberName,
          tvMemberPoints, tvMemberType, tvPhoneNum, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the example
    // above the message ends with id/bt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
