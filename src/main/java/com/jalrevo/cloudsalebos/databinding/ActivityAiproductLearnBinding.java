/*
 * Holds typed references to the activity_aiproduct_learn layout: a LinearLayout root and eleven
 * children. The children are a ConstraintLayout, three ImageViews, an RBCallbkRecyclerView and six
 * TextViews. inflate produces the root and passes it to bind. bind looks up each child by ID and
 * builds the binding only when all eleven are present. Otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class ActivityAiproductLearnBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; it is the same view object that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProItem;

  @NonNull
  public final ImageView imgFramelayout;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RBCallbkRecyclerView, so the view with ID rv_aipz must be that class or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final RBCallbkRecyclerView rvAipz;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvProCode;

  @NonNull
  public final TextView tvProSellprice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPzxx;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind after all eleven lookups have returned non-null
   * views.
   */
  private ActivityAiproductLearnBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProItem, @NonNull ImageView imgFramelayout,
      @NonNull ImageView imgPro, @NonNull ImageView ivBack, @NonNull RBCallbkRecyclerView rvAipz,
      @NonNull TextView tvClear, @NonNull TextView tvProCode, @NonNull TextView tvProSellprice,
      @NonNull TextView tvProductName, @NonNull TextView tvPzxx, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clProItem = clProItem;
    this.imgFramelayout = imgFramelayout;
    this.imgPro = imgPro;
    this.ivBack = ivBack;
    this.rvAipz = rvAipz;
    this.tvClear = tvClear;
    this.tvProCode = tvProCode;
    this.tvProSellprice = tvProSellprice;
    this.tvProductName = tvProductName;
    this.tvPzxx = tvPzxx;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiproductLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiproductLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step, so the layout root,
    // not parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_aiproduct_learn, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiproductLearnBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.clProItem;
      ConstraintLayout clProItem = rootView.findViewById(id);
      if (clProItem == null) {
        break missingId;
      }

      id = R.id.img_framelayout;
      ImageView imgFramelayout = rootView.findViewById(id);
      if (imgFramelayout == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = rootView.findViewById(id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_aipz;
      // A view with this ID but of another class makes the implicit cast throw ClassCastException,
      // not take the missing-ID path.
      RBCallbkRecyclerView rvAipz = rootView.findViewById(id);
      if (rvAipz == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_pro_code;
      TextView tvProCode = rootView.findViewById(id);
      if (tvProCode == null) {
        break missingId;
      }

      id = R.id.tv_pro_sellprice;
      TextView tvProSellprice = rootView.findViewById(id);
      if (tvProSellprice == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_pzxx;
      TextView tvPzxx = rootView.findViewById(id);
      if (tvPzxx == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only once all eleven lookups have succeeded.
      return new ActivityAiproductLearnBinding((LinearLayout) rootView, clProItem, imgFramelayout,
          imgPro, ivBack, rvAipz, tvClear, tvProCode, tvProSellprice, tvProductName, tvPzxx,
          tvSave);
    }
    // id holds the first failing ID here. For example, it is R.id.img_pro if clProItem and
    // img_framelayout were found but img_pro was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
