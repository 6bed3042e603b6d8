/*
 * Binds the views of one inflated layout to typed final fields, so callers can use them without
 * their own lookups. A caller either inflates the layout through one of the inflate methods, which
 * finish in bind, or passes an already inflated view straight to bind. bind looks up twenty-three
 * required ids in a fixed order and builds the object only when every one is found. The first
 * missing id stops the search with a NullPointerException that names it, and the root itself must
 * be a LinearLayout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * The constructor is private and is called only from bind, so every field of a built instance
 * refers to a view that was found in the tree.
 */
public final class ActivityMemberTakeSaveBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt30Day;

  @NonNull
  public final Button bt60Day;

  @NonNull
  public final Button bt7Day;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btHalfYear;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchStore;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final LinearLayout llSearchStore;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTake;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNo;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvProCode;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvSearchStore;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only stores references, because all checking has already happened in bind, which passes the
   * views in the same order as these parameters.
   */
  private ActivityMemberTakeSaveBinding(@NonNull LinearLayout rootView, @NonNull Button bt30Day,
      @NonNull Button bt60Day, @NonNull Button bt7Day, @NonNull Button btCancel,
      @NonNull Button btHalfYear, @NonNull Button btSearch, @NonNull Button btSure,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearchStore, @NonNull ImageView ivSearchType,
      @NonNull LinearLayout llSearchStore, @NonNull LinearLayout llSearchType,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTake, @NonNull TextView tvEndTime,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberNo, @NonNull TextView tvMemberPhone,
      @NonNull TextView tvProCode, @NonNull TextView tvProName, @NonNull TextView tvSearchStore,
      @NonNull TextView tvSearchType, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.bt30Day = bt30Day;
    this.bt60Day = bt60Day;
    this.bt7Day = bt7Day;
    this.btCancel = btCancel;
    this.btHalfYear = btHalfYear;
    this.btSearch = btSearch;
    this.btSure = btSure;
    this.ivClose = ivClose;
    this.ivSearchStore = ivSearchStore;
    this.ivSearchType = ivSearchType;
    this.llSearchStore = llSearchStore;
    this.llSearchType = llSearchType;
    this.rlTitle = rlTitle;
    this.rvTake = rvTake;
    this.tvEndTime = tvEndTime;
    this.tvMemberName = tvMemberName;
    this.tvMemberNo = tvMemberNo;
    this.tvMemberPhone = tvMemberPhone;
    this.tvProCode = tvProCode;
    this.tvProName = tvProName;
    this.tvSearchStore = tvSearchStore;
    this.tvSearchType = tvSearchType;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the top of the bound tree rather than any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the returned root has no
   * parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityMemberTakeSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTakeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, because an
    // attaching inflate returns the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_member_take_save, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids, not only one inflated here, and searches
   * rootView and its descendants through findViewById.
   */
  @NonNull
  public static ActivityMemberTakeSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // and the block's last statement returns, so the code after it runs only after a break.
    missingId: {
      // Example: if bt_30_day is found but bt_60_day is not, id holds R.id.bt_60_day when the
      // break fires, that name goes into the exception, and the later ids are never looked up.
      id = R.id.bt_30_day;
      Button bt30Day = rootView.findViewById(id);
      if (bt30Day == null) {
        break missingId;
      }

      id = R.id.bt_60_day;
      Button bt60Day = rootView.findViewById(id);
      if (bt60Day == null) {
        break missingId;
      }

      id = R.id.bt_7_day;
      Button bt7Day = rootView.findViewById(id);
      if (bt7Day == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_half_year;
      Button btHalfYear = rootView.findViewById(id);
      if (btHalfYear == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search_store;
      ImageView ivSearchStore = rootView.findViewById(id);
      if (ivSearchStore == null) {
        break missingId;
      }

      id = R.id.iv_search_type;
      ImageView ivSearchType = rootView.findViewById(id);
      if (ivSearchType == null) {
        break missingId;
      }

      id = R.id.ll_search_store;
      LinearLayout llSearchStore = rootView.findViewById(id);
      if (llSearchStore == null) {
        break missingId;
      }

      id = R.id.ll_search_type;
      LinearLayout llSearchType = rootView.findViewById(id);
      if (llSearchType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_take;
      RecyclerView rvTake = rootView.findViewById(id);
      if (rvTake == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_no;
      TextView tvMemberNo = rootView.findViewById(id);
      if (tvMemberNo == null) {
        break missingId;
      }

      id = R.id.tv_member_phone;
      TextView tvMemberPhone = rootView.findViewById(id);
      if (tvMemberPhone == null) {
        break missingId;
      }

      id = R.id.tv_pro_code;
      TextView tvProCode = rootView.findViewById(id);
      if (tvProCode == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_search_store;
      TextView tvSearchStore = rootView.findViewById(id);
      if (tvSearchStore == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child id was found.
      return new ActivityMemberTakeSaveBinding((LinearLayout) rootView, bt30Day, bt60Day, bt7Day,
          btCancel, btHalfYear, btSearch, btSure, ivClose, ivSearchStore, ivSearchType,
          llSearchStore, llSearchType, rlTitle, rvTake, tvEndTime, tvMemberName, tvMemberNo,
          tvMemberPhone, tvProCode, tvProName, tvSearchStore, tvSearchType, tvStartTime);
    }
    // getResourceName turns the int id back into its full resource name so the message identifies
    // the view, and id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
