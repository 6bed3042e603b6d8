/*
 * Gives typed access to the nine controls of the item_product_convert layout: a Button, an
 * EditText, two ImageViews and five TextViews. inflate creates the tree from that layout, attaches
 * it to a parent only when asked, and passes the root to bind. bind resolves each child by ID in a
 * fixed order and reaches the private constructor only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent ID. The root must be a LinearLayout, since bind
 * casts it.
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

public final class ItemProductConvertBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooce;

  @NonNull
  public final EditText etConvertAmount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNo;

  @NonNull
  public final TextView tvNeedPoint;

  @NonNull
  public final TextView tvStartTime;

  private ItemProductConvertBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull EditText etConvertAmount, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull TextView tvEndTime, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNo,
      @NonNull TextView tvNeedPoint, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.etConvertAmount = etConvertAmount;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvEndTime = tvEndTime;
    this.tvGiftName = tvGiftName;
    this.tvGiftNo = tvGiftNo;
    this.tvNeedPoint = tvNeedPoint;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root; attaching by hand afterwards
    // keeps bind working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.item_product_convert, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductConvertBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    // Nine lookups run in a fixed order and the first null stops the rest; for example, with
    // iv_add missing, id is R.id.iv_add when the block exits, and the views after it are never
    // looked up.
    missingId: {
      id = R.id.bt_chooce;
      Button btChooce = (Button) rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.et_convert_amount;
      EditText etConvertAmount = (EditText) rootView.findViewById(id);
      if (etConvertAmount == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = (ImageView) rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_no;
      TextView tvGiftNo = (TextView) rootView.findViewById(id);
      if (tvGiftNo == null) {
        break missingId;
      }

      id = R.id.tv_need_point;
      TextView tvNeedPoint = (TextView) rootView.findViewById(id);
      if (tvNeedPoint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemProductConvertBinding((LinearLayout) rootView, btChooce, etConvertAmount,
          ivAdd, ivReduce, tvEndTime, tvGiftName, tvGiftNo, tvNeedPoint, tvStartTime);
    }
    // The numeric ID becomes its package:type/entry resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
