/*
 * Wraps the ai_shop_tiptext layout, which exposes no child views, only its LinearLayout root. Both
 * inflate overloads end in bind.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class AiShopTiptextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AiShopTiptextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiShopTiptextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiShopTiptextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_shop_tiptext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiShopTiptextBinding bind(@NonNull View rootView) {
    // No lookup runs here that would fail on a null view, and casting null succeeds. Without this
    // check, a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails with ClassCastException.
    return new AiShopTiptextBinding((LinearLayout) rootView);
  }
}
