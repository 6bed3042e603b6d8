/*
 * Maps the views of the fragment_current_submit_class layout onto typed public fields, so callers
 * can reach each child without their own findViewById calls. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated view to bind, and both routes
 * end in bind. bind looks up 65 required child ids in a fixed order and builds the object through
 * the private constructor only when every lookup succeeds. If a lookup fails, bind throws and no
 * instance is created. The finished object holds no other state: one final reference per view plus
 * the root.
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
 * An instance exists only after bind found every required view, so each public field is non-null
 * for the whole life of the object. The fields are final and point at the views inside the root's
 * tree, so keeping a binding keeps that whole view tree reachable.
 */
public final class FragmentCurrentSubmitClassBinding implements ViewBinding {
  /**
   * Stays private and is read only through getRoot. Its type is LinearLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buttons come from the ids bt_submit, bt_submit_1, bt_submit_history and
   * bt_submit_this_time, in the same order that bind checks them.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btSubmit1;

  @NonNull
  public final Button btSubmitHistory;

  @NonNull
  public final Button btSubmitThisTime;

  /**
   * The four checkboxes come from cb_category, cb_print, cb_print_1 and cb_sale. A field with a
   * trailing digit, such as cbPrint1, refers to a different view from the one without it, because
   * each has its own id.
   */
  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final CheckBox cbPrint1;

  @NonNull
  public final CheckBox cbSale;

  /**
   * This is the only editable text field in the binding, found under et_submit_amt. Any text a
   * caller reads from it comes from the user's input, not from this class.
   */
  @NonNull
  public final EditText etSubmitAmt;

  /**
   * An ImageView found under iv_delete. This class attaches no click handling to it or to any
   * other view.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The seven LinearLayout fields are all child containers looked up by id. None of them is the
   * root, which is held separately in rootView, so llContainer and llContainer1 are both nested
   * inside it.
   */
  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final LinearLayout llConsumeTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llProductListBottom;

  @NonNull
  public final LinearLayout llProductListTitle;

  @NonNull
  public final LinearLayout llSaleTitle;

  /**
   * The nine RecyclerView fields are only located here. Their adapters and layout managers must be
   * set by the caller before they can show rows.
   */
  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvListCategory;

  @NonNull
  public final RecyclerView rvListSale;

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
  public final RecyclerView rvProductList;

  /**
   * The remaining 39 fields are TextViews. Since TextView is their declared type, bind would also
   * accept a subclass such as a Button under one of these ids.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCategory;

  /**
   * Pairs such as tvCheckMachno and tvCheckMachno1 map to the separate ids tv_check_machno and
   * tv_check_machno_1. A rename in the layout must update both the id used in bind and the field
   * that receives it.
   */
  @NonNull
  public final TextView tvCheckMachno;

  @NonNull
  public final TextView tvCheckMachno1;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvChecker1;

  @NonNull
  public final TextView tvDutyAmt;

  @NonNull
  public final TextView tvDutyAmt1;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvLoginTime1;

  /**
   * The third of three login-time views, from id tv_login_time_2. It is looked up right after
   * tv_login_time_1 and before tv_midway_drawings.
   */
  @NonNull
  public final TextView tvLoginTime2;

  @NonNull
  public final TextView tvMidwayDrawings;

  @NonNull
  public final TextView tvMidwayDrawings1;

  @NonNull
  public final TextView tvOriginalAmt;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPersonOnDuty;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRefundAmt;

  @NonNull
  public final TextView tvRefundAmt1;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundNum1;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSubmitRunningNo;

  @NonNull
  public final TextView tvSubmitRunningNo1;

  @NonNull
  public final TextView tvSubmitTime;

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
  public final TextView tvTotalCollection;

  @NonNull
  public final TextView tvTotalPayInFact;

  @NonNull
  public final TextView tvTotalPayableamt;

  @NonNull
  public final TextView tvTotalShouldPay;

  @NonNull
  public final TextView tvTradeNum;

  @NonNull
  public final TextView tvTradeNum1;

  /**
   * Private, so the only way to get an instance is through bind, which first proves that every
   * argument is non-null. The parameters appear in the same order as the fields, and the call in
   * bind depends on that order: swapping two parameters of the same view type would still compile
   * but would swap the views.
   */
  private FragmentCurrentSubmitClassBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull Button btSubmit1, @NonNull Button btSubmitHistory,
      @NonNull Button btSubmitThisTime, @NonNull CheckBox cbCategory, @NonNull CheckBox cbPrint,
      @NonNull CheckBox cbPrint1, @NonNull CheckBox cbSale, @NonNull EditText etSubmitAmt,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llCategoryTitle,
      @NonNull LinearLayout llConsumeTitle, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainer1, @NonNull LinearLayout llProductListBottom,
      @NonNull LinearLayout llProductListTitle, @NonNull LinearLayout llSaleTitle,
      @NonNull RecyclerView rvCollection, @NonNull RecyclerView rvListCategory,
      @NonNull RecyclerView rvListSale, @NonNull RecyclerView rvPaywayListAddVip,
      @NonNull RecyclerView rvPaywayListConsume, @NonNull RecyclerView rvPaywayListRecharge,
      @NonNull RecyclerView rvPaywayListRefund, @NonNull RecyclerView rvPaywayListTimecard,
      @NonNull RecyclerView rvProductList, @NonNull TextView tvAmount, @NonNull TextView tvAmt,
      @NonNull TextView tvCategory, @NonNull TextView tvCheckMachno,
      @NonNull TextView tvCheckMachno1, @NonNull TextView tvChecker, @NonNull TextView tvChecker1,
      @NonNull TextView tvDutyAmt, @NonNull TextView tvDutyAmt1, @NonNull TextView tvLoginTime,
      @NonNull TextView tvLoginTime1, @NonNull TextView tvLoginTime2,
      @NonNull TextView tvMidwayDrawings, @NonNull TextView tvMidwayDrawings1,
      @NonNull TextView tvOriginalAmt, @NonNull TextView tvOverTime,
      @NonNull TextView tvPersonOnDuty, @NonNull TextView tvPrint, @NonNull TextView tvRefundAmt,
      @NonNull TextView tvRefundAmt1, @NonNull TextView tvRefundNum, @NonNull TextView tvRefundNum1,
      @NonNull TextView tvSale, @NonNull TextView tvSubmitRunningNo,
      @NonNull TextView tvSubmitRunningNo1, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvSubmitTime1, @NonNull TextView tvTitleAddVip,
      @NonNull TextView tvTitleBuyTimecard, @NonNull TextView tvTitleConsume,
      @NonNull TextView tvTitleRecharge, @NonNull TextView tvTitleRefund,
      @NonNull TextView tvTotalAmt, @NonNull TextView tvTotalCollection,
      @NonNull TextView tvTotalPayInFact, @NonNull TextView tvTotalPayableamt,
      @NonNull TextView tvTotalShouldPay, @NonNull TextView tvTradeNum,
      @NonNull TextView tvTradeNum1) {
    // Each assignment copies one reference and does no other work. After this point the binding
    // never changes.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.btSubmit1 = btSubmit1;
    this.btSubmitHistory = btSubmitHistory;
    this.btSubmitThisTime = btSubmitThisTime;
    this.cbCategory = cbCategory;
    this.cbPrint = cbPrint;
    this.cbPrint1 = cbPrint1;
    this.cbSale = cbSale;
    this.etSubmitAmt = etSubmitAmt;
    this.ivDelete = ivDelete;
    this.llCategoryTitle = llCategoryTitle;
    this.llConsumeTitle = llConsumeTitle;
    this.llContainer = llContainer;
    this.llContainer1 = llContainer1;
    this.llProductListBottom = llProductListBottom;
    this.llProductListTitle = llProductListTitle;
    this.llSaleTitle = llSaleTitle;
    this.rvCollection = rvCollection;
    this.rvListCategory = rvListCategory;
    this.rvListSale = rvListSale;
    this.rvPaywayListAddVip = rvPaywayListAddVip;
    this.rvPaywayListConsume = rvPaywayListConsume;
    this.rvPaywayListRecharge = rvPaywayListRecharge;
    this.rvPaywayListRefund = rvPaywayListRefund;
    this.rvPaywayListTimecard = rvPaywayListTimecard;
    this.rvProductList = rvProductList;
    this.tvAmount = tvAmount;
    this.tvAmt = tvAmt;
    this.tvCategory = tvCategory;
    this.tvCheckMachno = tvCheckMachno;
    this.tvCheckMachno1 = tvCheckMachno1;
    this.tvChecker = tvChecker;
    this.tvChecker1 = tvChecker1;
    this.tvDutyAmt = tvDutyAmt;
    this.tvDutyAmt1 = tvDutyAmt1;
    this.tvLoginTime = tvLoginTime;
    this.tvLoginTime1 = tvLoginTime1;
    this.tvLoginTime2 = tvLoginTime2;
    this.tvMidwayDrawings = tvMidwayDrawings;
    this.tvMidwayDrawings1 = tvMidwayDrawings1;
    this.tvOriginalAmt = tvOriginalAmt;
    this.tvOverTime = tvOverTime;
    this.tvPersonOnDuty = tvPersonOnDuty;
    this.tvPrint = tvPrint;
    this.tvRefundAmt = tvRefundAmt;
    this.tvRefundAmt1 = tvRefundAmt1;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundNum1 = tvRefundNum1;
    this.tvSale = tvSale;
    this.tvSubmitRunningNo = tvSubmitRunningNo;
    this.tvSubmitRunningNo1 = tvSubmitRunningNo1;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSubmitTime1 = tvSubmitTime1;
    this.tvTitleAddVip = tvTitleAddVip;
    this.tvTitleBuyTimecard = tvTitleBuyTimecard;
    this.tvTitleConsume = tvTitleConsume;
    this.tvTitleRecharge = tvTitleRecharge;
    this.tvTitleRefund = tvTitleRefund;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalCollection = tvTotalCollection;
    this.tvTotalPayInFact = tvTotalPayInFact;
    this.tvTotalPayableamt = tvTotalPayableamt;
    this.tvTotalShouldPay = tvTotalShouldPay;
    this.tvTradeNum = tvTradeNum;
    this.tvTradeNum1 = tvTradeNum1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is also the view produced by
    // inflate. This is the view a fragment would hand back as its content.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached to anything. The caller is responsible for adding it to a parent.
   */
  @NonNull
  public static FragmentCurrentSubmitClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the three-argument overload never
    // reaches addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Whenever attachToParent is true, parent must be non-null, because the view is then added to it
   * directly. When parent is given but attachToParent is false, parent is used only to build
   * layout parameters during inflation.
   */
  @NonNull
  public static FragmentCurrentSubmitClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when the caller asks to attach.
    // With false, LayoutInflater returns the layout's own root rather than the parent, and bind
    // needs that root. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_current_submit_class, parent, false);
    // Attaching here instead of inside the inflater gives the same end result, a parent that holds
    // the new root, while keeping the returned view as the root itself. For example,
    // inflate(inflater, container, true) adds the root to container and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, bind throws here. For the attaching overload,
    // the root has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one just inflated. findViewById searches rootView and all of
   * its descendants, and the root itself must be a LinearLayout or the cast before the constructor
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentCurrentSubmitClassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its id.
    int id;
    // The labeled block can be left only in two ways: by the return at its end or by a break. So
    // reaching the code after it always means a lookup failed, and id then holds the id of that
    // failed lookup.
    missingId: {
      // Each step writes id before the lookup, so id always names the view currently being
      // searched. Because findViewById is generic, a view found under this id but of a different
      // class fails with ClassCastException at the assignment, not with the null check below.
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      // If bt_submit exists but bt_submit_1 does not, the check below breaks out with id equal to
      // R.id.bt_submit_1. Later ids are never searched, so only the first missing view in this
      // order is reported.
      id = R.id.bt_submit_1;
      Button btSubmit1 = rootView.findViewById(id);
      if (btSubmit1 == null) {
        break missingId;
      }

      id = R.id.bt_submit_history;
      Button btSubmitHistory = rootView.findViewById(id);
      if (btSubmitHistory == null) {
        break missingId;
      }

      id = R.id.bt_submit_this_time;
      Button btSubmitThisTime = rootView.findViewById(id);
      if (btSubmitThisTime == null) {
        break missingId;
      }

      id = R.id.cb_category;
      CheckBox cbCategory = rootView.findViewById(id);
      if (cbCategory == null) {
        break missingId;
      }

      id = R.id.cb_print;
      CheckBox cbPrint = rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.cb_print_1;
      CheckBox cbPrint1 = rootView.findViewById(id);
      if (cbPrint1 == null) {
        break missingId;
      }

      id = R.id.cb_sale;
      CheckBox cbSale = rootView.findViewById(id);
      if (cbSale == null) {
        break missingId;
      }

      id = R.id.et_submit_amt;
      EditText etSubmitAmt = rootView.findViewById(id);
      if (etSubmitAmt == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = rootView.findViewById(id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      id = R.id.ll_consume_title;
      LinearLayout llConsumeTitle = rootView.findViewById(id);
      if (llConsumeTitle == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_1;
      LinearLayout llContainer1 = rootView.findViewById(id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_product_list_bottom;
      LinearLayout llProductListBottom = rootView.findViewById(id);
      if (llProductListBottom == null) {
        break missingId;
      }

      id = R.id.ll_product_list_title;
      LinearLayout llProductListTitle = rootView.findViewById(id);
      if (llProductListTitle == null) {
        break missingId;
      }

      id = R.id.ll_sale_title;
      LinearLayout llSaleTitle = rootView.findViewById(id);
      if (llSaleTitle == null) {
        break missingId;
      }

      // The RecyclerView lookups follow the LinearLayout ones. A missing rv_collection is
      // therefore reported only after all seven containers above have been found.
      id = R.id.rv_collection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rv_list_category;
      RecyclerView rvListCategory = rootView.findViewById(id);
      if (rvListCategory == null) {
        break missingId;
      }

      id = R.id.rv_list_sale;
      RecyclerView rvListSale = rootView.findViewById(id);
      if (rvListSale == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_add_vip;
      RecyclerView rvPaywayListAddVip = rootView.findViewById(id);
      if (rvPaywayListAddVip == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_consume;
      RecyclerView rvPaywayListConsume = rootView.findViewById(id);
      if (rvPaywayListConsume == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_recharge;
      RecyclerView rvPaywayListRecharge = rootView.findViewById(id);
      if (rvPaywayListRecharge == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_refund;
      RecyclerView rvPaywayListRefund = rootView.findViewById(id);
      if (rvPaywayListRefund == null) {
        break missingId;
      }

      id = R.id.rv_payway_list_timecard;
      RecyclerView rvPaywayListTimecard = rootView.findViewById(id);
      if (rvPaywayListTimecard == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      // From here to the end, every lookup expects a TextView. The last check, for tv_trade_num_1,
      // must pass before construction can happen.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_check_machno;
      TextView tvCheckMachno = rootView.findViewById(id);
      if (tvCheckMachno == null) {
        break missingId;
      }

      id = R.id.tv_check_machno_1;
      TextView tvCheckMachno1 = rootView.findViewById(id);
      if (tvCheckMachno1 == null) {
        break missingId;
      }

      id = R.id.tv_checker;
      TextView tvChecker = rootView.findViewById(id);
      if (tvChecker == null) {
        break missingId;
      }

      id = R.id.tv_checker_1;
      TextView tvChecker1 = rootView.findViewById(id);
      if (tvChecker1 == null) {
        break missingId;
      }

      id = R.id.tv_duty_amt;
      TextView tvDutyAmt = rootView.findViewById(id);
      if (tvDutyAmt == null) {
        break missingId;
      }

      id = R.id.tv_duty_amt_1;
      TextView tvDutyAmt1 = rootView.findViewById(id);
      if (tvDutyAmt1 == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = rootView.findViewById(id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_login_time_1;
      TextView tvLoginTime1 = rootView.findViewById(id);
      if (tvLoginTime1 == null) {
        break missingId;
      }

      id = R.id.tv_login_time_2;
      TextView tvLoginTime2 = rootView.findViewById(id);
      if (tvLoginTime2 == null) {
        break missingId;
      }

      id = R.id.tv_midway_drawings;
      TextView tvMidwayDrawings = rootView.findViewById(id);
      if (tvMidwayDrawings == null) {
        break missingId;
      }

      id = R.id.tv_midway_drawings_1;
      TextView tvMidwayDrawings1 = rootView.findViewById(id);
      if (tvMidwayDrawings1 == null) {
        break missingId;
      }

      id = R.id.tv_original_amt;
      TextView tvOriginalAmt = rootView.findViewById(id);
      if (tvOriginalAmt == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = rootView.findViewById(id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_person_on_duty;
      TextView tvPersonOnDuty = rootView.findViewById(id);
      if (tvPersonOnDuty == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_refund_amt;
      TextView tvRefundAmt = rootView.findViewById(id);
      if (tvRefundAmt == null) {
        break missingId;
      }

      id = R.id.tv_refund_amt_1;
      TextView tvRefundAmt1 = rootView.findViewById(id);
      if (tvRefundAmt1 == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = rootView.findViewById(id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_num_1;
      TextView tvRefundNum1 = rootView.findViewById(id);
      if (tvRefundNum1 == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_submit_running_no;
      TextView tvSubmitRunningNo = rootView.findViewById(id);
      if (tvSubmitRunningNo == null) {
        break missingId;
      }

      id = R.id.tv_submit_running_no_1;
      TextView tvSubmitRunningNo1 = rootView.findViewById(id);
      if (tvSubmitRunningNo1 == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_time_1;
      TextView tvSubmitTime1 = rootView.findViewById(id);
      if (tvSubmitTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title_add_vip;
      TextView tvTitleAddVip = rootView.findViewById(id);
      if (tvTitleAddVip == null) {
        break missingId;
      }

      id = R.id.tv_title_buy_timecard;
      TextView tvTitleBuyTimecard = rootView.findViewById(id);
      if (tvTitleBuyTimecard == null) {
        break missingId;
      }

      id = R.id.tv_title_consume;
      TextView tvTitleConsume = rootView.findViewById(id);
      if (tvTitleConsume == null) {
        break missingId;
      }

      id = R.id.tv_title_recharge;
      TextView tvTitleRecharge = rootView.findViewById(id);
      if (tvTitleRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title_refund;
      TextView tvTitleRefund = rootView.findViewById(id);
      if (tvTitleRefund == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_collection;
      TextView tvTotalCollection = rootView.findViewById(id);
      if (tvTotalCollection == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_in_fact;
      TextView tvTotalPayInFact = rootView.findViewById(id);
      if (tvTotalPayInFact == null) {
        break missingId;
      }

      id = R.id.tv_total_payableamt;
      TextView tvTotalPayableamt = rootView.findViewById(id);
      if (tvTotalPayableamt == null) {
        break missingId;
      }

      id = R.id.tv_total_should_pay;
      TextView tvTotalShouldPay = rootView.findViewById(id);
      if (tvTotalShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_trade_num;
      TextView tvTradeNum = rootView.findViewById(id);
      if (tvTradeNum == null) {
        break missingId;
      }

      id = R.id.tv_trade_num_1;
      TextView tvTradeNum1 = rootView.findViewById(id);
      if (tvTradeNum1 == null) {
        break missingId;
      }

      // Reached only when all 65 lookups returned non-null. The views are passed in field order,
      // and the cast of rootView to LinearLayout happens here, after every id check has already
      // passed.
      return new FragmentCurrentSubmitClassBinding((LinearLayout) rootView, btSubmit, btSubmit1,
          btSubmitHistory, btSubmitThisTime, cbCategory, cbPrint, cbPrint1, cbSale, etSubmitAmt,
          ivDelete, llCategoryTitle, llConsumeTitle, llContainer, llContainer1, llProductListBottom,
          llProductListTitle, llSaleTitle, rvCollection, rvListCategory, rvListSale,
          rvPaywayListAddVip, rvPaywayListConsume, rvPaywayListRecharge, rvPaywayListRefund,
          rvPaywayListTimecard, rvProductList, tvAmount, tvAmt, tvCategory, tvCheckMachno,
          tvCheckMachno1, tvChecker, tvChecker1, tvDutyAmt, tvDutyAmt1, tvLoginTime, tvLoginTime1,
          tvLoginTime2, tvMidwayDrawings, tvMidwayDrawings1, tvOriginalAmt, tvOverTime,
          tvPersonOnDuty, tvPrint, tvRefundAmt, tvRefundAmt1, tvRefundNum, tvRefundNum1, tvSale,
          tvSubmitRunningNo, tvSubmitRunningNo1, tvSubmitTime, tvSubmitTime1, tvTitleAddVip,
          tvTitleBuyTimecard, tvTitleConsume, tvTitleRecharge, tvTitleRefund, tvTotalAmt,
          tvTotalCollection, tvTotalPayInFact, tvTotalPayableamt, tvTotalShouldPay, tvTradeNum,
          tvTradeNum1);
    }
    // Turns the numeric id left in id into its full resource name, in the form package:id/entry,
    // for example ending in id/bt_submit_1. That makes the message readable without looking up the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, not by
    // returning null, so a caller gets either a complete binding or an exception and never a
    // partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
