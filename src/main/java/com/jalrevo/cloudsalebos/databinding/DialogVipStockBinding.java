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

public final class DialogVipStockBinding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot; the cast in bind means it is always a
   * LinearLayout.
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
  public final Button btTakeBill;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSearchType;

  /**
   * One of two RecyclerView fields; bind only locates them and leaves adapters and layout managers
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvExistRecord;

  @NonNull
  public final RecyclerView rvTimecardList;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvMemberCardNo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRecordColor;

  @NonNull
  public final TextView tvRecordSize;

  @NonNull
  public final TextView tvSaleno;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as plain View, so any view class placed under view_color satisfies the lookup; for the
   * four View fields only the null check can fail.
   */
  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewRecordColor;

  @NonNull
  public final View viewRecordSize;

  @NonNull
  public final View viewSize;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them without further checks.
   */
  private DialogVipStockBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btChangeMember, @NonNull Button btConfirm, @NonNull Button btQuery,
      @NonNull Button btTakeBill, @NonNull CheckBox cbPrint, @NonNull EditText etInputContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivKeybord, @NonNull ImageView ivSearchType,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSearchType,
      @NonNull RecyclerView rvExistRecord, @NonNull RecyclerView rvTimecardList,
      @NonNull TextView tvColor, @NonNull TextView tvMemberCardNo, @NonNull TextView tvMemberName,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvRecordColor, @NonNull TextView tvRecordSize,
      @NonNull TextView tvSaleno, @NonNull TextView tvSearchType, @NonNull TextView tvSize,
      @NonNull View viewColor, @NonNull View viewRecordColor, @NonNull View viewRecordSize,
      @NonNull View viewSize) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btChangeMember = btChangeMember;
    this.btConfirm = btConfirm;
    this.btQuery = btQuery;
    this.btTakeBill = btTakeBill;
    this.cbPrint = cbPrint;
    this.etInputContent = etInputContent;
    this.ivClose = ivClose;
    this.ivKeybord = ivKeybord;
    this.ivSearchType = ivSearchType;
    this.llContainer = llContainer;
    this.llSearchType = llSearchType;
    this.rvExistRecord = rvExistRecord;
    this.rvTimecardList = rvTimecardList;
    this.tvColor = tvColor;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberName = tvMemberName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRecordColor = tvRecordColor;
    this.tvRecordSize = tvRecordSize;
    this.tvSaleno = tvSaleno;
    this.tvSearchType = tvSearchType;
    this.tvSize = tvSize;
    this.viewColor = viewColor;
    this.viewRecordColor = viewRecordColor;
    this.viewRecordSize = viewRecordSize;
    this.viewSize = viewSize;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers get the root's real class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not turned into params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches. The flag is honoured by the
    // addView below instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_vip_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before the lookup, so a break leaves id on the view that was missing.
      id = R.id.bt_cancel;
      // findViewById is generic, so this assignment casts; a view of another class under bt_cancel
      // throws ClassCastException instead of reaching the break.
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

      id = R.id.bt_take_bill;
      Button btTakeBill = rootView.findViewById(id);
      if (btTakeBill == null) {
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

      id = R.id.iv_search_type;
      ImageView ivSearchType = rootView.findViewById(id);
      if (ivSearchType == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // ll_container and ll_search_type are found as LinearLayout; a different layout class under
      // either id fails at assignment, not at the null check.
      id = R.id.ll_search_type;
      LinearLayout llSearchType = rootView.findViewById(id);
      if (llSearchType == null) {
        break missingId;
      }

      // rv_exist_record and rv_timecard_list are both required; if both are missing,
      // rv_exist_record is the one named, as it is looked up first.
      id = R.id.rv_exist_record;
      RecyclerView rvExistRecord = rootView.findViewById(id);
      if (rvExistRecord == null) {
        break missingId;
      }

      id = R.id.rv_timecard_list;
      RecyclerView rvTimecardList = rootView.findViewById(id);
      if (rvTimecardList == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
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

      id = R.id.tv_record_color;
      TextView tvRecordColor = rootView.findViewById(id);
      if (tvRecordColor == null) {
        break missingId;
      }

      id = R.id.tv_record_size;
      TextView tvRecordSize = rootView.findViewById(id);
      if (tvRecordSize == null) {
        break missingId;
      }

      id = R.id.tv_saleno;
      TextView tvSaleno = rootView.findViewById(id);
      if (tvSaleno == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // From here on, lookups go into plain View variables, so no cast can fail; a missing id
      // still breaks out.
      id = R.id.view_color;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.view_record_color;
      View viewRecordColor = rootView.findViewById(id);
      if (viewRecordColor == null) {
        break missingId;
      }

      id = R.id.view_record_size;
      View viewRecordSize = rootView.findViewById(id);
      if (viewRecordSize == null) {
        break missingId;
      }

      id = R.id.view_size;
      View viewSize = rootView.findViewById(id);
      if (viewSize == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type, such as tvColor and tvSize, would still compile but
      // bind the wrong views.
      return new DialogVipStockBinding((LinearLayout) rootView, btCancel, btChangeMember, btConfirm,
          btQuery, btTakeBill, cbPrint, etInputContent, ivClose, ivKeybord, ivSearchType,
          llContainer, llSearchType, rvExistRecord, rvTimecardList, tvColor, tvMemberCardNo,
          tvMemberName, tvPhoneNum, tvRecordColor, tvRecordSize, tvSaleno, tvSearchType, tvSize,
          viewColor, viewRecordColor, viewRecordSize, viewSize);
    }
    // getResourceName returns the full name, for example
    // "com.jalrevo.cloudsalebos:id/view_size" when view_size is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The block is left only by a break, so reaching here always means a lookup returned null,
    // never that construction failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
