/*
 * Gives typed access to the views of the include_main_header layout, so callers can reach its
 * image views, text views and nested layouts without their own lookups. The inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and either returns a binding holding all of them or throws as soon as one is absent. The
 * constructor is private and every field is final, so instances come only from inflate or bind and
 * never change afterwards.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class IncludeMainHeaderBinding implements ViewBinding {
  /**
   * Same object as rlMainHead; getRoot hands it out as the binding's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final ImageView ivMinWindow;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSynData;

  @NonNull
  public final ImageView ivTakeout;

  @NonNull
  public final ImageView ivWifiStatus;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Not found by ID: bind fills it with the root view itself, so it always refers to the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rlMainHead;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlSycData;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHandlerName;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMachNum;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Typed as TextView, so the view with ID view_msg in the layout must be a TextView; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewMsg;

  @NonNull
  public final View viewRedPoint;

  /**
   * Only stores references. bind is its sole caller and passes views it has already checked for
   * null.
   */
  private IncludeMainHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivLock, @NonNull ImageView ivMainLogo, @NonNull ImageView ivMinWindow,
      @NonNull ImageView ivMsg, @NonNull ImageView ivSynData, @NonNull ImageView ivTakeout,
      @NonNull ImageView ivWifiStatus, @NonNull LinearLayout llLogo,
      @NonNull RelativeLayout rlMainHead, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlSycData, @NonNull TextView tvAppVersion, @NonNull TextView tvDate,
      @NonNull TextView tvHandlerName, @NonNull TextView tvHour, @NonNull TextView tvMachNum,
      @NonNull TextView tvStore, @NonNull TextView tvVersionName, @NonNull TextView viewMsg,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivLock = ivLock;
    this.ivMainLogo = ivMainLogo;
    this.ivMinWindow = ivMinWindow;
    this.ivMsg = ivMsg;
    this.ivSynData = ivSynData;
    this.ivTakeout = ivTakeout;
    this.ivWifiStatus = ivWifiStatus;
    this.llLogo = llLogo;
    this.rlMainHead = rlMainHead;
    this.rlMsg = rlMsg;
    this.rlSycData = rlSycData;
    this.tvAppVersion = tvAppVersion;
    this.tvDate = tvDate;
    this.tvHandlerName = tvHandlerName;
    this.tvHour = tvHour;
    this.tvMachNum = tvMachNum;
    this.tvStore = tvStore;
    this.tvVersionName = tvVersionName;
    this.viewMsg = viewMsg;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it. Attaching is then decided below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the error message below depends on that.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return, so control reaches the throw only when a view is absent. When several are missing,
    // the first one in this order is the one reported.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_main_logo;
      ImageView ivMainLogo = rootView.findViewById(id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.iv_min_window;
      ImageView ivMinWindow = rootView.findViewById(id);
      if (ivMinWindow == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_syn_data;
      ImageView ivSynData = rootView.findViewById(id);
      if (ivSynData == null) {
        break missingId;
      }

      id = R.id.iv_takeout;
      ImageView ivTakeout = rootView.findViewById(id);
      if (ivTakeout == null) {
        break missingId;
      }

      id = R.id.iv_wifi_status;
      ImageView ivWifiStatus = rootView.findViewById(id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      RelativeLayout rlMainHead = (RelativeLayout) rootView;

      id = R.id.rl_msg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_syc_data;
      RelativeLayout rlSycData = rootView.findViewById(id);
      if (rlSycData == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_handler_name;
      TextView tvHandlerName = rootView.findViewById(id);
      if (tvHandlerName == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_mach_num;
      TextView tvMachNum = rootView.findViewById(id);
      if (tvMachNum == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_msg;
      TextView viewMsg = rootView.findViewById(id);
      if (viewMsg == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The root is passed twice, once as rootView and
      // once as rlMainHead.
      return new IncludeMainHeaderBinding((RelativeLayout) rootView, ivExit, ivLock, ivMainLogo,
          ivMinWindow, ivMsg, ivSynData, ivTakeout, ivWifiStatus, llLogo, rlMainHead, rlMsg,
          rlSycData, tvAppVersion, tvDate, tvHandlerName, tvHour, tvMachNum, tvStore, tvVersionName,
          viewMsg, viewRedPoint);
    }
    // getResourceName returns the full package:type/entry name, so a missing iv_lock gives a
    // message ending in ":id/iv_lock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
