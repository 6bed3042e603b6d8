/*
 * Binds the fragment_receive_list_money layout into one object with a final, non-null field per
 * named view. The layout's LinearLayout root holds buttons, images, nested layouts, several lists
 * and text views. Both inflate variants create the tree and forward it to bind. bind resolves each
 * view by id under the root in declaration order, breaking at the first id not found and throwing
 * with that id's resource name. The root itself is cast only after every child has been found.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.jalrevo.cloudsalebos.view.ReceiveMoneyBtnRecycleView;

public final class FragmentReceiveListMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAijzMode;

  @NonNull
  public final Button btnAiAgainSb;

  @NonNull
  public final Button btnAiShopStudy;

  /**
   * Typed as the app's own ReceiveMoneyBtnRecycleView, not a plain RecyclerView. The view under
   * functionRecyclerView in the layout must be that class, or bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final ReceiveMoneyBtnRecycleView functionRecyclerView;

  @NonNull
  public final ImageView imgAiDel;

  /**
   * Declared as a Button, so the view with id img_pull_up must be a Button or subclass for bind to
   * succeed.
   */
  @NonNull
  public final Button imgPullUp;

  @NonNull
  public final ImageView ivClearClerk;

  @NonNull
  public final ImageView ivClearMember;

  @NonNull
  public final LinearLayout llAILayout;

  @NonNull
  public final LinearLayout llClerk;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRightFeature;

  /**
   * rvAiProduct and rvProduct use the app's RBCallbkRecyclerView type while the other lists are
   * plain RecyclerView. Changing either view's class in the layout needs a matching change to this
   * field's type.
   */
  @NonNull
  public final RBCallbkRecyclerView rvAiProduct;

  @NonNull
  public final RecyclerView rvBottomCategory;

  @NonNull
  public final RecyclerView rvHangBills;

  @NonNull
  public final RBCallbkRecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvTopCategory;

  @NonNull
  public final TextView tvAItip;

  @NonNull
  public final TextView tvAiInfo;

  @NonNull
  public final TextView tvAijzMode;

  @NonNull
  public final TextView tvClerk;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvTipText;

  /**
   * Held as a plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: instances come only from bind, after every argument has been found. The constructor
   * stores them without checks.
   */
  private FragmentReceiveListMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAijzMode, @NonNull Button btnAiAgainSb, @NonNull Button btnAiShopStudy,
      @NonNull ReceiveMoneyBtnRecycleView functionRecyclerView, @NonNull ImageView imgAiDel,
      @NonNull Button imgPullUp, @NonNull ImageView ivClearClerk,
      @NonNull ImageView ivClearMember, @NonNull LinearLayout llAILayout,
      @NonNull LinearLayout llClerk, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llRightFeature,
      @NonNull RBCallbkRecyclerView rvAiProduct, @NonNull RecyclerView rvBottomCategory,
      @NonNull RecyclerView rvHangBills, @NonNull RBCallbkRecyclerView rvProduct,
      @NonNull RecyclerView rvProductList, @NonNull RecyclerView rvTopCategory,
      @NonNull TextView tvAItip, @NonNull TextView tvAiInfo, @NonNull TextView tvAijzMode,
      @NonNull TextView tvClerk, @NonNull TextView tvMember, @NonNull TextView tvPractice,
      @NonNull TextView tvTipText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btAijzMode = btAijzMode;
    this.btnAiAgainSb = btnAiAgainSb;
    this.btnAiShopStudy = btnAiShopStudy;
    this.functionRecyclerView = functionRecyclerView;
    this.imgAiDel = imgAiDel;
    this.imgPullUp = imgPullUp;
    this.ivClearClerk = ivClearClerk;
    this.ivClearMember = ivClearMember;
    this.llAILayout = llAILayout;
    this.llClerk = llClerk;
    this.llMember = llMember;
    this.llNoData = llNoData;
    this.llRightFeature = llRightFeature;
    this.rvAiProduct = rvAiProduct;
    this.rvBottomCategory = rvBottomCategory;
    this.rvHangBills = rvHangBills;
    this.rvProduct = rvProduct;
    this.rvProductList = rvProductList;
    this.rvTopCategory = rvTopCategory;
    this.tvAItip = tvAItip;
    this.tvAiInfo = tvAiInfo;
    this.tvAijzMode = tvAijzMode;
    this.tvClerk = tvClerk;
    this.tvMember = tvMember;
    this.tvPractice = tvPractice;
    this.tvTipText = tvTipText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveListMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached and the root's layout_* attributes have no parent to
    // resolve against. The caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveListMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. Attaching happens through addView below when requested.
    View root = inflater.inflate(R.layout.fragment_receive_list_money, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids. Each must exist under rootView with a compatible
   * class, and rootView must be a LinearLayout.
   */
  @NonNull
  public static FragmentReceiveListMoneyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported when several are missing, because only the first
    // failure in this order breaks out. For example, with both tv_member and view_line absent, the
    // message names tv_member.
    missingId: {
      id = R.id.bt_aijz_mode;
      Button btAijzMode = rootView.findViewById(id);
      if (btAijzMode == null) {
        break missingId;
      }

      id = R.id.btn_ai_againSb;
      Button btnAiAgainSb = rootView.findViewById(id);
      if (btnAiAgainSb == null) {
        break missingId;
      }

      id = R.id.btn_ai_shopStudy;
      Button btnAiShopStudy = rootView.findViewById(id);
      if (btnAiShopStudy == null) {
        break missingId;
      }

      id = R.id.functionRecyclerView;
      // The generic findViewById casts to ReceiveMoneyBtnRecycleView on assignment. A view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      ReceiveMoneyBtnRecycleView functionRecyclerView = rootView.findViewById(id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_ai_del;
      ImageView imgAiDel = rootView.findViewById(id);
      if (imgAiDel == null) {
        break missingId;
      }

      id = R.id.img_pull_up;
      Button imgPullUp = rootView.findViewById(id);
      if (imgPullUp == null) {
        break missingId;
      }

      id = R.id.iv_clear_clerk;
      ImageView ivClearClerk = rootView.findViewById(id);
      if (ivClearClerk == null) {
        break missingId;
      }

      id = R.id.iv_clear_member;
      ImageView ivClearMember = rootView.findViewById(id);
      if (ivClearMember == null) {
        break missingId;
      }

      id = R.id.ll_AILayout;
      LinearLayout llAILayout = rootView.findViewById(id);
      if (llAILayout == null) {
        break missingId;
      }

      id = R.id.ll_clerk;
      LinearLayout llClerk = rootView.findViewById(id);
      if (llClerk == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_rightFeature;
      LinearLayout llRightFeature = rootView.findViewById(id);
      if (llRightFeature == null) {
        break missingId;
      }

      id = R.id.rv_AiProduct;
      // Same rule as above with RBCallbkRecyclerView: a plain RecyclerView under rv_AiProduct
      // passes the null check but fails this cast.
      RBCallbkRecyclerView rvAiProduct = rootView.findViewById(id);
      if (rvAiProduct == null) {
        break missingId;
      }

      id = R.id.rv_bottom_category;
      RecyclerView rvBottomCategory = rootView.findViewById(id);
      if (rvBottomCategory == null) {
        break missingId;
      }

      id = R.id.rv_hang_bills;
      RecyclerView rvHangBills = rootView.findViewById(id);
      if (rvHangBills == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RBCallbkRecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_top_category;
      RecyclerView rvTopCategory = rootView.findViewById(id);
      if (rvTopCategory == null) {
        break missingId;
      }

      id = R.id.tv_AItip;
      TextView tvAItip = rootView.findViewById(id);
      if (tvAItip == null) {
        break missingId;
      }

      id = R.id.tv_aiInfo;
      TextView tvAiInfo = rootView.findViewById(id);
      if (tvAiInfo == null) {
        break missingId;
      }

      id = R.id.tv_aijz_mode;
      TextView tvAijzMode = rootView.findViewById(id);
      if (tvAijzMode == null) {
        break missingId;
      }

      id = R.id.tv_clerk;
      TextView tvClerk = rootView.findViewById(id);
      if (tvClerk == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = rootView.findViewById(id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_tipText;
      TextView tvTipText = rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast here, after the lookups, so a
      // root of the wrong class fails only once every child has been found.
      return new FragmentReceiveListMoneyBinding((LinearLayout) rootView, btAijzMode, btnAiAgainSb,
          btnAiShopStudy, functionRecyclerView, imgAiDel, imgPullUp, ivClearClerk, ivClearMember,
          llAILayout, llClerk, llMember, llNoData, llRightFeature, rvAiProduct, rvBottomCategory,
          rvHangBills, rvProduct, rvProductList, rvTopCategory, tvAItip, tvAiInfo, tvAijzMode,
          tvClerk, tvMember, tvPractice, tvTipText, viewLine);
    }
    // Converts the failed numeric id back to its package:type/entry name, so the message shows
    // which view the layout lacks; for example, a missing ll_no_data yields a name ending in
    // :id/ll_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a caller either gets every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
