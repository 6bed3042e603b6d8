/*
 * Binds the item_feature2 layout, whose root must be a LinearLayout, to its single tv_feature
 * TextView, and throws if that view is absent.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemFeature2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvFeature;

  private ItemFeature2Binding(LinearLayout rootView, TextView tvFeature) {
    this.rootView = rootView;
    this.tvFeature = tvFeature;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFeature2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeature2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching happens afterwards only when the
    // flag is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_feature2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeature2Binding bind(View rootView) {
    // With one lookup there is no labeled block: the null check and the throw name R.id.tv_feature
    // directly.
    TextView tvFeature = (TextView) rootView.findViewById(R.id.tv_feature);
    if (tvFeature == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_feature);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the given view is not a LinearLayout.
    return new ItemFeature2Binding((LinearLayout) rootView, tvFeature);
  }
}
