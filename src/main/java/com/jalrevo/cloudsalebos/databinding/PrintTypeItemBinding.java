/*
 * Binds one print_type_item row layout. It looks up a container, two images and a name text under
 * a LinearLayout root. Binding either returns an object with all four children set or throws a
 * NullPointerException naming the first id that was not found. Both inflate paths end in bind, and
 * bind also accepts an already built view of this layout directly.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class PrintTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clType1;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView imgselect;

  @NonNull
  public final TextView tvPrintName;

  private PrintTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clType1,
      @NonNull ImageView imgPrint, @NonNull ImageView imgselect,
      @NonNull TextView tvPrintName) {
    this.rootView = rootView;
    this.clType1 = clType1;
    this.imgPrint = imgPrint;
    this.imgselect = imgselect;
    this.tvPrintName = tvPrintName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.print_type_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since the view is attached here
      // rather than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintTypeItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are absent the error names cl_type1 before
    // img_print, and so on.
    missingId: {
      id = R.id.cl_type1;
      LinearLayout clType1 = rootView.findViewById(R.id.cl_type1);
      if (clType1 == null) {
        break missingId;
      }

      id = R.id.img_print;
      ImageView imgPrint = rootView.findViewById(R.id.img_print);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.imgselect;
      ImageView imgselect = rootView.findViewById(R.id.imgselect);
      if (imgselect == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      TextView tvPrintName = rootView.findViewById(R.id.tv_print_name);
      if (tvPrintName == null) {
        break missingId;
      }

      // This cast sits outside any null check. A root that is not a LinearLayout throws
      // ClassCastException after all four lookups pass.
      return new PrintTypeItemBinding((LinearLayout) rootView, clType1, imgPrint, imgselect,
          tvPrintName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
