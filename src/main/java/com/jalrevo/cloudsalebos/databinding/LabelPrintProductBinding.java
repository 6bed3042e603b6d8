/*
 * Wraps the label_print_product layout, whose root is a LinearLayout, and gives typed access to
 * its three TextViews. Both inflate overloads build the view tree and end in bind. Callers can
 * also pass an already inflated view straight to bind. bind resolves every child before the
 * private constructor runs, so a built instance never holds a null view.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class LabelPrintProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvClear;

  public final TextView tvPrint;

  public final TextView tvPrintNum;

  private LabelPrintProductBinding(LinearLayout rootView, TextView tvClear,
      TextView tvPrint, TextView tvPrintNum) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvPrint = tvPrint;
    this.tvPrintNum = tvPrintNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LabelPrintProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LabelPrintProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params. Attaching is done by
    // hand afterwards, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.label_print_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LabelPrintProductBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = (TextView) rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_printNum;
      TextView tvPrintNum = (TextView) rootView.findViewById(id);
      if (tvPrintNum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new LabelPrintProductBinding((LinearLayout) rootView, tvClear, tvPrint, tvPrintNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
