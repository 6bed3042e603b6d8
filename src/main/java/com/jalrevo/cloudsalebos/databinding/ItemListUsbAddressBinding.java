/*
 * Binds the item_list_usb_address layout, whose root is a single TextView; tvMemberType is that
 * root, so both accessors reach the same view and bind performs no child lookups.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemListUsbAddressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMemberType;

  private ItemListUsbAddressBinding(@NonNull TextView rootView, @NonNull TextView tvMemberType) {
    this.rootView = rootView;
    this.tvMemberType = tvMemberType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUsbAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUsbAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root parent-based LayoutParams while
    // keeping it the return value; addView then attaches it only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_usb_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUsbAddressBinding bind(@NonNull View rootView) {
    // Guards the null case explicitly, since casting null would succeed and let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvMemberType = (TextView) rootView;

    return new ItemListUsbAddressBinding((TextView) rootView, tvMemberType);
  }
}
