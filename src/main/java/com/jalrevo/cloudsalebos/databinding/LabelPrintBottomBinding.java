/*
 * Binds the label_print_bottom layout to one EditText, two ImageViews and three TextViews under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which looks up the six
 * children by id in a fixed order. The binding is built only when all six are found; otherwise the
 * first missing id is reported in a NullPointerException.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Binding class which is used to access {@code label_print_bottom} layout resources by id.
 */
@SuppressWarnings("unused")
public final class LabelPrintBottomBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot for callers that place the whole tree.
   */
  private final LinearLayout rootView;

  /**
   * {@code #id.et_search}
   */
  @NonNull
  public final EditText etSearch;

  /**
   * {@code #id.iv_key_bord}
   */
  @NonNull
  public final ImageView ivKeyBord;

  /**
   * {@code #id.iv_search}
   */
  @NonNull
  public final ImageView ivSearch;

  /**
   * {@code #id.tv_allSelect}
   */
  @NonNull
  public final TextView tvAllSelect;

  /**
   * {@code #id.tv_improtShop}
   */
  @NonNull
  public final TextView tvImprotShop;

  /**
   * {@code #id.tv_isSelect}
   */
  @NonNull
  public final TextView tvIsSelect;

  /**
   * Private and unchecked, so every instance comes from bind after each view has been confirmed.
   */
  private LabelPrintBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivKeyBord, @NonNull ImageView ivSearch, @NonNull TextView tvAllSelect,
      @NonNull TextView tvImprotShop, @NonNull TextView tvIsSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivKeyBord = ivKeyBord;
    this.ivSearch = ivSearch;
    this.tvAllSelect = tvAllSelect;
    this.tvImprotShop = tvImprotShop;
    this.tvIsSelect = tvIsSelect;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the result is not attached anywhere.
   */
  @NonNull
  public static LabelPrintBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LabelPrintBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own top view; with attachment the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.label_print_bottom, parent, false);
    // Manual attachment keeps the reference to the inflated root intact for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_search, iv_key_bord, iv_search, tv_allSelect, tv_improtShop and tv_isSelect in that
   * order. rootView must be a LinearLayout.
   */
  @NonNull
  public static LabelPrintBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out of this block carries the current id to the throw below instead of constructing
    // the binding.
    missingId: {
      // id is updated before each lookup. If et_search is missing, the first check breaks at once
      // with id equal to R.id.et_search, and none of the other five are searched.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_key_bord;
      ImageView ivKeyBord = rootView.findViewById(id);
      if (ivKeyBord == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_allSelect;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_improtShop;
      TextView tvImprotShop = rootView.findViewById(id);
      if (tvImprotShop == null) {
        break missingId;
      }

      id = R.id.tv_isSelect;
      TextView tvIsSelect = rootView.findViewById(id);
      if (tvIsSelect == null) {
        break missingId;
      }

      // All six views were found. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new LabelPrintBottomBinding((LinearLayout) rootView, etSearch, ivKeyBord, ivSearch,
          tvAllSelect, tvImprotShop, tvIsSelect);
    }
    // Looks up the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception names only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
