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

public final class DialogVipPickupBinding implements ViewBinding {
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
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvTimecardList;

  @NonNull
  public final TextView tvMemberCardNo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSaleno;

  private DialogVipPickupBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btChangeMember, @NonNull Button btConfirm, @NonNull Button btQuery,
      @NonNull CheckBox cbPrint, @NonNull EditText etInputContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivKeybord, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvTimecardList, @NonNull TextView tvMemberCardNo,
      @NonNull TextView tvMemberName, @NonNull TextView tvPhoneNum, @NonNull TextView tvSaleno) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btChangeMember = btChangeMember;
    this.btConfirm = btConfirm;
    this.btQuery = btQuery;
    this.cbPrint = cbPrint;
    this.etInputContent = etInputContent;
    this.ivClose = ivClose;
    this.ivKeybord = ivKeybord;
    this.llContainer = llContainer;
    this.rvTimecardList = rvTimecardList;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberName = tvMemberName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSaleno = tvSaleno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params from, and the
    // root's own layout attributes are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_pickup, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // callers that attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPickupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.bt_cancel is one constant that other layouts also use; the search is confined to
      // rootView and its descendants, so it finds this dialog's button.
      id = R.id.bt_cancel;
      // findViewById is generic, so this assignment casts; a view of another class under this id
      // throws ClassCastException rather than breaking out.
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

      id = R.id.rv_timecard_list;
      // The RecyclerView is only located here; no adapter or layout manager is set, and both are
      // left to the caller.
      RecyclerView rvTimecardList = rootView.findViewById(id);
      if (rvTimecardList == null) {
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

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_saleno;
      TextView tvSaleno = rootView.findViewById(id);
      if (tvSaleno == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new DialogVipPickupBinding((LinearLayout) rootView, btCancel, btChangeMember, btConfirm,
          btQuery, cbPrint, etInputContent, ivClose, ivKeybord, llContainer, rvTimecardList,
          tvMemberCardNo, tvMemberName, tvPhoneNum, tvSaleno);
    }
    // getResourceName gives the full name, for example
    // "com.jalrevo.cloudsalebos:id/tv_saleno" when tv_saleno is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
