/*
 * Gives typed access to the views of the fragment_submit_history layout, so callers don't need
 * their own findViewById lookups. Each inflate overload leads to bind. bind finds every required
 * child view by its R.id and passes them to the private constructor, which stores them in public
 * final fields. If any required view is absent, bind throws a NullPointerException that names the
 * first missing ID, so a binding is never built with a null field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private;
 * every field is assigned exactly once there and never changes afterwards.
 */
public final class FragmentSubmitHistoryBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view, which bind requires to be a LinearLayout; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final view fields are read directly by callers; each one was non-null when bind checked
   * it.
   */
  @NonNull
  public final Button btReprint;

  @NonNull
  public final LinearLayout llConsumeTitle;

  /**
   * The RecyclerViews are only located here; setting their adapters and layout managers is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvPaywayListAddVip;

  @NonNull
  public final RecyclerView rvPaywayListConsume;

  @NonNull
  public final RecyclerView rvPaywayListRecharge;

  @NonNull
  public final RecyclerView rvPaywayListRefund;

  @NonNull
  public final RecyclerView rvPaywayListTimecard;

  @NonNull
  public final RecyclerView rvSubmitHistory;

  @NonNull
  public final TextView tvCheckMachno1;

  @NonNull
  public final TextView tvChecker1;

  @NonNull
  public final TextView tvDutyAmt1;

  @NonNull
  public final TextView tvLoginTime2;

  @NonNull
  public final TextView tvMidwayDrawings1;

  @NonNull
  public final TextView tvRefundAmt1;

  @NonNull
  public final TextView tvRefundNum1;

  @NonNull
  public final TextView tvSubmitHistoryTitle;

  @NonNull
  public final TextView tvSubmitRunningNo1;

  @NonNull
  public final TextView tvSubmitTime1;

  @NonNull
  public final TextView tvTitleAddVip;

  @NonNull
  public final TextView tvTitleBuyTimecard;

  @NonNull
  public final TextView tvTitleConsume;

  @NonNull
  public final TextView tvTitleRecharge;

  @NonNull
  public final TextView tvTitleRefund;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvTotalPayableamt;

  @NonNull
  public final TextView tvTradeNum1;

  /**
   * Parameters arrive in the same order as the field declarations, and bind's single return
   * statement is the only place that supplies them.
   */
  private FragmentSubmitHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btReprint,
      @NonNull LinearLayout llConsumeTitle, @NonNull RecyclerView rvPaywayListAddVip,
      @NonNull RecyclerView rvPaywayListConsume, @NonNull RecyclerView rvPaywayListRecharge,
      @NonNull RecyclerView rvPaywayListRefund, @NonNull RecyclerView rvPaywayListTimecard,
      @NonNull RecyclerView rvSubmitHistory, @NonNull TextView tvCheckMachno1,
      @NonNull TextView tvChecker1, @NonNull TextView tvDutyAmt1, @NonNull TextView tvLoginTime2,
      @NonNull TextView tvMidwayDrawings1, @NonNull TextView tvRefundAmt1,
      @NonNull TextView tvRefundNum1, @NonNull TextView tvSubmitHistoryTitle,
      @NonNull TextView tvSubmitRunningNo1, @NonNull TextView tvSubmitTime1,
      @NonNull TextView tvTitleAddVip, @NonNull TextView tvTitleBuyTimecard,
      @NonNull TextView tvTitleConsume, @NonNull TextView tvTitleRecharge,
      @NonNull TextView tvTitleRefund, @NonNull TextView tvTotalAmt,
      @NonNull TextView tvTotalPayableamt, @NonNull TextView tvTradeNum1) {
    this.rootView = rootView;
    this.btReprint = btReprint;
    this.llConsumeTitle = llConsumeTitle;
    this.rvPaywayListAddVip = rvPaywayListAddVip;
    this.rvPaywayListConsume = rvPaywayListConsume;
    this.rvPaywayListRecharge = rvPaywayListRecharge;
    this.rvPaywayListRefund = rvPaywayListRefund;
    this.rvPaywayListTimecard = rvPaywayListTimecard;
    this.rvSubmitHistory = rvSubmitHistory;
    this.tvCheckMachno1 = tvCheckMachno1;
    this.tvChecker1 = tvChecker1;
    this.tvDutyAmt1 = tvDutyAmt1;
    this.tvLoginTime2 = tvLoginTime2;
    this.tvMidwayDrawings1 = tvMidwayDrawings1;
    this.tvRefundAmt1 = tvRefundAmt1;
    this.tvRefundNum1 = tvRefundNum1;
    this.tvSubmitHistoryTitle = tvSubmitHistoryTitle;
    this.tvSubmitRunningNo1 = tvSubmitRunningNo1;
    this.tvSubmitTime1 = tvSubmitTime1;
    this.tvTitleAddVip = tvTitleAddVip;
    this.tvTitleBuyTimecard = tvTitleBuyTimecard;
    this.tvTitleConsume = tvTitleConsume;
    this.tvTitleRecharge = tvTitleRecharge;
    this.tvTitleRefund = tvTitleRefund;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalPayableamt = tvTotalPayableamt;
    this.tvTradeNum1 = tvTradeNum1;
  }

  /**
   * Returns the root as LinearLayout, which is a narrower type than the View that ViewBinding
   * declares, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means LayoutInflater has no container to build the root's layout params
   * from, so the root's own layout_* attributes are ignored until it is added to a parent.
   */
  @NonNull
  public static FragmentSubmitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call fails with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentSubmitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can build layout params that fit it, but the
    // inflater is always told not to attach; attaching is handled just below instead.
    View root = inflater.inflate(R.layout.fragment_submit_history, parent, false);
    // The root is added to the parent by hand, so bind always receives the inflated layout's root.
    // If the inflater attached it, it would return the parent, and the lookups and LinearLayout
    // cast would then run against the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all the listed IDs. findViewById also matches
   * rootView itself. Views are checked in a fixed order, so if several are missing, only the first
   * one in that order is reported.
   */
  @NonNull
  public static FragmentSubmitHistoryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. That leaves id
    // holding the resource ID that could not be found, which the code after the block turns into
    // an error.
    missingId: {
      // id is set before each lookup. For example, if bt_reprint is found but ll_consume_title is
      // not, id still holds R.id.ll_consume_title when the break happens.
      id = R.id.bt_reprint;
      Button btReprint = rootView.findViewById(R.id.bt_reprint);
      if (btReprint == null) {
        break missingId;
      }

      id = R.id.ll_consume_title;
      LinearLayout llConsumeTitle = rootView.findViewById(R.id.ll_consume_title);
      if (llConsumeTitle == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_add_vip;
      RecyclerView rvPaywayListAddVip = rootView.findViewById(R.id.rv_payway_list_add_vip);
      if (rvPaywayListAddVip == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_consume;
      RecyclerView rvPaywayListConsume = rootView.findViewById(R.id.rv_payway_list_consume);
      if (rvPaywayListConsume == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_recharge;
      RecyclerView rvPaywayListRecharge = rootView.findViewById(R.id.rv_payway_list_recharge);
      if (rvPaywayListRecharge == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_refund;
      RecyclerView rvPaywayListRefund = rootView.findViewById(R.id.rv_payway_list_refund);
      if (rvPaywayListRefund == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_timecard;
      RecyclerView rvPaywayListTimecard = rootView.findViewById(R.id.rv_payway_list_timecard);
      if (rvPaywayListTimecard == null) {
        break missingId;
      }

      id = R.id.rv_submit_history;
      RecyclerView rvSubmitHistory = rootView.findViewById(R.id.rv_submit_history);
      if (rvSubmitHistory == null) {
        break missingId;
      }

      id = R.id.tv_check_machno_1;
      TextView tvCheckMachno1 = rootView.findViewById(R.id.tv_check_machno_1);
      if (tvCheckMachno1 == null) {
        break missingId;
      }

      id = R.id.tv_checker_1;
      TextView tvChecker1 = rootView.findViewById(R.id.tv_checker_1);
      if (tvChecker1 == null) {
        break missingId;
      }

      id = R.id.tv_duty_amt_1;
      TextView tvDutyAmt1 = rootView.findViewById(R.id.tv_duty_amt_1);
      if (tvDutyAmt1 == null) {
        break missingId;
      }

      id = R.id.tv_login_time_2;
      TextView tvLoginTime2 = rootView.findViewById(R.id.tv_login_time_2);
      if (tvLoginTime2 == null) {
        break missingId;
      }

      id = R.id.tv_midway_drawings_1;
      TextView tvMidwayDrawings1 = rootView.findViewById(R.id.tv_midway_drawings_1);
      if (tvMidwayDrawings1 == null) {
        break missingId;
      }

      id = R.id.tv_refund_amt_1;
      TextView tvRefundAmt1 = rootView.findViewById(R.id.tv_refund_amt_1);
      if (tvRefundAmt1 == null) {
        break missingId;
      }

      id = R.id.tv_refund_num_1;
      TextView tvRefundNum1 = rootView.findViewById(R.id.tv_refund_num_1);
      if (tvRefundNum1 == null) {
        break missingId;
      }

      id = R.id.tv_submit_history_title;
      TextView tvSubmitHistoryTitle = rootView.findViewById(R.id.tv_submit_history_title);
      if (tvSubmitHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit_running_no_1;
      TextView tvSubmitRunningNo1 = rootView.findViewById(R.id.tv_submit_running_no_1);
      if (tvSubmitRunningNo1 == null) {
        break missingId;
      }

      id = R.id.tv_submit_time_1;
      TextView tvSubmitTime1 = rootView.findViewById(R.id.tv_submit_time_1);
      if (tvSubmitTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title_add_vip;
      TextView tvTitleAddVip = rootView.findViewById(R.id.tv_title_add_vip);
      if (tvTitleAddVip == null) {
        break missingId;
      }

      id = R.id.tv_title_buy_timecard;
      TextView tvTitleBuyTimecard = rootView.findViewById(R.id.tv_title_buy_timecard);
      if (tvTitleBuyTimecard == null) {
        break missingId;
      }

      id = R.id.tv_title_consume;
      TextView tvTitleConsume = rootView.findViewById(R.id.tv_title_consume);
      if (tvTitleConsume == null) {
        break missingId;
      }

      id = R.id.tv_title_recharge;
      TextView tvTitleRecharge = rootView.findViewById(R.id.tv_title_recharge);
      if (tvTitleRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title_refund;
      TextView tvTitleRefund = rootView.findViewById(R.id.tv_title_refund);
      if (tvTitleRefund == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = rootView.findViewById(R.id.tv_total_amt);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_payableamt;
      TextView tvTotalPayableamt = rootView.findViewById(R.id.tv_total_payableamt);
      if (tvTotalPayableamt == null) {
        break missingId;
      }

      id = R.id.tv_trade_num_1;
      TextView tvTradeNum1 = rootView.findViewById(R.id.tv_trade_num_1);
      if (tvTradeNum1 == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeeded. The cast throws ClassCastException,
      // not the missing-view error, if the root is a view group of another kind.
      return new FragmentSubmitHistoryBinding((LinearLayout) rootView, btReprint, llConsumeTitle,
          rvPaywayListAddVip, rvPaywayListConsume, rvPaywayListRecharge, rvPaywayListRefund,
          rvPaywayListTimecard, rvSubmitHistory, tvCheckMachno1, tvChecker1, tvDutyAmt1,
          tvLoginTime2, tvMidwayDrawings1, tvRefundAmt1, tvRefundNum1, tvSubmitHistoryTitle,
          tvSubmitRunningNo1, tvSubmitTime1, tvTitleAddVip, tvTitleBuyTimecard, tvTitleConsume,
          tvTitleRecharge, tvTitleRefund, tvTotalAmt, tvTotalPayableamt, tvTradeNum1);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the view rather than a raw number. It can itself throw if the ID is not found in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, even though nothing here was dereferenced, so that failing
    // to find a required view stops binding right away rather than leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
