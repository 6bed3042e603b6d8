/*
 * Binds the ai_shop_bottom layout: an EditText, two image views and two text views under a
 * LinearLayout root. The inflate overloads create the layout and hand it to bind. bind looks the
 * five children up by id in order and returns a binding only when all five exist. Otherwise it
 * throws a NullPointerException naming the first one not found.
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

public final class AiShopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivKeyBord;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSearch;

  private AiShopBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivKeyBord, @NonNull ImageView ivSearch, @NonNull TextView tvAllSelect,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivKeyBord = ivKeyBord;
    this.ivSearch = ivSearch;
    this.tvAllSelect = tvAllSelect;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiShopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiShopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added to parent afterwards only on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.ai_shop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiShopBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to it. For example, if iv_search is
    // absent, et_search and iv_key_bord are found, and the message names iv_search. Later ids are
    // never checked.
    missingId: {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and fails with ClassCastException otherwise.
      return new AiShopBottomBinding((LinearLayout) rootView, etSearch, ivKeyBord, ivSearch,
          tvAllSelect, tvSearch);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
