/*
 * Binds the activity_settlement layout, rooted in a RelativeLayout, to typed fields for its
 * inputs, image buttons, two lists and amount labels. inflate turns the layout into views and
 * passes the root to bind. bind looks up twenty-five ids in a fixed order and casts each to its
 * field's type. Only when all of them are found does it call the private constructor with the root
 * and those twenty-five views. The first absent id ends bind with a NullPointerException carrying
 * its resource name, so a caller never receives a partly filled binding.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.LastInputEditText;

public final class ActivitySettlementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etPayMoney;

  /**
   * Typed as the app's LastInputEditText rather than EditText, so bind requires the layout to
   * declare that class, or a subclass of it, at et_print_num.
   */
  @NonNull
  public final LastInputEditText etPrintNum;

  @NonNull
  public final EditText etTableno;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearPayMoney;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlRushCard;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This is the support-library RecyclerView, so the layout must declare
   * android.support.v7.widget.RecyclerView or a subclass here, or the cast in bind fails.
   */
  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvHasReceive;

  @NonNull
  public final TextView tvHasReceiveMoney;

  @NonNull
  public final TextView tvNeedReceive;

  @NonNull
  public final TextView tvNeedReceiveMoney;

  @NonNull
  public final TextView tvNoMemberInfo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitReceive;

  @NonNull
  public final TextView tvWaitReceiveMoney;

  @NonNull
  public final TextView tvZeroMoney;

  /**
   * Declared as a plain View, so any view type at view_line is accepted and bind needs no cast for
   * it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The arguments follow the field order and must match the call in bind.
   */
  private ActivitySettlementBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMark,
      @NonNull EditText etPayMoney, @NonNull LastInputEditText etPrintNum,
      @NonNull EditText etTableno, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearPayMoney, @NonNull ImageView ivPrint, @NonNull ImageView ivReduce,
      @NonNull LinearLayout llLeft, @NonNull RelativeLayout rlRushCard,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPayWay,
      @NonNull RecyclerView rvProductList, @NonNull TextView tvHasReceive,
      @NonNull TextView tvHasReceiveMoney, @NonNull TextView tvNeedReceive,
      @NonNull TextView tvNeedReceiveMoney, @NonNull TextView tvNoMemberInfo,
      @NonNull TextView tvPayMoney, @NonNull TextView tvTitle, @NonNull TextView tvWaitReceive,
      @NonNull TextView tvWaitReceiveMoney, @NonNull TextView tvZeroMoney,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.etPayMoney = etPayMoney;
    this.etPrintNum = etPrintNum;
    this.etTableno = etTableno;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivClearPayMoney = ivClearPayMoney;
    this.ivPrint = ivPrint;
    this.ivReduce = ivReduce;
    this.llLeft = llLeft;
    this.rlRushCard = rlRushCard;
    this.rlTop = rlTop;
    this.rvPayWay = rvPayWay;
    this.rvProductList = rvProductList;
    this.tvHasReceive = tvHasReceive;
    this.tvHasReceiveMoney = tvHasReceiveMoney;
    this.tvNeedReceive = tvNeedReceive;
    this.tvNeedReceiveMoney = tvNeedReceiveMoney;
    this.tvNoMemberInfo = tvNoMemberInfo;
    this.tvPayMoney = tvPayMoney;
    this.tvTitle = tvTitle;
    this.tvWaitReceive = tvWaitReceive;
    this.tvWaitReceiveMoney = tvWaitReceiveMoney;
    this.tvZeroMoney = tvZeroMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the root's layout_ attributes are ignored because there is no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root, which bind needs, instead of
    // parent. The parent, if any, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on any already-inflated tree, so the same checks apply whether the views come
    // from inflate or from a layout inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the throw below can name it. For example, if tv_title and
    // view_line are both missing, bind reaches tv_title first and reports only that one.
    int id;
    missingId: {
      id = R.id.et_mark;
      EditText etMark = (EditText) rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_pay_money;
      EditText etPayMoney = (EditText) rootView.findViewById(id);
      if (etPayMoney == null) {
        break missingId;
      }

      id = R.id.et_print_num;
      // A ClassCastException here means et_print_num exists but is not a LastInputEditText. That
      // exception propagates directly and is not turned into the missing-id error.
      LastInputEditText etPrintNum = (LastInputEditText) rootView.findViewById(id);
      if (etPrintNum == null) {
        break missingId;
      }

      id = R.id.et_tableno;
      EditText etTableno = (EditText) rootView.findViewById(id);
      if (etTableno == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_pay_money;
      ImageView ivClearPayMoney = (ImageView) rootView.findViewById(id);
      if (ivClearPayMoney == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = (ImageView) rootView.findViewById(id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = (ImageView) rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_rush_card;
      RelativeLayout rlRushCard = (RelativeLayout) rootView.findViewById(id);
      if (rlRushCard == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_pay_way;
      RecyclerView rvPayWay = (RecyclerView) rootView.findViewById(id);
      if (rvPayWay == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = (RecyclerView) rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_has_receive;
      TextView tvHasReceive = (TextView) rootView.findViewById(id);
      if (tvHasReceive == null) {
        break missingId;
      }

      id = R.id.tv_has_receive_money;
      TextView tvHasReceiveMoney = (TextView) rootView.findViewById(id);
      if (tvHasReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_need_receive;
      TextView tvNeedReceive = (TextView) rootView.findViewById(id);
      if (tvNeedReceive == null) {
        break missingId;
      }

      id = R.id.tv_need_receive_money;
      TextView tvNeedReceiveMoney = (TextView) rootView.findViewById(id);
      if (tvNeedReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_member_info;
      TextView tvNoMemberInfo = (TextView) rootView.findViewById(id);
      if (tvNoMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = (TextView) rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_receive;
      TextView tvWaitReceive = (TextView) rootView.findViewById(id);
      if (tvWaitReceive == null) {
        break missingId;
      }

      id = R.id.tv_wait_receive_money;
      TextView tvWaitReceiveMoney = (TextView) rootView.findViewById(id);
      if (tvWaitReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_zero_money;
      TextView tvZeroMoney = (TextView) rootView.findViewById(id);
      if (tvZeroMoney == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout whose top element is not a
      // RelativeLayout fails with ClassCastException even when every id is present.
      return new ActivitySettlementBinding((RelativeLayout) rootView, etMark, etPayMoney,
          etPrintNum, etTableno, ivAdd, ivBack, ivClearPayMoney, ivPrint, ivReduce, llLeft,
          rlRushCard, rlTop, rvPayWay, rvProductList, tvHasReceive, tvHasReceiveMoney,
          tvNeedReceive, tvNeedReceiveMoney, tvNoMemberInfo, tvPayMoney, tvTitle, tvWaitReceive,
          tvWaitReceiveMoney, tvZeroMoney, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
