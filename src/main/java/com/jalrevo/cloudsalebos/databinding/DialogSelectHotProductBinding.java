/*
 * Gives typed access to the dialog_select_hot_product layout, which, unlike the other layouts
 * bound here, has a RelativeLayout root. Its fifteen required children include four buttons, a
 * search field, a check box and two recycler views. They also include the nested containers
 * ll_container, ll_show2, ll_show3 and rl_show1. inflate reads the layout and passes the root to
 * bind, which checks every child by id and throws on the first missing one. Otherwise bind builds
 * a single instance with all views in final fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class DialogSelectHotProductBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns it with that type, while
   * callers holding only the ViewBinding interface see a View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btChangeMember;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final RecyclerView goodsTypeRecycleView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llShow2;

  @NonNull
  public final LinearLayout llShow3;

  @NonNull
  public final RBCallbkRecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlShow1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all fifteen lookups returned non-null.
   */
  private DialogSelectHotProductBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCancel, @NonNull Button btChangeMember, @NonNull Button btConfirm,
      @NonNull Button btQuery, @NonNull CheckBox cbCheck, @NonNull EditText etInputContent,
      @NonNull RecyclerView goodsTypeRecycleView, @NonNull ImageView ivClose,
      @NonNull ImageView ivKeybord, @NonNull LinearLayout llContainer, @NonNull LinearLayout llShow2,
      @NonNull LinearLayout llShow3, @NonNull RBCallbkRecyclerView recycleView,
      @NonNull RelativeLayout rlShow1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btChangeMember = btChangeMember;
    this.btConfirm = btConfirm;
    this.btQuery = btQuery;
    this.cbCheck = cbCheck;
    this.etInputContent = etInputContent;
    this.goodsTypeRecycleView = goodsTypeRecycleView;
    this.ivClose = ivClose;
    this.ivKeybord = ivKeybord;
    this.llContainer = llContainer;
    this.llShow2 = llShow2;
    this.llShow3 = llShow3;
    this.recycleView = recycleView;
    this.rlShow1 = rlShow1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root below and then needs a
    // non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHotProductBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that failed. With fifteen
    // checks in this fixed order, the first absent id is reported: if both bt_query and rl_show1
    // are missing, bt_query is reported and rl_show1 is never looked up.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_change_member;
      Button btChangeMember = rootView.findViewById(id);
      if (btChangeMember == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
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

      id = R.id.goods_type_recycleView;
      RecyclerView goodsTypeRecycleView = rootView.findViewById(id);
      if (goodsTypeRecycleView == null) {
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

      id = R.id.ll_container;
      // ll_container, ll_show2 and ll_show3 must be LinearLayouts and rl_show1 a RelativeLayout; a
      // view of another type under one of these ids throws ClassCastException at its assignment
      // rather than reaching the null check.
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_show2;
      LinearLayout llShow2 = rootView.findViewById(id);
      if (llShow2 == null) {
        break missingId;
      }

      id = R.id.ll_show3;
      LinearLayout llShow3 = rootView.findViewById(id);
      if (llShow3 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // Cast to RBCallbkRecyclerView at the assignment, so the view under R.id.recycleView must be
      // of that class.
      RBCallbkRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_show1;
      RelativeLayout rlShow1 = rootView.findViewById(id);
      if (rlShow1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a LinearLayout root would throw ClassCastException here.
      return new DialogSelectHotProductBinding((RelativeLayout) rootView, btCancel, btChangeMember,
          btConfirm, btQuery, cbCheck, etInputContent, goodsTypeRecycleView, ivClose, ivKeybord,
          llContainer, llShow2, llShow3, recycleView, rlShow1, tvTitle);
    }
    // Reached only through a break; getResourceName gives the full name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
