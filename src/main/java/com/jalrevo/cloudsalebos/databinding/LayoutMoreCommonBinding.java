/*
 * Binds R.layout.layout_more_common, whose LinearLayout root holds one ReceiveMoneyBtnRecycleView2
 * under R.id.functionRecyclerView. inflate builds the tree, can attach it to a parent, and then
 * calls bind. bind finds that one view and wraps it together with the root.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.ReceiveMoneyBtnRecycleView2;

public final class LayoutMoreCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a returned binding, because bind throws instead of building one without it.
   */
  @NonNull
  public final ReceiveMoneyBtnRecycleView2 functionRecyclerView;

  private LayoutMoreCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ReceiveMoneyBtnRecycleView2 functionRecyclerView) {
    this.rootView = rootView;
    this.functionRecyclerView = functionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_more_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreCommonBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.functionRecyclerView;
      // The result is cast to the custom view type on assignment, so a view of another class under
      // this ID throws ClassCastException rather than reaching the null check.
      ReceiveMoneyBtnRecycleView2 functionRecyclerView = rootView.findViewById(id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      return new LayoutMoreCommonBinding((LinearLayout) rootView, functionRecyclerView);
    }
    // Reached only when the single lookup fails, so the message always names functionRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
