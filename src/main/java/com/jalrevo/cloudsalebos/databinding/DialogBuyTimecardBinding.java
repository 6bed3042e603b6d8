/*
 * Binds the eighteen child views of the dialog_buy_timecard layout to typed fields. These cover
 * member details, the timecard list and detail lists, clerk selection, payment way, amount, memo,
 * a print checkbox and the confirm and cancel buttons. Callers either inflate the layout or pass
 * an existing root to bind. bind looks up every ID below that root and builds the binding only
 * when none is missing, so the public fields of any instance are all non-null. The root is exposed
 * as a LinearLayout through getRoot.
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

public final class DialogBuyTimecardBinding implements ViewBinding {
  /**
   * Private, unlike the child views; getRoot is the only access and returns it already typed as
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button btCancel;

  public final Button btConfirm;

  public final CheckBox cbPrint;

  public final EditText etAmt;

  public final EditText etMemo;

  public final ImageView ivClose;

  public final ImageView ivSelectClerk;

  public final LinearLayout llClerk;

  /**
   * llClerk and llClerkContainer are looked up separately, so the binding holds both containers
   * whether or not one sits inside the other.
   */
  public final LinearLayout llClerkContainer;

  public final LinearLayout llPaywayContainer;

  public final RecyclerView rvTimecardDetail;

  public final RecyclerView rvTimecardList;

  public final TextView tvClerk;

  public final TextView tvMemberCardNo;

  public final TextView tvMemberName;

  public final TextView tvPayWay;

  public final TextView tvPhoneNum;

  public final TextView tvSelectPayWay;

  /**
   * Only reachable from bind, which passes arguments in the same order as these parameters;
   * reordering either side would assign views to the wrong fields without any compile error where
   * the types match.
   */
  private DialogBuyTimecardBinding(LinearLayout rootView, Button btCancel, Button btConfirm,
      CheckBox cbPrint, EditText etAmt, EditText etMemo, ImageView ivClose, ImageView ivSelectClerk,
      LinearLayout llClerk, LinearLayout llClerkContainer, LinearLayout llPaywayContainer,
      RecyclerView rvTimecardDetail, RecyclerView rvTimecardList, TextView tvClerk,
      TextView tvMemberCardNo, TextView tvMemberName, TextView tvPayWay, TextView tvPhoneNum,
      TextView tvSelectPayWay) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.cbPrint = cbPrint;
    this.etAmt = etAmt;
    this.etMemo = etMemo;
    this.ivClose = ivClose;
    this.ivSelectClerk = ivSelectClerk;
    this.llClerk = llClerk;
    this.llClerkContainer = llClerkContainer;
    this.llPaywayContainer = llPaywayContainer;
    this.rvTimecardDetail = rvTimecardDetail;
    this.rvTimecardList = rvTimecardList;
    this.tvClerk = tvClerk;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberName = tvMemberName;
    this.tvPayWay = tvPayWay;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSelectPayWay = tvSelectPayWay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBuyTimecardBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the resulting root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  public static DialogBuyTimecardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent for layout parameters and
    // attachment happens below; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_buy_timecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBuyTimecardBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first null, so a layout missing both
    // tv_clerk and tv_pay_way reports only tv_clerk.
    missingId: {
      id = R.id.bt_cancel;
      // findViewById searches rootView and all its descendants, so each view is found however
      // deeply the layout nests it.
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cb_print;
      CheckBox cbPrint = rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.et_amt;
      EditText etAmt = rootView.findViewById(id);
      if (etAmt == null) {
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

      id = R.id.iv_select_clerk;
      ImageView ivSelectClerk = rootView.findViewById(id);
      if (ivSelectClerk == null) {
        break missingId;
      }

      id = R.id.ll_clerk;
      LinearLayout llClerk = rootView.findViewById(id);
      if (llClerk == null) {
        break missingId;
      }

      id = R.id.ll_clerk_container;
      LinearLayout llClerkContainer = rootView.findViewById(id);
      if (llClerkContainer == null) {
        break missingId;
      }

      id = R.id.ll_payway_container;
      LinearLayout llPaywayContainer = rootView.findViewById(id);
      if (llPaywayContainer == null) {
        break missingId;
      }

      id = R.id.rv_timecard_detail;
      RecyclerView rvTimecardDetail = rootView.findViewById(id);
      if (rvTimecardDetail == null) {
        break missingId;
      }

      id = R.id.rv_timecard_list;
      RecyclerView rvTimecardList = rootView.findViewById(id);
      if (rvTimecardList == null) {
        break missingId;
      }

      id = R.id.tv_clerk;
      TextView tvClerk = rootView.findViewById(id);
      if (tvClerk == null) {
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

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_way;
      TextView tvSelectPayWay = rootView.findViewById(id);
      if (tvSelectPayWay == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast still requires the
      // layout's top view to be a LinearLayout.
      return new DialogBuyTimecardBinding((LinearLayout) rootView, btCancel, btConfirm, cbPrint,
          etAmt, etMemo, ivClose, ivSelectClerk, llClerk, llClerkContainer, llPaywayContainer,
          rvTimecardDetail, rvTimecardList, tvClerk, tvMemberCardNo, tvMemberName, tvPayWay,
          tvPhoneNum, tvSelectPayWay);
    }
    // id holds the ID that failed; if only tv_select_pay_way were absent, seventeen lookups would
    // succeed first and the message would end with its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
