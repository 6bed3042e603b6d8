/*
 * Gives typed access to the dialog_select_goods layout, whose LinearLayout root holds ten required
 * children. Among them are a search field, a check box, a plain RecyclerView and an
 * RBCallbkRecyclerView. inflate reads the layout and hands the root to bind, which resolves each
 * child by id in a fixed order. bind either returns one instance with all views in final fields or
 * throws on the first id it cannot find.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class DialogSelectGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; stored as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final RBCallbkRecyclerView recycleView;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private DialogSelectGoodsBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSearch, @NonNull Button btSure, @NonNull CheckBox cbCheck,
      @NonNull EditText etInputContent, @NonNull ImageView ivClose, @NonNull ImageView ivKeybord,
      @NonNull RBCallbkRecyclerView recycleView, @NonNull RecyclerView rvGoodsType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSearch = btSearch;
    this.btSure = btSure;
    this.cbCheck = cbCheck;
    this.etInputContent = etInputContent;
    this.ivClose = ivClose;
    this.ivKeybord = ivKeybord;
    this.recycleView = recycleView;
    this.rvGoodsType = rvGoodsType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup first stores its id, so on a break id names the missing view; if
    // et_input_content is absent, bt_cancel through cb_check succeed and the exception names
    // et_input_content.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_keybord;
      ImageView ivKeybord = rootView.findViewById(id);
      if (ivKeybord == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The assignment casts to RBCallbkRecyclerView; a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      RBCallbkRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = rootView.findViewById(id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new DialogSelectGoodsBinding((LinearLayout) rootView, btCancel, btSearch, btSure,
          cbCheck, etInputContent, ivClose, ivKeybord, recycleView, rvGoodsType, tvTitle);
    }
    // Only reached by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
