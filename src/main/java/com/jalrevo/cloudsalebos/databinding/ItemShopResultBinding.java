/*
 * Binds the item_shop_result layout, which has a RelativeLayout root, to two ImageViews, three
 * TextViews and a RelativeLayout found under the ID root. inflate creates the tree and passes it
 * to bind. bind finds each ID in turn and builds the instance only if all six are present;
 * otherwise it throws NullPointerException naming the first missing ID.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemShopResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plu;

  @NonNull
  public final TextView price;

  /**
   * Found by findViewById, which also matches the view it is called on. This is the same object as
   * rootView when the root layout itself carries the root ID; otherwise it is a descendant.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemShopResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivNum, @NonNull TextView name, @NonNull TextView plu,
      @NonNull TextView price, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivNum = ivNum;
    this.name = name;
    this.plu = plu;
    this.price = price;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. This overload adds the view itself, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This ID is written ivNum, unlike the snake_case iv_image above, and the layout must use
      // exactly that name for the lookup to succeed.
      id = R.id.ivNum;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plu;
      TextView plu = rootView.findViewById(id);
      if (plu == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all IDs are found, so a different root type
      // throws ClassCastException at this point.
      return new ItemShopResultBinding((RelativeLayout) rootView, ivImage, ivNum, name, plu, price,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
