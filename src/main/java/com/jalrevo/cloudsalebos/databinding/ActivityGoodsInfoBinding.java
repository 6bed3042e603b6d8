/*
 * Binds the activity_goods_info layout to typed, final fields: ten Buttons, a CheckBox, an
 * EditText, two ImageViews, two LinearLayouts, two RecyclerViews, one RBCallbkRecyclerView, two
 * TextViews and the RelativeLayout root. The inflate overloads load the layout and hand its root
 * to bind. bind resolves twenty-one ids in a fixed order and builds the instance only when every
 * one is found. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException, so callers get either a complete binding or an exception, never a partly
 * filled one.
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

public final class ActivityGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the concrete RelativeLayout type
   * instead of View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btChange;

  @NonNull
  public final Button btCopy;

  @NonNull
  public final Button btDel;

  @NonNull
  public final Button btFirst;

  @NonNull
  public final Button btLast;

  @NonNull
  public final Button btNextPage;

  @NonNull
  public final Button btPreviousPage;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final RecyclerView goodsTypeRecycleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RBCallbkRecyclerView recycleView;

  /**
   * Declared as Button despite the tv prefix. bind assigns the lookup to this type, so another
   * view class under tv_add_goods would fail there.
   */
  @NonNull
  public final Button tvAddGoods;

  @NonNull
  public final Button tvDelGoods;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final RecyclerView vendorTypeRecycleView;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null once one
   * exists. The arguments follow the same order as the lookups in bind.
   */
  private ActivityGoodsInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btChange,
      @NonNull Button btCopy, @NonNull Button btDel, @NonNull Button btFirst, @NonNull Button btLast,
      @NonNull Button btNextPage, @NonNull Button btPreviousPage, @NonNull Button btSearch,
      @NonNull CheckBox cbCheck, @NonNull EditText etInputContent,
      @NonNull RecyclerView goodsTypeRecycleView, @NonNull ImageView ivBack,
      @NonNull ImageView ivKeybord, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llTopView, @NonNull RBCallbkRecyclerView recycleView,
      @NonNull Button tvAddGoods, @NonNull Button tvDelGoods, @NonNull TextView tvNum,
      @NonNull TextView tvSelectType, @NonNull RecyclerView vendorTypeRecycleView) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.btCopy = btCopy;
    this.btDel = btDel;
    this.btFirst = btFirst;
    this.btLast = btLast;
    this.btNextPage = btNextPage;
    this.btPreviousPage = btPreviousPage;
    this.btSearch = btSearch;
    this.cbCheck = cbCheck;
    this.etInputContent = etInputContent;
    this.goodsTypeRecycleView = goodsTypeRecycleView;
    this.ivBack = ivBack;
    this.ivKeybord = ivKeybord;
    this.llBottomView = llBottomView;
    this.llTopView = llTopView;
    this.recycleView = recycleView;
    this.tvAddGoods = tvAddGoods;
    this.tvDelGoods = tvDelGoods;
    this.tvNum = tvNum;
    this.tvSelectType = tvSelectType;
    this.vendorTypeRecycleView = vendorTypeRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the view comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // casts to RelativeLayout. With true it would return the parent. Attaching is done by hand
    // right after.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id gets reported when several are missing. With both
      // bt_copy and tv_num absent, bind stops at bt_copy and never checks tv_num.
      id = R.id.bt_change;
      // findViewById is generic, so the Button cast is checked on assignment. A view of another
      // class under this id throws ClassCastException rather than taking the break path.
      Button btChange = rootView.findViewById(R.id.bt_change);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_copy;
      Button btCopy = rootView.findViewById(R.id.bt_copy);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_del;
      Button btDel = rootView.findViewById(R.id.bt_del);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_first;
      Button btFirst = rootView.findViewById(R.id.bt_first);
      if (btFirst == null) {
        break missingId;
      }

      id = R.id.bt_last;
      Button btLast = rootView.findViewById(R.id.bt_last);
      if (btLast == null) {
        break missingId;
      }

      id = R.id.bt_next_page;
      Button btNextPage = rootView.findViewById(R.id.bt_next_page);
      if (btNextPage == null) {
        break missingId;
      }

      id = R.id.bt_previous_page;
      Button btPreviousPage = rootView.findViewById(R.id.bt_previous_page);
      if (btPreviousPage == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = rootView.findViewById(R.id.bt_search);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(R.id.cb_check);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(R.id.et_input_content);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.goods_type_recycleView;
      RecyclerView goodsTypeRecycleView = rootView.findViewById(R.id.goods_type_recycleView);
      if (goodsTypeRecycleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_keybord;
      ImageView ivKeybord = rootView.findViewById(R.id.iv_keybord);
      if (ivKeybord == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottom_view);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = rootView.findViewById(R.id.ll_top_view);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // Typed as RBCallbkRecyclerView, so the view under this id must be that class or a subclass
      // of it for the assignment to succeed.
      RBCallbkRecyclerView recycleView = rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      Button tvAddGoods = rootView.findViewById(R.id.tv_add_goods);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_del_goods;
      Button tvDelGoods = rootView.findViewById(R.id.tv_del_goods);
      if (tvDelGoods == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = rootView.findViewById(R.id.tv_select_type);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.vendor_type_recycleView;
      RecyclerView vendorTypeRecycleView = rootView.findViewById(R.id.vendor_type_recycleView);
      if (vendorTypeRecycleView == null) {
        break missingId;
      }

      // All twenty-one children are known to be non-null here, so only the cast of a root that is
      // not a RelativeLayout can still fail.
      return new ActivityGoodsInfoBinding((RelativeLayout) rootView, btChange, btCopy, btDel,
          btFirst, btLast, btNextPage, btPreviousPage, btSearch, cbCheck, etInputContent,
          goodsTypeRecycleView, ivBack, ivKeybord, llBottomView, llTopView, recycleView, tvAddGoods,
          tvDelGoods, tvNum, tvSelectType, vendorTypeRecycleView);
    }
    // Runs only after a break. getResourceName turns the stored int into a package:id/name string;
    // when iv_keybord is absent, for example, it ends in id/iv_keybord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
