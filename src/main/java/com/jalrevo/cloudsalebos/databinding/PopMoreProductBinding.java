/*
 * Binds R.layout.pop_more_product, a LinearLayout root with two TextViews found by ID. inflate
 * builds the tree, can attach it to a parent, and then calls bind. bind checks both TextViews
 * before the private constructor stores them, and it throws rather than return a binding with a
 * missing view.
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

public final class PopMoreProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_memo; a view of another class under that ID fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvTaste;

  private PopMoreProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMemo,
      @NonNull TextView tvTaste) {
    this.rootView = rootView;
    this.tvMemo = tvMemo;
    this.tvTaste = tvTaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_more_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreProductBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // tv_memo is checked before tv_taste, so when both are missing the exception names tv_memo.
      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_taste;
      TextView tvTaste = rootView.findViewById(id);
      if (tvTaste == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new PopMoreProductBinding((LinearLayout) rootView, tvMemo, tvTaste);
    }
    // Converts the recorded ID into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
