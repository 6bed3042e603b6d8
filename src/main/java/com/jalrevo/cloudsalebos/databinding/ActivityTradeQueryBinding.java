/*
 * Connects the activity_trade_query layout to typed fields. inflate builds the view tree from that
 * layout resource, may add it to a parent, and passes the root to bind. bind looks up each
 * required child by resource ID in a fixed order and hands them all, with the root cast to
 * LinearLayout, to the private constructor, so an instance exists only when every lookup
 * succeeded. The references are final and set once, so they reflect the tree as it was at bind
 * time. A failed lookup makes bind throw a NullPointerException naming the missing ID; it never
 * returns a partial binding.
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
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot,
 * while the public final fields give direct access to the children without further lookups.
 */
public final class ActivityTradeQueryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type matches the cast bind
   * applies, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final EditText etMemberInfo;

  @NonNull
  public final EditText etOrderNo;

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
  public final ImageView ivChecker;

  @NonNull
  public final ImageView ivEmplyee;

  @NonNull
  public final ImageView ivMemberClose;

  @NonNull
  public final ImageView ivOrdernoClose;

  @NonNull
  public final ImageView ivProductType;

  @NonNull
  public final ImageView ivSaleType;

  @NonNull
  public final ImageView ivStatisticsWay;

  @NonNull
  public final LinearLayout llCheckerContainer;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llEmployeeContainer;

  @NonNull
  public final LinearLayout llGather;

  @NonNull
  public final LinearLayout llMemberBirthday;

  @NonNull
  public final LinearLayout llProductSortContainer;

  @NonNull
  public final LinearLayout llSaleTypeContainer;

  @NonNull
  public final LinearLayout llStatisticsContainer;

  /**
   * Declared with the support-library RecyclerView type, so the view under rv_trade_list must be
   * that class or a subclass. The generic findViewById result is cast on assignment in bind, so a
   * mismatch raises ClassCastException there rather than the missing-ID NullPointerException.
   */
  @NonNull
  public final RecyclerView rvTradeList;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvEmplyee;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvSellTimeTitle;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvStatisticsWay;

  @NonNull
  public final TextView tvTotalSaleAmount;

  /**
   * Typed as plain View, so any widget class under view_line_color satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewLineColor;

  @NonNull
  public final View viewLineSize;

  /**
   * Private so that bind is the only path to an instance; it stores the references as given
   * without checking them, and relies on bind to have rejected nulls first.
   */
  private ActivityTradeQueryBinding(@NonNull LinearLayout rootView, @NonNull Button btBack,
      @NonNull Button btQuery, @NonNull EditText etMemberInfo, @NonNull EditText etOrderNo,
      @NonNull EditText etSellEndTime, @NonNull EditText etSellStartTime, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalendarEnd, @NonNull ImageView ivCalendarStart,
      @NonNull ImageView ivChecker, @NonNull ImageView ivEmplyee, @NonNull ImageView ivMemberClose,
      @NonNull ImageView ivOrdernoClose, @NonNull ImageView ivProductType,
      @NonNull ImageView ivSaleType, @NonNull ImageView ivStatisticsWay,
      @NonNull LinearLayout llCheckerContainer, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llEmployeeContainer, @NonNull LinearLayout llGather,
      @NonNull LinearLayout llMemberBirthday, @NonNull LinearLayout llProductSortContainer,
      @NonNull LinearLayout llSaleTypeContainer, @NonNull LinearLayout llStatisticsContainer,
      @NonNull RecyclerView rvTradeList, @NonNull TextView tvChecker,
      @NonNull TextView tvColorTitle, @NonNull TextView tvEmplyee,
      @NonNull TextView tvProductType, @NonNull TextView tvSaleType,
      @NonNull TextView tvSellTimeTitle, @NonNull TextView tvSizeTitle,
      @NonNull TextView tvStatisticsWay, @NonNull TextView tvTotalSaleAmount,
      @NonNull View viewLineColor, @NonNull View viewLineSize) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btQuery = btQuery;
    this.etMemberInfo = etMemberInfo;
    this.etOrderNo = etOrderNo;
    this.etSellEndTime = etSellEndTime;
    this.etSellStartTime = etSellStartTime;
    this.ivBack = ivBack;
    this.ivCalendarEnd = ivCalendarEnd;
    this.ivCalendarStart = ivCalendarStart;
    this.ivChecker = ivChecker;
    this.ivEmplyee = ivEmplyee;
    this.ivMemberClose = ivMemberClose;
    this.ivOrdernoClose = ivOrdernoClose;
    this.ivProductType = ivProductType;
    this.ivSaleType = ivSaleType;
    this.ivStatisticsWay = ivStatisticsWay;
    this.llCheckerContainer = llCheckerContainer;
    this.llDetail = llDetail;
    this.llEmployeeContainer = llEmployeeContainer;
    this.llGather = llGather;
    this.llMemberBirthday = llMemberBirthday;
    this.llProductSortContainer = llProductSortContainer;
    this.llSaleTypeContainer = llSaleTypeContainer;
    this.llStatisticsContainer = llStatisticsContainer;
    this.rvTradeList = rvTradeList;
    this.tvChecker = tvChecker;
    this.tvColorTitle = tvColorTitle;
    this.tvEmplyee = tvEmplyee;
    this.tvProductType = tvProductType;
    this.tvSaleType = tvSaleType;
    this.tvSellTimeTitle = tvSellTimeTitle;
    this.tvSizeTitle = tvSizeTitle;
    this.tvStatisticsWay = tvStatisticsWay;
    this.tvTotalSaleAmount = tvTotalSaleAmount;
    this.viewLineColor = viewLineColor;
    this.viewLineSize = viewLineSize;
  }

  /**
   * Returns the same object bind received, already cast to LinearLayout, which is the top of the
   * tree that all other fields belong to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent the inflater does not turn the root's layout_
   * attributes into LayoutParams, so the root carries none from the XML until a container assigns
   * them.
   */
  @NonNull
  public static ActivityTradeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
    // suited to that parent but still return the inflated root itself. With true it would return
    // the parent, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.activity_trade_query, parent, false);
    if (attachToParent) {
      // Adding the view here is the manual half of the attach step; a true attachToParent with a
      // null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each ID in the order written and stops at the first absent view. Example: if bt_back is
   * found but bt_query is not, id holds R.id.bt_query when the block is left, and the exception
   * names that resource. Later IDs are never checked, so only the first missing one is reported.
   */
  @NonNull
  public static ActivityTradeQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed check breaks out past the return to the throw below, while a run
    // with all views present reaches the return and never gets to the throw.
    missingId: {
      id = R.id.bt_back;
      // findViewById searches the root and its descendants; if an ID occurs more than once,
      // whichever match the traversal reaches first is bound.
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.et_member_info;
      EditText etMemberInfo = rootView.findViewById(id);
      if (etMemberInfo == null) {
        break missingId;
      }

      id = R.id.et_order_no;
      EditText etOrderNo = rootView.findViewById(id);
      if (etOrderNo == null) {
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

      id = R.id.iv_checker;
      ImageView ivChecker = rootView.findViewById(id);
      if (ivChecker == null) {
        break missingId;
      }

      id = R.id.iv_emplyee;
      ImageView ivEmplyee = rootView.findViewById(id);
      if (ivEmplyee == null) {
        break missingId;
      }

      id = R.id.iv_member_close;
      ImageView ivMemberClose = rootView.findViewById(id);
      if (ivMemberClose == null) {
        break missingId;
      }

      id = R.id.iv_orderno_close;
      ImageView ivOrdernoClose = rootView.findViewById(id);
      if (ivOrdernoClose == null) {
        break missingId;
      }

      id = R.id.iv_product_type;
      ImageView ivProductType = rootView.findViewById(id);
      if (ivProductType == null) {
        break missingId;
      }

      id = R.id.iv_sale_type;
      ImageView ivSaleType = rootView.findViewById(id);
      if (ivSaleType == null) {
        break missingId;
      }

      id = R.id.iv_statistics_way;
      ImageView ivStatisticsWay = rootView.findViewById(id);
      if (ivStatisticsWay == null) {
        break missingId;
      }

      id = R.id.ll_checker_container;
      LinearLayout llCheckerContainer = rootView.findViewById(id);
      if (llCheckerContainer == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_employee_container;
      LinearLayout llEmployeeContainer = rootView.findViewById(id);
      if (llEmployeeContainer == null) {
        break missingId;
      }

      id = R.id.ll_gather;
      LinearLayout llGather = rootView.findViewById(id);
      if (llGather == null) {
        break missingId;
      }

      id = R.id.ll_member_birthday;
      LinearLayout llMemberBirthday = rootView.findViewById(id);
      if (llMemberBirthday == null) {
        break missingId;
      }

      id = R.id.ll_product_sort_container;
      LinearLayout llProductSortContainer = rootView.findViewById(id);
      if (llProductSortContainer == null) {
        break missingId;
      }

      id = R.id.ll_sale_type_container;
      LinearLayout llSaleTypeContainer = rootView.findViewById(id);
      if (llSaleTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_statistics_container;
      LinearLayout llStatisticsContainer = rootView.findViewById(id);
      if (llStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.rv_trade_list;
      RecyclerView rvTradeList = rootView.findViewById(id);
      if (rvTradeList == null) {
        break missingId;
      }

      id = R.id.tv_checker;
      TextView tvChecker = rootView.findViewById(id);
      if (tvChecker == null) {
        break missingId;
      }

      id = R.id.tv_color_title;
      TextView tvColorTitle = rootView.findViewById(id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_emplyee;
      TextView tvEmplyee = rootView.findViewById(id);
      if (tvEmplyee == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_sale_type;
      TextView tvSaleType = rootView.findViewById(id);
      if (tvSaleType == null) {
        break missingId;
      }

      id = R.id.tv_sell_time_title;
      TextView tvSellTimeTitle = rootView.findViewById(id);
      if (tvSellTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      TextView tvSizeTitle = rootView.findViewById(id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_statistics_way;
      TextView tvStatisticsWay = rootView.findViewById(id);
      if (tvStatisticsWay == null) {
        break missingId;
      }

      id = R.id.tv_total_sale_amount;
      TextView tvTotalSaleAmount = rootView.findViewById(id);
      if (tvTotalSaleAmount == null) {
        break missingId;
      }

      id = R.id.view_line_color;
      View viewLineColor = rootView.findViewById(id);
      if (viewLineColor == null) {
        break missingId;
      }

      id = R.id.view_line_size;
      View viewLineSize = rootView.findViewById(id);
      if (viewLineSize == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a layout with every ID but a
      // root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityTradeQueryBinding((LinearLayout) rootView, btBack, btQuery, etMemberInfo,
          etOrderNo, etSellEndTime, etSellStartTime, ivBack, ivCalendarEnd, ivCalendarStart,
          ivChecker, ivEmplyee, ivMemberClose, ivOrdernoClose, ivProductType, ivSaleType,
          ivStatisticsWay, llCheckerContainer, llDetail, llEmployeeContainer, llGather,
          llMemberBirthday, llProductSortContainer, llSaleTypeContainer, llStatisticsContainer,
          rvTradeList, tvChecker, tvColorTitle, tvEmplyee, tvProductType, tvSaleType,
          tvSellTimeTitle, tvSizeTitle, tvStatisticsWay, tvTotalSaleAmount, viewLineColor,
          viewLineSize);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching;
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; callers that catch it
    // can read the missing resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
