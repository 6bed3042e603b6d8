/*
 * Binds the item_goods_tree_list layout, a LinearLayout row containing a check box, an image and
 * two text views, to public final fields. The inflate methods create that tree and pass its root
 * to bind. bind looks up the four children in order and either builds the binding or throws,
 * naming the first one absent.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemGoodsTreeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectTree;

  /**
   * The only image child, looked up under the id icon; its type in the layout must be ImageView
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  @NonNull
  public final TextView select;

  private ItemGoodsTreeListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectTree, @NonNull ImageView icon,
      @NonNull TextView idTreenodeLabel, @NonNull TextView select) {
    this.rootView = rootView;
    this.cbSelectTree = cbSelectTree;
    this.icon = icon;
    this.idTreenodeLabel = idTreenodeLabel;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_tree_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTreeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Four lookups run in a fixed order; should id_treenode_label be missing, cb_select_tree and
      // icon are found first, id is left as R.id.id_treenode_label and the break leads straight to
      // the throw, so select is never searched for.
      id = R.id.cb_select_tree;
      CheckBox cbSelectTree = rootView.findViewById(id);
      if (cbSelectTree == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      TextView idTreenodeLabel = rootView.findViewById(id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      return new ItemGoodsTreeListBinding((LinearLayout) rootView, cbSelectTree, icon,
          idTreenodeLabel, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
