/*
 * Binds the item_select_product_by_snflag layout, a LinearLayout root holding one Button and two
 * TextViews. inflate loads it and passes the root to bind. bind looks up bt_chooce, tv_index and
 * tv_snNo in that order and throws NullPointerException naming the first ID absent. The private
 * constructor runs only once all three are found.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemSelectProductBySnflagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooce;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSnNo;

  /**
   * Reached only from bind, with all three views already checked for null.
   */
  private ItemSelectProductBySnflagBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChooce, @NonNull TextView tvIndex, @NonNull TextView tvSnNo) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.tvIndex = tvIndex;
    this.tvSnNo = tvSnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProductBySnflagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductBySnflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves any attaching to the addView call below and keeps root as the layout's
    // top view. A null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_select_product_by_snflag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductBySnflagBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A view with this ID that is not a Button fails the implicit cast with ClassCastException
      // rather than reaching the null check.
      id = R.id.bt_chooce;
      Button btChooce = rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_snNo;
      TextView tvSnNo = rootView.findViewById(id);
      if (tvSnNo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemSelectProductBySnflagBinding((LinearLayout) rootView, btChooce, tvIndex,
          tvSnNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
