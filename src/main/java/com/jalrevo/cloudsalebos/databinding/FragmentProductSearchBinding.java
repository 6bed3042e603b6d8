/*
 * Wraps the inflated fragment_product_search layout in one object that holds a typed, non-null
 * reference to each of its named views, so callers skip repeated lookups. Either inflate variant
 * builds the view tree and hands it to bind. bind looks up each id under the root in a fixed order
 * and stops at the first one not found, throwing with that id's resource name. Instances come only
 * from bind: the constructor just stores what bind found, and every reference is final for the
 * binding's lifetime.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btColorSize;

  @NonNull
  public final Button btOtherStoreRepertory;

  @NonNull
  public final Button btProductDetail;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final Button btSwitch;

  @NonNull
  public final Button btTurn2sale;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivKeybord;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llContainer and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llProductDetailContainer;

  @NonNull
  public final RecyclerView rvColorSize;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvStoreStorage;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvBrandname;

  @NonNull
  public final TextView tvInprice;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMiniPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPlace;

  @NonNull
  public final TextView tvRepertory;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that every instance passes through bind's lookups and null checks first; the
   * constructor only stores references and checks nothing itself.
   */
  private FragmentProductSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btColorSize,
      @NonNull Button btOtherStoreRepertory, @NonNull Button btProductDetail,
      @NonNull Button btQuery, @NonNull Button btSwitch, @NonNull Button btTurn2sale,
      @NonNull EditText etInputContent, @NonNull ImageView ivKeybord,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llProductDetailContainer,
      @NonNull RecyclerView rvColorSize, @NonNull RecyclerView rvProductList,
      @NonNull RecyclerView rvStoreStorage, @NonNull TextView tvBarCode,
      @NonNull TextView tvBrandname, @NonNull TextView tvInprice, @NonNull TextView tvMemberPrice,
      @NonNull TextView tvMiniPrice, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPlace, @NonNull TextView tvRepertory, @NonNull TextView tvSize,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btColorSize = btColorSize;
    this.btOtherStoreRepertory = btOtherStoreRepertory;
    this.btProductDetail = btProductDetail;
    this.btQuery = btQuery;
    this.btSwitch = btSwitch;
    this.btTurn2sale = btTurn2sale;
    this.etInputContent = etInputContent;
    this.ivKeybord = ivKeybord;
    this.llContainer = llContainer;
    this.llProductDetailContainer = llProductDetailContainer;
    this.rvColorSize = rvColorSize;
    this.rvProductList = rvProductList;
    this.rvStoreStorage = rvStoreStorage;
    this.tvBarCode = tvBarCode;
    this.tvBrandname = tvBrandname;
    this.tvInprice = tvInprice;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMiniPrice = tvMiniPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductPlace = tvProductPlace;
    this.tvRepertory = tvRepertory;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_* attributes have no parent to
    // resolve against; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams generated from it, but attachToRoot stays
    // false so inflate returns the layout's own root, which bind needs, rather than the parent;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the layout surfaces here as bind's exception, possibly after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. Every id below must exist under rootView
   * with a compatible class, and rootView itself must be a LinearLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and only a full pass reaches the return. When several views
    // are missing, only the first in this order is reported; for example, if bt_query and tv_unit
    // are both absent, the message names bt_query.
    missingId: {
      id = R.id.bt_color_size;
      // findViewById checks rootView and its descendants and returns the first match. Its generic
      // result is cast to Button on assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      Button btColorSize = rootView.findViewById(id);
      if (btColorSize == null) {
        break missingId;
      }

      id = R.id.bt_other_store_repertory;
      Button btOtherStoreRepertory = rootView.findViewById(id);
      if (btOtherStoreRepertory == null) {
        break missingId;
      }

      id = R.id.bt_product_detail;
      Button btProductDetail = rootView.findViewById(id);
      if (btProductDetail == null) {
        break missingId;
      }

      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.bt_switch;
      Button btSwitch = rootView.findViewById(id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.bt_turn2sale;
      Button btTurn2sale = rootView.findViewById(id);
      if (btTurn2sale == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_keybord;
      ImageView ivKeybord = rootView.findViewById(id);
      if (ivKeybord == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills this slot. This cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_product_detail_container;
      LinearLayout llProductDetailContainer = rootView.findViewById(id);
      if (llProductDetailContainer == null) {
        break missingId;
      }

      id = R.id.rv_color_size;
      RecyclerView rvColorSize = rootView.findViewById(id);
      if (rvColorSize == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_store_storage;
      RecyclerView rvStoreStorage = rootView.findViewById(id);
      if (rvStoreStorage == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_brandname;
      TextView tvBrandname = rootView.findViewById(id);
      if (tvBrandname == null) {
        break missingId;
      }

      id = R.id.tv_inprice;
      TextView tvInprice = rootView.findViewById(id);
      if (tvInprice == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = rootView.findViewById(id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_mini_price;
      TextView tvMiniPrice = rootView.findViewById(id);
      if (tvMiniPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_place;
      TextView tvProductPlace = rootView.findViewById(id);
      if (tvProductPlace == null) {
        break missingId;
      }

      id = R.id.tv_repertory;
      TextView tvRepertory = rootView.findViewById(id);
      if (tvRepertory == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each field of the binding is
      // non-null as annotated.
      return new FragmentProductSearchBinding((LinearLayout) rootView, btColorSize,
          btOtherStoreRepertory, btProductDetail, btQuery, btSwitch, btTurn2sale, etInputContent,
          ivKeybord, llContainer, llProductDetailContainer, rvColorSize, rvProductList,
          rvStoreStorage, tvBarCode, tvBrandname, tvInprice, tvMemberPrice, tvMiniPrice, tvPrice,
          tvProductName, tvProductPlace, tvRepertory, tvSize, tvUnit);
    }
    // getResourceName turns the numeric id back into its package:type/entry name; for example, a
    // missing bt_query gives a message ending in :id/bt_query.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no partial binding is ever returned: a caller gets
    // either all views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
