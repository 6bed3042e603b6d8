/*
 * Binds the item_letter_key_word layout, whose root is itself a Button; inflate hands the root to
 * bind, and bind wraps that single view with no child lookups.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemLetterKeyWordBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btTitle;

  private ItemLetterKeyWordBinding(@NonNull Button rootView, @NonNull Button btTitle) {
    this.rootView = rootView;
    this.btTitle = btTitle;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterKeyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterKeyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter_key_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterKeyWordBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java, so nothing else here would reject
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btTitle and the root are the same Button object; the cast throws ClassCastException if the
    // root is another type.
    Button btTitle = (Button) rootView;

    return new ItemLetterKeyWordBinding((Button) rootView, btTitle);
  }
}
