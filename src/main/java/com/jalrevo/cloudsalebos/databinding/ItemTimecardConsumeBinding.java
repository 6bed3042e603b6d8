/*
 * Binds the item_timecard_consume layout to eleven typed widgets under a LinearLayout root: a
 * button, an editable count field, two image views and seven text views. Callers get an instance
 * from inflate, which builds the tree and passes it on, or from bind directly when the tree
 * already exists. bind resolves every child by id in a fixed sequence and stops at the first
 * missing one with a NullPointerException, so a returned binding has every field set. The fields
 * are final and are never reassigned after construction.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemTimecardConsumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooce;

  /**
   * The only EditText here, looked up by R.id.et_times; the view under that id must be an
   * EditText, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etTimes;

  /**
   * ivAdd and ivReduce are plain ImageView fields; this class sets no listeners on them or on any
   * other view.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvClerk;

  @NonNull
  public final TextView tvHaveConsumed;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvTotalTimes;

  @NonNull
  public final TextView tvValidity;

  /**
   * Takes views that bind has already checked are non-null; the constructor itself only stores
   * them.
   */
  private ItemTimecardConsumeBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull EditText etTimes, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull TextView tvClerk, @NonNull TextView tvHaveConsumed, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNumber, @NonNull TextView tvRemainTimes,
      @NonNull TextView tvTotalTimes, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.etTimes = etTimes;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvClerk = tvClerk;
    this.tvHaveConsumed = tvHaveConsumed;
    this.tvItemName = tvItemName;
    this.tvItemNumber = tvItemNumber;
    this.tvRemainTimes = tvRemainTimes;
    this.tvTotalTimes = tvTotalTimes;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimecardConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimecardConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root pointing at the layout; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_timecard_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimecardConsumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eleven lookups run in the order of the constructor parameters. For example, if iv_add
    // and tv_clerk are both absent, id holds R.id.iv_add at the break, and that is the name
    // reported.
    missingId: {
      id = R.id.bt_chooce;
      Button btChooce = rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.et_times;
      EditText etTimes = rootView.findViewById(id);
      if (etTimes == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_clerk;
      TextView tvClerk = rootView.findViewById(id);
      if (tvClerk == null) {
        break missingId;
      }

      id = R.id.tv_have_consumed;
      TextView tvHaveConsumed = rootView.findViewById(id);
      if (tvHaveConsumed == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = rootView.findViewById(id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = rootView.findViewById(id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new ItemTimecardConsumeBinding((LinearLayout) rootView, btChooce, etTimes, ivAdd,
          ivReduce, tvClerk, tvHaveConsumed, tvItemName, tvItemNumber, tvRemainTimes, tvTotalTimes,
          tvValidity);
    }
    // Converts the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
