/*
 * Gives typed access to the views of the item_product_repertory layout: six TextViews and two
 * plain Views. inflate builds the layout and passes its root to bind. bind looks up all eight by
 * id and returns a binding only when none is absent. The first absent id stops bind with a
 * NullPointerException that carries that id's resource name. getRoot returns the LinearLayout root
 * that bind was given.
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

public final class ItemProductRepertoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvHasCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTakeCount;

  /**
   * viewColor and viewSize are typed View because bind stores them without a cast, so any view
   * class under view_color or view_size is accepted.
   */
  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewSize;

  /**
   * Private; only bind constructs the binding, and only after all eight lookups return non-null.
   */
  private ItemProductRepertoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull TextView tvHasCount, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTakeCount, @NonNull View viewColor,
      @NonNull View viewSize) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvHasCount = tvHasCount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTakeCount = tvTakeCount;
    this.viewColor = viewColor;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRepertoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRepertoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root for bind, while parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_product_repertory, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRepertoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six TextViews are checked before the two plain views; if tv_color and view_size are both
    // missing, the message names tv_color.
    missingId: {
      id = R.id.tv_color;
      // A view under this id that is not a TextView leads to a ClassCastException rather than the
      // missing-view error.
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_has_count;
      TextView tvHasCount = (TextView) rootView.findViewById(id);
      if (tvHasCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_take_count;
      TextView tvTakeCount = (TextView) rootView.findViewById(id);
      if (tvTakeCount == null) {
        break missingId;
      }

      id = R.id.view_color;
      // No cast, so this lookup fails only when no view carries the id.
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.view_size;
      View viewSize = rootView.findViewById(id);
      if (viewSize == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a LinearLayout fails here even though
      // every child was found.
      return new ItemProductRepertoryBinding((LinearLayout) rootView, tvColor, tvHasCount, tvIndex,
          tvName, tvSize, tvTakeCount, viewColor, viewSize);
    }
    // id is the id whose lookup returned null, since each step sets id before its lookup and
    // breaks right after a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
