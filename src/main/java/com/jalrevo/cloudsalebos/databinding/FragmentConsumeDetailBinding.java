/*
 * Gives typed access to the views of the fragment_consume_detail layout: query controls, date and
 * product inputs, header labels, divider views and a RecyclerView. inflate inflates the layout and
 * passes its root to bind, and bind can also be called directly on an existing tree. bind resolves
 * each required id in a fixed order and builds an instance only when all are present, so no field
 * of a returned binding is null. A missing id stops the lookups and raises a NullPointerException
 * that carries that id's resource name.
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
 * Each field is final and is assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class FragmentConsumeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method that ViewBinding asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final CheckBox cbGather;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etProductInfo;

  @NonNull
  public final EditText etStartTime;

  /**
   * Both calendar icons are plain ImageView references; the binding attaches no click handling to
   * them.
   */
  @NonNull
  public final ImageView ivCalendarEnd;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llConsumeTitle;

  @NonNull
  public final LinearLayout llConsumeTitleGather;

  @NonNull
  public final LinearLayout llGather;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView rvConsumeDetail;

  @NonNull
  public final TextView tvHeadColor;

  @NonNull
  public final TextView tvHeadColor1;

  @NonNull
  public final TextView tvHeadSize;

  @NonNull
  public final TextView tvHeadSize1;

  @NonNull
  public final TextView tvSellTimeTitle;

  @NonNull
  public final TextView tvTotalAmout;

  @NonNull
  public final TextView tvTotalAmt;

  /**
   * Typed as plain View because the layout element needs nothing narrower here, so bind assigns
   * the lookup result without a more specific type.
   */
  @NonNull
  public final View viewLineColor;

  @NonNull
  public final View viewLineColor1;

  @NonNull
  public final View viewLineSize;

  @NonNull
  public final View viewLineSize1;

  /**
   * Reached only from bind, which passes each view after checking it for null. The many same-typed
   * parameters must stay in the order bind uses, because a mismatch would compile and swap two
   * views.
   */
  private FragmentConsumeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btQuery,
      @NonNull CheckBox cbGather, @NonNull EditText etEndTime, @NonNull EditText etProductInfo,
      @NonNull EditText etStartTime, @NonNull ImageView ivCalendarEnd,
      @NonNull ImageView ivCalendarStart, @NonNull ImageView ivKeybord,
      @NonNull LinearLayout llConsumeTitle, @NonNull LinearLayout llConsumeTitleGather,
      @NonNull LinearLayout llGather, @NonNull LinearLayout llStartTime,
      @NonNull RecyclerView rvConsumeDetail, @NonNull TextView tvHeadColor,
      @NonNull TextView tvHeadColor1, @NonNull TextView tvHeadSize, @NonNull TextView tvHeadSize1,
      @NonNull TextView tvSellTimeTitle, @NonNull TextView tvTotalAmout,
      @NonNull TextView tvTotalAmt, @NonNull View viewLineColor, @NonNull View viewLineColor1,
      @NonNull View viewLineSize, @NonNull View viewLineSize1) {
    this.rootView = rootView;
    this.btQuery = btQuery;
    this.cbGather = cbGather;
    this.etEndTime = etEndTime;
    this.etProductInfo = etProductInfo;
    this.etStartTime = etStartTime;
    this.ivCalendarEnd = ivCalendarEnd;
    this.ivCalendarStart = ivCalendarStart;
    this.ivKeybord = ivKeybord;
    this.llConsumeTitle = llConsumeTitle;
    this.llConsumeTitleGather = llConsumeTitleGather;
    this.llGather = llGather;
    this.llStartTime = llStartTime;
    this.rvConsumeDetail = rvConsumeDetail;
    this.tvHeadColor = tvHeadColor;
    this.tvHeadColor1 = tvHeadColor1;
    this.tvHeadSize = tvHeadSize;
    this.tvHeadSize1 = tvHeadSize1;
    this.tvSellTimeTitle = tvSellTimeTitle;
    this.tvTotalAmout = tvTotalAmout;
    this.tvTotalAmt = tvTotalAmt;
    this.viewLineColor = viewLineColor;
    this.viewLineColor1 = viewLineColor1;
    this.viewLineSize = viewLineSize;
    this.viewLineSize1 = viewLineSize1;
  }

  /**
   * Returns the concrete LinearLayout type, so callers can use layout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. parent, if given, is used only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_consume_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root to be a LinearLayout that holds all of the ids below. Views inflated by any
   * other means can be bound, as long as they meet that rule.
   */
  @NonNull
  public static FragmentConsumeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Any null lookup breaks out of this block to the code after it, with id naming the view that
    // failed. The normal path never falls through, because the block ends in a return.
    missingId: {
      // Lookups stop at the first absent id in this order. If both bt_query and view_line_size
      // were missing, only bt_query would appear in the message.
      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.cb_gather;
      CheckBox cbGather = rootView.findViewById(id);
      if (cbGather == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_product_info;
      EditText etProductInfo = rootView.findViewById(id);
      if (etProductInfo == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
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

      id = R.id.iv_keybord;
      ImageView ivKeybord = rootView.findViewById(id);
      if (ivKeybord == null) {
        break missingId;
      }

      id = R.id.ll_consume_title;
      LinearLayout llConsumeTitle = rootView.findViewById(id);
      if (llConsumeTitle == null) {
        break missingId;
      }

      id = R.id.ll_consume_title_gather;
      LinearLayout llConsumeTitleGather = rootView.findViewById(id);
      if (llConsumeTitleGather == null) {
        break missingId;
      }

      id = R.id.ll_gather;
      LinearLayout llGather = rootView.findViewById(id);
      if (llGather == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rv_consume_detail;
      RecyclerView rvConsumeDetail = rootView.findViewById(id);
      if (rvConsumeDetail == null) {
        break missingId;
      }

      id = R.id.tv_head_color;
      TextView tvHeadColor = rootView.findViewById(id);
      if (tvHeadColor == null) {
        break missingId;
      }

      // Ids ending in _1 keep the underscore in their locals, and the fields drop it, so
      // tv_head_color_1 ends up in tvHeadColor1.
      id = R.id.tv_head_color_1;
      TextView tvHeadColor_1 = rootView.findViewById(id);
      if (tvHeadColor_1 == null) {
        break missingId;
      }

      id = R.id.tv_head_size;
      TextView tvHeadSize = rootView.findViewById(id);
      if (tvHeadSize == null) {
        break missingId;
      }

      id = R.id.tv_head_size_1;
      TextView tvHeadSize_1 = rootView.findViewById(id);
      if (tvHeadSize_1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_time_title;
      TextView tvSellTimeTitle = rootView.findViewById(id);
      if (tvSellTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amout;
      TextView tvTotalAmout = rootView.findViewById(id);
      if (tvTotalAmout == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.view_line_color;
      View viewLineColor = rootView.findViewById(id);
      if (viewLineColor == null) {
        break missingId;
      }

      id = R.id.view_line_color_1;
      View viewLineColor_1 = rootView.findViewById(id);
      if (viewLineColor_1 == null) {
        break missingId;
      }

      id = R.id.view_line_size;
      View viewLineSize = rootView.findViewById(id);
      if (viewLineSize == null) {
        break missingId;
      }

      id = R.id.view_line_size_1;
      View viewLineSize_1 = rootView.findViewById(id);
      if (viewLineSize_1 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all of the lookups, so a wrong root type surfaces as
      // ClassCastException only when every id was found.
      return new FragmentConsumeDetailBinding((LinearLayout) rootView, btQuery, cbGather, etEndTime,
          etProductInfo, etStartTime, ivCalendarEnd, ivCalendarStart, ivKeybord, llConsumeTitle,
          llConsumeTitleGather, llGather, llStartTime, rvConsumeDetail, tvHeadColor, tvHeadColor_1,
          tvHeadSize, tvHeadSize_1, tvSellTimeTitle, tvTotalAmout, tvTotalAmt, viewLineColor,
          viewLineColor_1, viewLineSize, viewLineSize_1);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // gives its package:type/entry form, for example the entry et_end_time when that field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it. The message is the fixed prefix joined
    // to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
