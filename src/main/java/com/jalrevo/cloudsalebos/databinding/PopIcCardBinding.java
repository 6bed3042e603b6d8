/*
 * Binds R.layout.pop_ic_card, a LinearLayout root with two TextViews found by ID. inflate builds
 * the tree, can attach it to a parent, and then calls bind. bind checks both views before building
 * the binding, so a returned binding has no null field.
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

public final class PopIcCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_delete_card; a view of a class other than TextView there fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView tvDeleteCard;

  @NonNull
  public final TextView tvWriteCard;

  private PopIcCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeleteCard,
      @NonNull TextView tvWriteCard) {
    this.rootView = rootView;
    this.tvDeleteCard = tvDeleteCard;
    this.tvWriteCard = tvWriteCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIcCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only supplies layout params; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_ic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIcCardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // tv_delete_card is looked up first, so when both views are missing the exception names
      // tv_delete_card.
      id = R.id.tv_delete_card;
      TextView tvDeleteCard = rootView.findViewById(id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      id = R.id.tv_write_card;
      TextView tvWriteCard = rootView.findViewById(id);
      if (tvWriteCard == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new PopIcCardBinding((LinearLayout) rootView, tvDeleteCard, tvWriteCard);
    }
    // Turns the recorded ID into its full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
