/*
 * Gives typed access to the views of the activity_adjustment_query layout: a LinearLayout root
 * plus thirty child views held in final fields. Both inflate overloads inflate the layout and hand
 * its root to bind. bind can also be called directly on a view tree that is already inflated. It
 * finds each child by its R.id constant, in the same order as the fields, and passes them all to
 * the private constructor. An instance is built only after every lookup succeeds, so its fields
 * are never null. A missing view ends the call with a NullPointerException that names its ID.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * The only way to get an instance is through inflate or bind, because the constructor is private.
 * The instance never changes afterwards, since every field is final and is set once.
 */
public final class ActivityAdjustmentQueryBinding implements ViewBinding {

  /**
   * Holds the exact view passed to bind, typed as LinearLayout because bind casts it. It is
   * private and is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once the binding exists, because bind stops before
   * construction if any lookup returns null.
   */
  @NonNull
  public final Button btDel;

  @NonNull
  public final Button btPrinter;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EditText etSellEndTime;

  @NonNull
  public final EditText etSellStartTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendarEnd;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llMemberBirthday;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvBillInfo;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllQty;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvChangeNumTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCkNumTitle;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvGetNumTitle;

  @NonNull
  public final TextView tvPcNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRkNum;

  @NonNull
  public final TextView tvRkTitle;

  @NonNull
  public final TextView tvSellTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments without checking them. This is sound because bind, its only caller, has
   * already rejected null views.
   */
  private ActivityAdjustmentQueryBinding(@NonNull LinearLayout rootView, @NonNull Button btDel,
      @NonNull Button btPrinter, @NonNull Button btQuery, @NonNull Button btUpdate,
      @NonNull EditText etSellEndTime, @NonNull EditText etSellStartTime, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalendarEnd, @NonNull ImageView ivCalendarStart,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPerson, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llMemberBirthday, @NonNull LinearLayout llPerson,
      @NonNull RecyclerView rvBill, @NonNull RecyclerView rvBillInfo, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllQty, @NonNull TextView tvChangeNum, @NonNull TextView tvChangeNumTitle,
      @NonNull TextView tvCheck, @NonNull TextView tvCkNumTitle, @NonNull TextView tvGetNum,
      @NonNull TextView tvGetNumTitle, @NonNull TextView tvPcNum, @NonNull TextView tvPerson,
      @NonNull TextView tvRkNum, @NonNull TextView tvRkTitle, @NonNull TextView tvSellTimeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.btPrinter = btPrinter;
    this.btQuery = btQuery;
    this.btUpdate = btUpdate;
    this.etSellEndTime = etSellEndTime;
    this.etSellStartTime = etSellStartTime;
    this.ivBack = ivBack;
    this.ivCalendarEnd = ivCalendarEnd;
    this.ivCalendarStart = ivCalendarStart;
    this.ivCheck = ivCheck;
    this.ivPerson = ivPerson;
    this.llCheck = llCheck;
    this.llMemberBirthday = llMemberBirthday;
    this.llPerson = llPerson;
    this.rvBill = rvBill;
    this.rvBillInfo = rvBillInfo;
    this.tvAllMoney = tvAllMoney;
    this.tvAllQty = tvAllQty;
    this.tvChangeNum = tvChangeNum;
    this.tvChangeNumTitle = tvChangeNumTitle;
    this.tvCheck = tvCheck;
    this.tvCkNumTitle = tvCkNumTitle;
    this.tvGetNum = tvGetNum;
    this.tvGetNumTitle = tvGetNumTitle;
    this.tvPcNum = tvPcNum;
    this.tvPerson = tvPerson;
    this.tvRkNum = tvRkNum;
    this.tvRkTitle = tvRkTitle;
    this.tvSellTimeTitle = tvSellTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the top of the bound view tree.
    return rootView;
  }

  @NonNull
  public static ActivityAdjustmentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustmentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still supplies the root's layout
    // params, and attaching is done by hand below. That way the result is the layout's own root
    // rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_adjustment_query, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing child therefore still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast at the end. It must also contain every
   * listed ID at or below it, since findViewById searches the view itself and all of its
   * descendants.
   */
  @NonNull
  public static ActivityAdjustmentQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The label wraps every lookup and the return. A break skips construction and falls through to
    // the throw after the block. id is assigned before each findViewById so that, after a break,
    // it still holds the ID that just failed.
    missingId: {
      id = R.id.bt_del;
      // If an ID occurs more than once in the tree, findViewById returns the first match in its
      // depth-first search, and that view is the one bound.
      Button btDel = rootView.findViewById(id);
      if (btDel == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if bt_del is found but bt_printer is not, id is R.id.bt_printer when the block is left,
      // and the later views are never searched.
      id = R.id.bt_printer;
      Button btPrinter = rootView.findViewById(id);
      if (btPrinter == null) {
        break missingId;
      }

      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.bt_update;
      Button btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.et_sell_end_time;
      EditText etSellEndTime = rootView.findViewById(id);
      if (etSellEndTime == null) {
        break missingId;
      }

      id = R.id.et_sell_start_time;
      EditText etSellStartTime = rootView.findViewById(id);
      if (etSellStartTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findViewById casts its result to the declared type. A view with this ID but of another
      // class throws ClassCastException instead of taking the missing-ID path.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar_end;
      ImageView ivCalendarEnd = rootView.findViewById(id);
      if (ivCalendarEnd == null) {
        break missingId;
      }

      id = R.id.iv_calendar_start;
      ImageView ivCalendarStart = rootView.findViewById(id);
      if (ivCalendarStart == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_member_birthday;
      LinearLayout llMemberBirthday = rootView.findViewById(id);
      if (llMemberBirthday == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      // Only the view reference is obtained here; this class sets no adapter or layout manager on
      // either RecyclerView.
      RecyclerView rvBill = rootView.findViewById(id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.rv_bill_info;
      RecyclerView rvBillInfo = rootView.findViewById(id);
      if (rvBillInfo == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_qty;
      TextView tvAllQty = rootView.findViewById(id);
      if (tvAllQty == null) {
        break missingId;
      }

      id = R.id.tv_change_num;
      TextView tvChangeNum = rootView.findViewById(id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_change_num_title;
      TextView tvChangeNumTitle = rootView.findViewById(id);
      if (tvChangeNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_ck_num_title;
      TextView tvCkNumTitle = rootView.findViewById(id);
      if (tvCkNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      TextView tvGetNum = rootView.findViewById(id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_get_num_title;
      TextView tvGetNumTitle = rootView.findViewById(id);
      if (tvGetNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_pc_num;
      TextView tvPcNum = rootView.findViewById(id);
      if (tvPcNum == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_rk_num;
      TextView tvRkNum = rootView.findViewById(id);
      if (tvRkNum == null) {
        break missingId;
      }

      id = R.id.tv_rk_title;
      TextView tvRkTitle = rootView.findViewById(id);
      if (tvRkTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_time_title;
      TextView tvSellTimeTitle = rootView.findViewById(id);
      if (tvSellTimeTitle == null) {
        break missingId;
      }

      // tv_title is the last lookup, so getting past it means all thirty children were found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      // This can only happen after every child lookup has succeeded.
      return new ActivityAdjustmentQueryBinding((LinearLayout) rootView, btDel, btPrinter, btQuery,
          btUpdate, etSellEndTime, etSellStartTime, ivBack, ivCalendarEnd, ivCalendarStart,
          ivCheck, ivPerson, llCheck, llMemberBirthday, llPerson, rvBill, rvBillInfo, tvAllMoney,
          tvAllQty, tvChangeNum, tvChangeNumTitle, tvCheck, tvCkNumTitle, tvGetNum, tvGetNumTitle,
          tvPcNum, tvPerson, tvRkNum, tvRkTitle, tvSellTimeTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/bt_printer, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
