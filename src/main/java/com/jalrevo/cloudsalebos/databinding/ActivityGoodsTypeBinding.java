/*
 * Binds the activity_goods_type layout to typed, final fields: nine Buttons, a CheckBox, an
 * EditText, two ImageViews, a LinearLayout, a RelativeLayout, one RecyclerView, one
 * RBCallbkRecyclerView, a TextView and the RelativeLayout root. The inflate overloads load the
 * layout and pass its root to bind. bind checks eighteen ids one after another and builds the
 * instance only when all exist. On the first absent id it stops and throws a NullPointerException
 * carrying that id's resource name.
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

public final class ActivityGoodsTypeBinding implements ViewBinding {
  /**
   * Private, and returned from getRoot as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btChange;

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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKeybord;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * A RelativeLayout here, unlike the LinearLayout field of the same name in the goods info
   * binding. bind assigns into this type, so the view under ll_top_view must be a RelativeLayout
   * or subclass.
   */
  @NonNull
  public final RelativeLayout llTopView;

  @NonNull
  public final RBCallbkRecyclerView recycleView;

  @NonNull
  public final RecyclerView startRecycleView;

  @NonNull
  public final Button tvAddGoods;

  @NonNull
  public final Button tvDelGoods;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument list in bind's constructor call.
   */
  private ActivityGoodsTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button btChange,
      @NonNull Button btDel, @NonNull Button btFirst, @NonNull Button btLast,
      @NonNull Button btNextPage, @NonNull Button btPreviousPage, @NonNull Button btSearch,
      @NonNull CheckBox cbCheck, @NonNull EditText etInputContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivKeybord, @NonNull LinearLayout llBottomView,
      @NonNull RelativeLayout llTopView, @NonNull RBCallbkRecyclerView recycleView,
      @NonNull RecyclerView startRecycleView, @NonNull Button tvAddGoods,
      @NonNull Button tvDelGoods, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.btDel = btDel;
    this.btFirst = btFirst;
    this.btLast = btLast;
    this.btNextPage = btNextPage;
    this.btPreviousPage = btPreviousPage;
    this.btSearch = btSearch;
    this.cbCheck = cbCheck;
    this.etInputContent = etInputContent;
    this.ivBack = ivBack;
    this.ivKeybord = ivKeybord;
    this.llBottomView = llBottomView;
    this.llTopView = llTopView;
    this.recycleView = recycleView;
    this.startRecycleView = startRecycleView;
    this.tvAddGoods = tvAddGoods;
    this.tvDelGoods = tvDelGoods;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind casts to
    // RelativeLayout. The parent, if given, only supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.activity_goods_type, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null wins. If both bt_del and tv_num are
      // missing, only bt_del is reported.
      id = R.id.bt_change;
      // The generic findViewById casts to Button at this assignment, so a wrong view class under
      // this id throws ClassCastException instead of taking the break.
      Button btChange = rootView.findViewById(R.id.bt_change);
      if (btChange == null) {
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
      RelativeLayout llTopView = rootView.findViewById(R.id.ll_top_view);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // Must be an RBCallbkRecyclerView or subclass; a plain RecyclerView under recycleView would
      // fail this assignment.
      RBCallbkRecyclerView recycleView = rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.start_recycleView;
      RecyclerView startRecycleView = rootView.findViewById(R.id.start_recycleView);
      if (startRecycleView == null) {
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

      // Every child has been checked non-null by now; only the cast fails, if the root is not a
      // RelativeLayout.
      return new ActivityGoodsTypeBinding((RelativeLayout) rootView, btChange, btDel, btFirst,
          btLast, btNextPage, btPreviousPage, btSearch, cbCheck, etInputContent, ivBack, ivKeybord,
          llBottomView, llTopView, recycleView, startRecycleView, tvAddGoods, tvDelGoods, tvNum);
    }
    // Reached only by a break, with id set to the lookup that failed; a missing start_recycleView
    // yields a name ending in id/start_recycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
