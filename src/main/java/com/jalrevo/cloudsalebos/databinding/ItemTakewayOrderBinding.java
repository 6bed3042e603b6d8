/*
 * Binds the item_takeway_order layout to typed fields so callers reach each widget without their
 * own lookups; the layout is a LinearLayout root holding two buttons and eight text views. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing view to
 * bind. Both paths end in bind, which finds each child by id and builds one instance. All fields
 * are final and set once in the private constructor, so an instance keeps the views from the tree
 * it was bound to.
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

public final class ItemTakewayOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it so callers can place it in a list row or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final Button btRefuse;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderno;

  /**
   * Separate from tvOrderTime: this field is looked up by R.id.tv_ordertime and the other by
   * R.id.tv_order_time, so the layout must carry both ids.
   */
  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPtCommercial;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances only come from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemTakewayOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btAccept,
      @NonNull Button btRefuse, @NonNull TextView tvAddress, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderno, @NonNull TextView tvOrdertime,
      @NonNull TextView tvPhone, @NonNull TextView tvPtCommercial, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btRefuse = btRefuse;
    this.tvAddress = tvAddress;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvOrderno = tvOrderno;
    this.tvOrdertime = tvOrdertime;
    this.tvPhone = tvPhone;
    this.tvPtCommercial = tvPtCommercial;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakewayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakewayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the returned
    // root is the layout itself rather than the parent; the parent still supplies layout params.
    // Attaching is done by hand below, and passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_takeway_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakewayOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before calling findViewById, which searches rootView and its descendants.
    // For example, if tv_phone is absent, id still holds R.id.tv_phone when the break reaches the
    // throw below.
    missingId: {
      id = R.id.bt_accept;
      Button btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_refuse;
      Button btRefuse = rootView.findViewById(id);
      if (btRefuse == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = rootView.findViewById(id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = rootView.findViewById(id);
      if (tvOrdertime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pt_commercial;
      TextView tvPtCommercial = rootView.findViewById(id);
      if (tvPtCommercial == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is given a view from another layout.
      return new ItemTakewayOrderBinding((LinearLayout) rootView, btAccept, btRefuse, tvAddress,
          tvOrderTime, tvOrderType, tvOrderno, tvOrdertime, tvPhone, tvPtCommercial, tvUserName);
    }
    // Turns the numeric id into its resource name so the exception names the missing view; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
