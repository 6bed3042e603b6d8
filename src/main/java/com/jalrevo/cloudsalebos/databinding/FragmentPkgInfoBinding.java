/*
 * Wraps the pkg-info layout, rooted at a LinearLayout, that holds a text view and an
 * RBCallbkRecyclerView. Both inflate overloads build the layout and pass it to bind. bind finds
 * both children by id or throws, so the fields of a returned instance are never null.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class FragmentPkgInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so bind accepts any TextView or subclass under cb_discount.
   */
  @NonNull
  public final TextView cbDiscount;

  @NonNull
  public final RBCallbkRecyclerView recycleView;

  private FragmentPkgInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cbDiscount,
      @NonNull RBCallbkRecyclerView recycleView) {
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
  public static FragmentPkgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView by hand, so the returned root is the
    // layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pkg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkgInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cb_discount;
      TextView cbDiscount = (TextView) rootView.findViewById(id);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The cast requires this exact custom type; a plain RecyclerView under this id throws
      // ClassCastException.
      RBCallbkRecyclerView recycleView = (RBCallbkRecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even though both children were found.
      return new FragmentPkgInfoBinding((LinearLayout) rootView, cbDiscount, recycleView);
    }
    // The id still holds whichever lookup broke out, so cb_discount is reported first if both
    // children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
