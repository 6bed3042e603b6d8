/*
 * Binds the views of the fragment_goods_unit layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. Bind finds every required child by id and either returns a binding holding all of them or
 * throws, naming the first id it could not find. Every field is final and is set only by the
 * private constructor, which bind alone calls, so a binding never changes once built.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class FragmentGoodsUnitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the layout's
   * RelativeLayout root.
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
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * Declared as RBCallbkRecyclerView, so the view with id recycleView must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RBCallbkRecyclerView recycleView;

  /**
   * Like the two fields after it, this one is typed Button, so the matching layout element must be
   * a Button for bind to succeed.
   */
  @NonNull
  public final Button tvAddGoods;

  @NonNull
  public final Button tvChange;

  @NonNull
  public final Button tvDelGoods;

  @NonNull
  public final TextView tvGoodsBarcode;

  @NonNull
  public final TextView tvGoodsInprice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSellprice;

  @NonNull
  public final TextView tvGoodsSpecification;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvNum;

  /**
   * Takes the root and twenty-one children that bind has already checked for null; it does no
   * checks of its own and can only be reached through bind.
   */
  private FragmentGoodsUnitBinding(@NonNull RelativeLayout rootView, @NonNull Button btChange,
      @NonNull Button btCopy, @NonNull Button btDel, @NonNull Button btFirst,
      @NonNull Button btLast, @NonNull Button btNextPage, @NonNull Button btPreviousPage,
      @NonNull CheckBox cbCheck, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llTopView, @NonNull RBCallbkRecyclerView recycleView,
      @NonNull Button tvAddGoods, @NonNull Button tvChange, @NonNull Button tvDelGoods,
      @NonNull TextView tvGoodsBarcode, @NonNull TextView tvGoodsInprice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSellprice,
      @NonNull TextView tvGoodsSpecification, @NonNull TextView tvGoodsUnit,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.btCopy = btCopy;
    this.btDel = btDel;
    this.btFirst = btFirst;
    this.btLast = btLast;
    this.btNextPage = btNextPage;
    this.btPreviousPage = btPreviousPage;
    this.cbCheck = cbCheck;
    this.llBottomView = llBottomView;
    this.llTopView = llTopView;
    this.recycleView = recycleView;
    this.tvAddGoods = tvAddGoods;
    this.tvChange = tvChange;
    this.tvDelGoods = tvDelGoods;
    this.tvGoodsBarcode = tvGoodsBarcode;
    this.tvGoodsInprice = tvGoodsInprice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSellprice = tvGoodsSellprice;
    this.tvGoodsSpecification = tvGoodsSpecification;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout parameters for
    // the root; use the three-argument form when the view will be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the root view itself (not the parent) for bind, while the parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_goods_unit, parent, false);
    // A true flag adds the root to the parent here, so a caller passing true must supply a
    // non-null parent or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw below with id still holding the id that was not found. Lookups run in field
    // order, so only the first missing view is reported: if bt_change is present but bt_copy is
    // absent, the block stops at bt_copy and the message names it even if later views are missing
    // too.
    missingId: {
      id = R.id.bt_change;
      Button btChange = rootView.findViewById(id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_copy;
      Button btCopy = rootView.findViewById(id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_del;
      Button btDel = rootView.findViewById(id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_first;
      Button btFirst = rootView.findViewById(id);
      if (btFirst == null) {
        break missingId;
      }

      id = R.id.bt_last;
      Button btLast = rootView.findViewById(id);
      if (btLast == null) {
        break missingId;
      }

      id = R.id.bt_next_page;
      Button btNextPage = rootView.findViewById(id);
      if (btNextPage == null) {
        break missingId;
      }

      id = R.id.bt_previous_page;
      Button btPreviousPage = rootView.findViewById(id);
      if (btPreviousPage == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RBCallbkRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      Button tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_change;
      Button tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_del_goods;
      Button tvDelGoods = rootView.findViewById(id);
      if (tvDelGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      TextView tvGoodsBarcode = rootView.findViewById(id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_goods_inprice;
      TextView tvGoodsInprice = rootView.findViewById(id);
      if (tvGoodsInprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sellprice;
      TextView tvGoodsSellprice = rootView.findViewById(id);
      if (tvGoodsSellprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_specification;
      TextView tvGoodsSpecification = rootView.findViewById(id);
      if (tvGoodsSpecification == null) {
        break missingId;
      }

      id = R.id.tv_goods_unit;
      TextView tvGoodsUnit = rootView.findViewById(id);
      if (tvGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type gets past
      // every lookup and then fails here with a ClassCastException.
      return new FragmentGoodsUnitBinding((RelativeLayout) rootView, btChange, btCopy, btDel,
          btFirst, btLast, btNextPage, btPreviousPage, cbCheck, llBottomView, llTopView, recycleView,
          tvAddGoods, tvChange, tvDelGoods, tvGoodsBarcode, tvGoodsInprice, tvGoodsName,
          tvGoodsSellprice, tvGoodsSpecification, tvGoodsUnit, tvNum);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing bt_copy
    // gives "Missing required view with ID: com.jalrevo.cloudsalebos:id/bt_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
