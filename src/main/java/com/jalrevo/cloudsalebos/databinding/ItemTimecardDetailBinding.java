/*
 * Binds the item_timecard_detail layout, a LinearLayout holding an EditText, two ImageViews and
 * two TextViews, to public final fields. Both inflate overloads hand the new tree to bind. bind
 * looks up the five ids in order and either constructs the binding or throws for the first missing
 * id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemTimecardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view found under R.id.et_times must be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText etTimes;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemTimecardDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etTimes,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull TextView tvName,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.etTimes = etTimes;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvName = tvName;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimecardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimecardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; during inflation it is used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_timecard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimecardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run et_times, iv_add, iv_reduce, tv_name, tv_validity; the first null result ends the
    // block with id still set to that lookup's id.
    missingId: {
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

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemTimecardDetailBinding((LinearLayout) rootView, etTimes, ivAdd, ivReduce,
          tvName, tvValidity);
    }
    // Only reached after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
