/*
 * Binds the view tree of R.layout.layout_label_top to typed fields. inflate builds the tree, can
 * add it to a parent, and then calls bind. bind looks up ten child views by ID and gives them,
 * with the root, to the private constructor. Those views are three plain Views, one LinearLayout
 * and six TextViews. All ten must be present or bind throws, so a returned binding has no null
 * fields.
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

public final class LayoutLabelTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under R.id.line_hsName, and callers need a
   * cast to use widget-specific methods.
   */
  @NonNull
  public final View lineHsName;

  @NonNull
  public final View lineHscode;

  @NonNull
  public final View lineStore;

  /**
   * The only container among the bound children; a view of another class under R.id.ll_inStorage
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout llInStorage;

  @NonNull
  public final TextView tvHsName;

  @NonNull
  public final TextView tvHscode;

  /**
   * Looked up by R.id.tvNull, spelled without the underscore the other IDs use, so the ID in the
   * layout must match that spelling exactly.
   */
  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvSingName;

  @NonNull
  public final TextView tvSingTime;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so a binding can only come from bind after every lookup has succeeded.
   */
  private LayoutLabelTopBinding(@NonNull LinearLayout rootView, @NonNull View lineHsName,
      @NonNull View lineHscode, @NonNull View lineStore, @NonNull LinearLayout llInStorage,
      @NonNull TextView tvHsName, @NonNull TextView tvHscode, @NonNull TextView tvNull,
      @NonNull TextView tvSingName, @NonNull TextView tvSingTime, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.lineHsName = lineHsName;
    this.lineHscode = lineHscode;
    this.lineStore = lineStore;
    this.llInStorage = llInStorage;
    this.tvHsName = tvHsName;
    this.tvHscode = tvHscode;
    this.tvNull = tvNull;
    this.tvSingName = tvSingName;
    this.tvSingTime = tvSingTime;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and without container layout params.
   */
  @NonNull
  public static LayoutLabelTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_label_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelTopBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // Lookups run in field order and the first null breaks to the throw below; if line_hsName and
    // tv_store_name are both missing, the message names line_hsName.
    missingId: {
      id = R.id.line_hsName;
      View lineHsName = rootView.findViewById(id);
      if (lineHsName == null) {
        break missingId;
      }

      id = R.id.line_hscode;
      View lineHscode = rootView.findViewById(id);
      if (lineHscode == null) {
        break missingId;
      }

      id = R.id.line_store;
      View lineStore = rootView.findViewById(id);
      if (lineStore == null) {
        break missingId;
      }

      id = R.id.ll_inStorage;
      // findViewById's result is cast on assignment, so a non-LinearLayout under this ID throws
      // ClassCastException before the null check.
      LinearLayout llInStorage = rootView.findViewById(id);
      if (llInStorage == null) {
        break missingId;
      }

      id = R.id.tv_hsName;
      TextView tvHsName = rootView.findViewById(id);
      if (tvHsName == null) {
        break missingId;
      }

      id = R.id.tv_hscode;
      TextView tvHscode = rootView.findViewById(id);
      if (tvHscode == null) {
        break missingId;
      }

      id = R.id.tvNull;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_singName;
      TextView tvSingName = rootView.findViewById(id);
      if (tvSingName == null) {
        break missingId;
      }

      id = R.id.tv_singTime;
      TextView tvSingTime = rootView.findViewById(id);
      if (tvSingTime == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws.
      return new LayoutLabelTopBinding((LinearLayout) rootView, lineHsName, lineHscode, lineStore,
          llInStorage, tvHsName, tvHscode, tvNull, tvSingName, tvSingTime, tvStoreName);
    }
    // Gives the full package:id/entry name of the ID recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
