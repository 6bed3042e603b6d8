/*
 * Binds the fragment_pack_goods_info layout, whose root is a LinearLayout, to one TextView with id
 * cb_discount and one RBCallbkRecyclerView with id recycleView. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up both ids in order and throws, naming the first
 * absent one; otherwise it builds the instance with both fields non-null.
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
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class FragmentPackGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView whatever its id suggests; bind's lookup assigns it as a TextView, so
   * callers can only use TextView methods on it.
   */
  @NonNull
  public final TextView cbDiscount;

  @NonNull
  public final RBCallbkRecyclerView recycleView;

  private FragmentPackGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbDiscount, @NonNull RBCallbkRecyclerView recycleView) {
    this.rootView = rootView;
    this.cbDiscount = cbDiscount;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent; a true
    // flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pack_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackGoodsInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // cb_discount is checked first, so if both views are absent the error names cb_discount.
      id = R.id.cb_discount;
      TextView cbDiscount = rootView.findViewById(id);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RBCallbkRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentPackGoodsInfoBinding((LinearLayout) rootView, cbDiscount, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
