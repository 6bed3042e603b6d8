/*
 * Binds the views of the dialog_postpone_timecard layout, whose root must be a LinearLayout, into
 * final non-null fields such as buttons, a check box, text fields, radio buttons and a list. The
 * inflate methods inflate that layout and pass the root to bind. bind finds each of 18 child views
 * by id and casts it to its field's type. It returns a binding only when every view is found and
 * otherwise throws with the first missing id.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Holds view references only; every field is final, so the set of views is fixed once bind
 * returns.
 */
public final class DialogPostponeTimecardBinding implements ViewBinding {
  /**
   * The LinearLayout root, exposed only through getRoot; no other field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btChooce;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rbDate;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioGroup rg;

  /**
   * Typed as the support-library RecyclerView, so the layout must use that class for the cast in
   * bind to succeed. bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTimecardList;

  @NonNull
  public final TextView tvMemberCardNo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Private; bind calls it only after every view passed here has been found.
   */
  private DialogPostponeTimecardBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btChooce, @NonNull Button btConfirm, @NonNull CheckBox cbPrint,
      @NonNull EditText etDate, @NonNull EditText etMemo, @NonNull ImageView ivCalendarStart,
      @NonNull ImageView ivClose, @NonNull ImageView ivDelete, @NonNull ImageView ivKeybord,
      @NonNull LinearLayout llContainer, @NonNull RadioButton rbDate, @NonNull RadioButton rbDay,
      @NonNull RadioGroup rg, @NonNull RecyclerView rvTimecardList,
      @NonNull TextView tvMemberCardNo, @NonNull TextView tvMemberName,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btChooce = btChooce;
    this.btConfirm = btConfirm;
    this.cbPrint = cbPrint;
    this.etDate = etDate;
    this.etMemo = etMemo;
    this.ivCalendarStart = ivCalendarStart;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivKeybord = ivKeybord;
    this.llContainer = llContainer;
    this.rbDate = rbDate;
    this.rbDay = rbDay;
    this.rg = rg;
    this.rvTimecardList = rvTimecardList;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberName = tvMemberName;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root gets no layout params from a container.
   */
  @NonNull
  public static DialogPostponeTimecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true it is added
   * afterwards with addView, so parent must not be null in that case.
   */
  @NonNull
  public static DialogPostponeTimecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_postpone_timecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 18 required views in a fixed order and leaves the labeled block at the first
   * null. A wrong view class fails at its cast with ClassCastException, not through the missing-id
   * path.
   */
  @NonNull
  public static DialogPostponeTimecardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Only a break from this block reaches the throw below; a full pass returns inside the block.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_chooce;
      Button btChooce = (Button) rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cb_print;
      CheckBox cbPrint = (CheckBox) rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = (EditText) rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = (EditText) rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.iv_calendar_start;
      ImageView ivCalendarStart = (ImageView) rootView.findViewById(id);
      if (ivCalendarStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_keybord;
      ImageView ivKeybord = (ImageView) rootView.findViewById(id);
      if (ivKeybord == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rb_date;
      RadioButton rbDate = (RadioButton) rootView.findViewById(id);
      if (rbDate == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = (RadioButton) rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_timecard_list;
      // The cast relies on the view under rv_timecard_list being a support-library RecyclerView.
      RecyclerView rvTimecardList = (RecyclerView) rootView.findViewById(id);
      if (rvTimecardList == null) {
        break missingId;
      }

      id = R.id.tv_member_card_no;
      TextView tvMemberCardNo = (TextView) rootView.findViewById(id);
      if (tvMemberCardNo == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = (TextView) rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = (TextView) rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to LinearLayout here.
      return new DialogPostponeTimecardBinding((LinearLayout) rootView, btCancel, btChooce,
          btConfirm, cbPrint, etDate, etMemo, ivCalendarStart, ivClose, ivDelete, ivKeybord,
          llContainer, rbDate, rbDay, rg, rvTimecardList, tvMemberCardNo, tvMemberName,
          tvPhoneNum);
    }
    // Names the first missing view in lookup order. If both et_memo and tv_phone_num were absent,
    // only et_memo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
