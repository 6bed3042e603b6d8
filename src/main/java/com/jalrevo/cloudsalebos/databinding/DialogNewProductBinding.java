/*
 * Binds the views of the dialog_new_product layout into one object of final, non-null fields, so
 * callers reach the dialog's buttons, text fields, layouts and stubs without their own lookups.
 * Both inflate methods end in bind, which can also be called on a root inflated elsewhere. bind
 * looks up each required view by id under the root and calls the private constructor only after
 * all of them are found. If any lookup fails it throws instead of returning a partial object, so
 * every field of a returned instance is set. The root must be a RelativeLayout, because bind casts
 * it to one.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Holds view references only: every field is final and is set once by the constructor, so an
 * instance never changes after bind returns it.
 */
public final class DialogNewProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in rlRoot as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etInPrice;

  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final EditText etProductCode;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final EditText etSpec;

  @NonNull
  public final EditText etStorage;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnitArrow;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCategoryItem;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llUnitItem;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCategory;

  /**
   * Kept as the stub object itself, since bind does not inflate it; the field is final, so it is
   * not updated if the stub is inflated later.
   */
  @NonNull
  public final ViewStub vsCategory;

  @NonNull
  public final ViewStub vsUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private DialogNewProductBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull EditText etAddress, @NonNull EditText etInPrice,
      @NonNull EditText etMemberPrice, @NonNull EditText etProductCode,
      @NonNull EditText etProductName, @NonNull EditText etSellPrice, @NonNull EditText etSpec,
      @NonNull EditText etStorage, @NonNull EditText etUnit, @NonNull ImageView ivClose,
      @NonNull ImageView ivUnitArrow, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llCategoryItem, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llUnit, @NonNull LinearLayout llUnitItem,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCategory,
      @NonNull ViewStub vsCategory, @NonNull ViewStub vsUnit) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etAddress = etAddress;
    this.etInPrice = etInPrice;
    this.etMemberPrice = etMemberPrice;
    this.etProductCode = etProductCode;
    this.etProductName = etProductName;
    this.etSellPrice = etSellPrice;
    this.etSpec = etSpec;
    this.etStorage = etStorage;
    this.etUnit = etUnit;
    this.ivClose = ivClose;
    this.ivUnitArrow = ivUnitArrow;
    this.llCategory = llCategory;
    this.llCategoryItem = llCategoryItem;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llUnit = llUnit;
    this.llUnitItem = llUnitItem;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.tvCategory = tvCategory;
    this.vsCategory = vsCategory;
    this.vsUnit = vsUnit;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it. The inflater is
   * always told not to attach; when attachToParent is true the root is added afterwards with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static DialogNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and leaves the labeled block at the first one not
   * found. A view whose actual class does not match its cast fails with ClassCastException, not
   * with the missing-id error.
   */
  @NonNull
  public static DialogNewProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Leaving this block by break, rather than by the return at its end, is the only way to reach
    // the throw below.
    missingId: {
      id = R.id.bt_cancel;
      // findViewById searches the root and its descendants; null means no view in that tree has
      // this id.
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_in_price;
      EditText etInPrice = (EditText) rootView.findViewById(id);
      if (etInPrice == null) {
        break missingId;
      }

      id = R.id.et_member_price;
      EditText etMemberPrice = (EditText) rootView.findViewById(id);
      if (etMemberPrice == null) {
        break missingId;
      }

      id = R.id.et_product_code;
      EditText etProductCode = (EditText) rootView.findViewById(id);
      if (etProductCode == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      EditText etProductName = (EditText) rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_sell_price;
      EditText etSellPrice = (EditText) rootView.findViewById(id);
      if (etSellPrice == null) {
        break missingId;
      }

      id = R.id.et_spec;
      EditText etSpec = (EditText) rootView.findViewById(id);
      if (etSpec == null) {
        break missingId;
      }

      id = R.id.et_storage;
      EditText etStorage = (EditText) rootView.findViewById(id);
      if (etStorage == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = (EditText) rootView.findViewById(id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_unit_arrow;
      ImageView ivUnitArrow = (ImageView) rootView.findViewById(id);
      if (ivUnitArrow == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = (LinearLayout) rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_category_item;
      LinearLayout llCategoryItem = (LinearLayout) rootView.findViewById(id);
      if (llCategoryItem == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = (LinearLayout) rootView.findViewById(id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = (LinearLayout) rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = (LinearLayout) rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = (LinearLayout) rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = (LinearLayout) rootView.findViewById(id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ll_unit_item;
      LinearLayout llUnitItem = (LinearLayout) rootView.findViewById(id);
      if (llUnitItem == null) {
        break missingId;
      }

      // Not looked up: the root itself becomes rlRoot, so rlRoot and getRoot() are the same
      // object, and this cast fails if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.vs_category;
      ViewStub vsCategory = (ViewStub) rootView.findViewById(id);
      if (vsCategory == null) {
        break missingId;
      }

      id = R.id.vs_unit;
      ViewStub vsUnit = (ViewStub) rootView.findViewById(id);
      if (vsUnit == null) {
        break missingId;
      }

      // Reached only when all 26 lookups above returned a view; the root is passed twice, once as
      // rootView and once as rlRoot.
      return new DialogNewProductBinding((RelativeLayout) rootView, btCancel, btSure, etAddress,
          etInPrice, etMemberPrice, etProductCode, etProductName, etSellPrice, etSpec, etStorage,
          etUnit, ivClose, ivUnitArrow, llCategory, llCategoryItem, llFive, llFour, llOne, llThree,
          llTwo, llUnit, llUnitItem, rlRoot, rlTitle, tvCategory, vsCategory, vsUnit);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its
    // package:type/entry name. Example: if et_spec and et_unit were both absent, the lookups stop
    // at et_spec and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind: the caller gets either a complete binding
    // or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
