/*
 * Wraps the fragment_trade_search layout in one object that holds typed references to its root
 * LinearLayout and 21 child views, so callers use fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which is the only caller of the private
 * constructor. bind finds each child by resource id in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it could not find, so a returned binding
 * never holds a null field.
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
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from. Inflating again gives a new tree and a new binding.
 */
public final class FragmentTradeSearchBinding implements ViewBinding {

  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final Button btReprint;

  @NonNull
  public final EditText etInputSaleno;

  @NonNull
  public final EditText etSellEndTime;

  @NonNull
  public final EditText etSellStartTime;

  @NonNull
  public final ImageView ivCalendarEnd;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final ImageView ivInputSaleno;

  @NonNull
  public final ImageView ivSelectChecker;

  @NonNull
  public final LinearLayout llCheckerContainer;

  @NonNull
  public final LinearLayout llMemberBirthday;

  @NonNull
  public final RecyclerView rvOrderDetailList;

  @NonNull
  public final RecyclerView rvPaywayList;

  @NonNull
  public final RecyclerView rvTradeList;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvSellTimeTitle;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvTotalSaleAmount;

  @NonNull
  public final View viewLineColor;

  @NonNull
  public final View viewLineSize;

  /**
   * Does no null checks of its own. It relies on bind having already rejected every missing view
   * before it calls the constructor.
   */
  private FragmentTradeSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btQuery,
      @NonNull Button btReprint, @NonNull EditText etInputSaleno, @NonNull EditText etSellEndTime,
      @NonNull EditText etSellStartTime, @NonNull ImageView ivCalendarEnd,
      @NonNull ImageView ivCalendarStart, @NonNull ImageView ivInputSaleno,
      @NonNull ImageView ivSelectChecker, @NonNull LinearLayout llCheckerContainer,
      @NonNull LinearLayout llMemberBirthday, @NonNull RecyclerView rvOrderDetailList,
      @NonNull RecyclerView rvPaywayList, @NonNull RecyclerView rvTradeList,
      @NonNull TextView tvChecker, @NonNull TextView tvColorTitle,
      @NonNull TextView tvSellTimeTitle, @NonNull TextView tvSizeTitle,
      @NonNull TextView tvTotalSaleAmount, @NonNull View viewLineColor,
      @NonNull View viewLineSize) {
    this.rootView = rootView;
    this.btQuery = btQuery;
    this.btReprint = btReprint;
    this.etInputSaleno = etInputSaleno;
    this.etSellEndTime = etSellEndTime;
    this.etSellStartTime = etSellStartTime;
    this.ivCalendarEnd = ivCalendarEnd;
    this.ivCalendarStart = ivCalendarStart;
    this.ivInputSaleno = ivInputSaleno;
    this.ivSelectChecker = ivSelectChecker;
    this.llCheckerContainer = llCheckerContainer;
    this.llMemberBirthday = llMemberBirthday;
    this.rvOrderDetailList = rvOrderDetailList;
    this.rvPaywayList = rvPaywayList;
    this.rvTradeList = rvTradeList;
    this.tvChecker = tvChecker;
    this.tvColorTitle = tvColorTitle;
    this.tvSellTimeTitle = tvSellTimeTitle;
    this.tvSizeTitle = tvSizeTitle;
    this.tvTotalSaleAmount = tvTotalSaleAmount;
    this.viewLineColor = viewLineColor;
    this.viewLineSize = viewLineSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root that suit
    // that container. Attaching is deferred by passing false, so the call returns the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_trade_search, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, because nothing
    // here checks the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The block ends in a return, so the code after it runs only when some lookup broke out.
    missingId: {
      // id is updated before each lookup, and lookups follow field order. If bt_query and
      // bt_reprint are both absent, the error names bt_query, because the first break wins.
      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.bt_reprint;
      Button btReprint = rootView.findViewById(id);
      if (btReprint == null) {
        break missingId;
      }

      id = R.id.et_input_saleno;
      EditText etInputSaleno = rootView.findViewById(id);
      if (etInputSaleno == null) {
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

      id = R.id.iv_input_saleno;
      ImageView ivInputSaleno = rootView.findViewById(id);
      if (ivInputSaleno == null) {
        break missingId;
      }

      id = R.id.iv_select_checker;
      ImageView ivSelectChecker = rootView.findViewById(id);
      if (ivSelectChecker == null) {
        break missingId;
      }

      id = R.id.ll_checker_container;
      LinearLayout llCheckerContainer = rootView.findViewById(id);
      if (llCheckerContainer == null) {
        break missingId;
      }

      id = R.id.ll_member_birthday;
      LinearLayout llMemberBirthday = rootView.findViewById(id);
      if (llMemberBirthday == null) {
        break missingId;
      }

      id = R.id.rv_order_detail_list;
      RecyclerView rvOrderDetailList = rootView.findViewById(id);
      if (rvOrderDetailList == null) {
        break missingId;
      }

      id = R.id.rv_payway_list;
      RecyclerView rvPaywayList = rootView.findViewById(id);
      if (rvPaywayList == null) {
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

      // The layout root must be a LinearLayout. Any other root type throws ClassCastException
      // here, after all child lookups have succeeded.
      return new FragmentTradeSearchBinding((LinearLayout) rootView, btQuery, btReprint,
          etInputSaleno, etSellEndTime, etSellStartTime, ivCalendarEnd, ivCalendarStart,
          ivInputSaleno, ivSelectChecker, llCheckerContainer, llMemberBirthday, rvOrderDetailList,
          rvPaywayList, rvTradeList, tvChecker, tvColorTitle, tvSellTimeTitle, tvSizeTitle,
          tvTotalSaleAmount, viewLineColor, viewLineSize);
    }
    // The numeric id becomes its full resource name. For example, if et_sell_end_time is absent,
    // id was last set to R.id.et_sell_end_time, and the message ends with the name of the form
    // package:id/et_sell_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
