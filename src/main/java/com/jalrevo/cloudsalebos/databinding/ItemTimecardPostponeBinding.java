/*
 * Binds the item_timecard_postpone layout, a LinearLayout root with one button and seven text
 * views, to public final fields. inflate creates the tree, adds it to a parent if asked, and
 * passes it to bind; bind may also be called alone on an existing tree. bind finds each child by
 * id in a set order and throws NullPointerException naming the first one missing, so every
 * returned instance has all eight views set.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemTimecardPostponeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.bt_chooce, the same id name used by the other timecard item layouts here.
   */
  @NonNull
  public final Button btChooce;

  @NonNull
  public final TextView tvAmount;

  /**
   * A TextView like the other tv fields; this class only holds it and sets no text on it.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSpentCost;

  @NonNull
  public final TextView tvValidity;

  /**
   * Stores the views handed over by bind; nothing is checked here.
   */
  private ItemTimecardPostponeBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull TextView tvAmount, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvOrderno, @NonNull TextView tvRemainTimes, @NonNull TextView tvSpentCost,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.tvAmount = tvAmount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvOrderno = tvOrderno;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSpentCost = tvSpentCost;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimecardPostponeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimecardPostponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_timecard_postpone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimecardPostponeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, bt_chooce first and tv_validity last. If only tv_spent_cost is
    // missing, six lookups succeed, the seventh breaks, and the exception names tv_spent_cost.
    missingId: {
      id = R.id.bt_chooce;
      Button btChooce = rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = rootView.findViewById(id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = rootView.findViewById(id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_spent_cost;
      TextView tvSpentCost = rootView.findViewById(id);
      if (tvSpentCost == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type.
      return new ItemTimecardPostponeBinding((LinearLayout) rootView, btChooce, tvAmount, tvIndex,
          tvName, tvOrderno, tvRemainTimes, tvSpentCost, tvValidity);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
