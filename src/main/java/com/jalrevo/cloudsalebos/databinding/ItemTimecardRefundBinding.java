/*
 * Binds the item_timecard_refund layout, a LinearLayout with a button, an EditText, two ImageViews
 * and four TextViews, to public final fields. Either inflate overload builds the tree and passes
 * it to bind, and bind can also be used on a tree inflated elsewhere. bind looks up all eight ids
 * in a fixed order and returns an instance only when each one is present. Otherwise it throws
 * NullPointerException with the resource name of the first absent id.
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

public final class ItemTimecardRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooce;

  /**
   * Found by R.id.et_times and typed EditText, so the layout view under that id must be an
   * EditText.
   */
  @NonNull
  public final EditText etTimes;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Set from R.id.iv_reduce; this class attaches no behaviour to it or to ivAdd.
   */
  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only bind calls this, and only after all eight lookups have returned non-null views.
   */
  private ItemTimecardRefundBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull EditText etTimes, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull TextView tvName, @NonNull TextView tvRemainTimes, @NonNull TextView tvSinglePrice,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.etTimes = etTimes;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvName = tvName;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSinglePrice = tvSinglePrice;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimecardRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimecardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root equal to the layout; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timecard_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimecardRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is bt_chooce, et_times, iv_add, iv_reduce, tv_name, tv_remain_times,
    // tv_single_price, tv_validity. If tv_single_price is missing, six lookups succeed, the
    // seventh breaks, and the message names tv_single_price.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = rootView.findViewById(id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = rootView.findViewById(id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemTimecardRefundBinding((LinearLayout) rootView, btChooce, etTimes, ivAdd,
          ivReduce, tvName, tvRemainTimes, tvSinglePrice, tvValidity);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
