/*
 * Binds the item_vip_time_card layout, exposing its LinearLayout root and five TextViews as
 * fields. Inflation always ends in bind, which looks up the five views by ID in order and builds
 * the instance only when none is null, throwing and naming the first missing ID otherwise.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemVipTimeCardBinding implements ViewBinding {
  /**
   * The inflated row root, given out through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHaveConsumed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvTotalTimes;

  /**
   * Trusts its arguments; bind has already checked each one against null.
   */
  private ItemVipTimeCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHaveConsumed,
      @NonNull TextView tvName, @NonNull TextView tvOrderno, @NonNull TextView tvRemainTimes,
      @NonNull TextView tvTotalTimes) {
    this.rootView = rootView;
    this.tvHaveConsumed = tvHaveConsumed;
    this.tvName = tvName;
    this.tvOrderno = tvOrderno;
    this.tvRemainTimes = tvRemainTimes;
    this.tvTotalTimes = tvTotalTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached with a null parent, so the root's layout params are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTimeCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being looked up, so a break leaves it on the missing view; if both
    // tv_name and tv_total_times are absent, only tv_name is reported.
    missingId: {
      id = R.id.tv_have_consumed;
      TextView tvHaveConsumed = rootView.findViewById(R.id.tv_have_consumed);
      if (tvHaveConsumed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = rootView.findViewById(R.id.tv_orderno);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = rootView.findViewById(R.id.tv_remain_times);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = rootView.findViewById(R.id.tv_total_times);
      if (tvTotalTimes == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; the cast to LinearLayout throws if the root has
      // another type.
      return new ItemVipTimeCardBinding((LinearLayout) rootView, tvHaveConsumed, tvName, tvOrderno,
          tvRemainTimes, tvTotalTimes);
    }
    // getResourceName gives the readable resource name, so the message names the missing view, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
