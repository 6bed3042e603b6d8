package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

/**
 * Wraps the fragment_warning_msg layout in typed references to its root LinearLayout and 22 child
 * views, one of them an RBCallbkRecyclerView and not a plain RecyclerView. The inflate overloads
 * create the tree and delegate to bind. bind walks the child ids in a fixed order, breaks at the
 * first one absent, and throws with that id's resource name. Otherwise it builds an immutable
 * binding through the private constructor.
 */
public final class FragmentWarningMsgBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etWarningDay;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivZeroShow;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llZero;

  /**
   * Declared with the custom RBCallbkRecyclerView type, so the view with id rv_all in the layout
   * must be of that class (or a subclass) for bind to succeed.
   */
  @NonNull
  public final RBCallbkRecyclerView rvAll;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShelfLife;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSurplusDay;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZeroShow;

  @NonNull
  public final View viewBgLine;

  /**
   * Private, so bind is the only way to create an instance. bind passes non-null views in the same
   * order as these parameters.
   */
  private FragmentWarningMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btQuery,
      @NonNull EditText etContent, @NonNull EditText etWarningDay, @NonNull ImageView ivType,
      @NonNull ImageView ivZeroShow, @NonNull LinearLayout llType, @NonNull LinearLayout llZero,
      @NonNull RBCallbkRecyclerView rvAll, @NonNull TextView tvBarCode, @NonNull TextView tvBatch,
      @NonNull TextView tvCreateDate, @NonNull TextView tvExpireDate, @NonNull TextView tvInventory,
      @NonNull TextView tvName, @NonNull TextView tvShelfLife, @NonNull TextView tvSize,
      @NonNull TextView tvSort, @NonNull TextView tvSurplusDay, @NonNull TextView tvType,
      @NonNull TextView tvUnit, @NonNull TextView tvZeroShow, @NonNull View viewBgLine) {
    this.rootView = rootView;
    this.btQuery = btQuery;
    this.etContent = etContent;
    this.etWarningDay = etWarningDay;
    this.ivType = ivType;
    this.ivZeroShow = ivZeroShow;
    this.llType = llType;
    this.llZero = llZero;
    this.rvAll = rvAll;
    this.tvBarCode = tvBarCode;
    this.tvBatch = tvBatch;
    this.tvCreateDate = tvCreateDate;
    this.tvExpireDate = tvExpireDate;
    this.tvInventory = tvInventory;
    this.tvName = tvName;
    this.tvShelfLife = tvShelfLife;
    this.tvSize = tvSize;
    this.tvSort = tvSort;
    this.tvSurplusDay = tvSurplusDay;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvZeroShow = tvZeroShow;
    this.viewBgLine = viewBgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentWarningMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is neither attached
    // nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the third argument makes inflate return the layout's own root. Attaching is
    // then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_warning_msg, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningMsgBinding bind(@NonNull View rootView) {
    // Must outlive the labeled block, because the error path reads it to name the view that was
    // not found.
    int id;
    missingId: {
      // The first of 22 lookups in field order. A missing bt_query is reported even if later ids
      // are also absent.
      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_warning_day;
      EditText etWarningDay = rootView.findViewById(id);
      if (etWarningDay == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_zero_show;
      ImageView ivZeroShow = rootView.findViewById(id);
      if (ivZeroShow == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_zero;
      LinearLayout llZero = rootView.findViewById(id);
      if (llZero == null) {
        break missingId;
      }

      id = R.id.rv_all;
      // findViewById casts the found view to the assigned type. If rv_all exists but is a plain
      // RecyclerView, this line throws ClassCastException, not the missing-view error below.
      RBCallbkRecyclerView rvAll = rootView.findViewById(id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shelf_life;
      TextView tvShelfLife = rootView.findViewById(id);
      if (tvShelfLife == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_surplus_day;
      TextView tvSurplusDay = rootView.findViewById(id);
      if (tvSurplusDay == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zero_show;
      TextView tvZeroShow = rootView.findViewById(id);
      if (tvZeroShow == null) {
        break missingId;
      }

      id = R.id.view_bg_line;
      View viewBgLine = rootView.findViewById(id);
      if (viewBgLine == null) {
        break missingId;
      }

      // All 22 lookups succeeded if control reaches here. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentWarningMsgBinding((LinearLayout) rootView, btQuery, etContent, etWarningDay,
          ivType, ivZeroShow, llType, llZero, rvAll, tvBarCode, tvBatch, tvCreateDate, tvExpireDate,
          tvInventory, tvName, tvShelfLife, tvSize, tvSort, tvSurplusDay, tvType, tvUnit, tvZeroShow,
          viewBgLine);
    }
    // Reached only through a break. id holds the failed lookup's id, for example
    // R.id.tv_surplus_day when that view is absent, and getResourceName turns it into a name of
    // the form package:id/tv_surplus_day.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name, so later code never sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
