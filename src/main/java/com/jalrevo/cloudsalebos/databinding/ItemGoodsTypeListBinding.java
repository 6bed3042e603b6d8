/*
 * Binds the item_goods_type_list layout, a LinearLayout row with a check box, three text views and
 * a line view, to public final fields. Callers get a binding from either inflate method, which
 * inflates the layout and passes the root to bind, or from bind on a root they already have. bind
 * looks up every child before construction, so a binding either has all five children or is never
 * created.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemGoodsTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as plain View, so bind accepts any view class under view_bg_line.
   */
  @NonNull
  public final View viewBgLine;

  private ItemGoodsTypeListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvBarCode, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull View viewBgLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvBarCode = tvBarCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewBgLine = viewBgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for inflation but attaching separately gives the root parent-based layout
    // params even when it is not added; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // With tv_num missing, cb_check, tv_bar_code and tv_name are found first, the break fires
      // with id still R.id.tv_num, and view_bg_line is never searched for.
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_bg_line;
      View viewBgLine = rootView.findViewById(id);
      if (viewBgLine == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root itself must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemGoodsTypeListBinding((LinearLayout) rootView, cbCheck, tvBarCode, tvName, tvNum,
          viewBgLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
