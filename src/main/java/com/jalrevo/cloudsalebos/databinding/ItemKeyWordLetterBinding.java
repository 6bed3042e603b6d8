/*
 * Binds the item_key_word_letter layout, a LinearLayout root with a CheckBox and a RecyclerView,
 * through inflate and bind, and throws when either child is missing.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class ItemKeyWordLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShow;

  @NonNull
  public final RecyclerView rvContent;

  private ItemKeyWordLetterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShow,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.cbShow = cbShow;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyWordLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyWordLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root stays detached unless attachToParent is true, in which case parent must be
    // non-null for addView to succeed. Either way, the same root is passed to bind.
    View root = inflater.inflate(R.layout.item_key_word_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyWordLetterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cb_show is searched before rv_content, so if both are absent the exception names cb_show. A
    // missing rv_content is reported only when cb_show exists.
    missingId: {
      id = R.id.cb_show;
      CheckBox cbShow = rootView.findViewById(id);
      if (cbShow == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Both children are confirmed non-null before construction, so the fields never hold null.
      // The cast fails with a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemKeyWordLetterBinding((LinearLayout) rootView, cbShow, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
