/*
 * Looks up each view of the new-product screen in a given root view, stores it in the matching
 * field of the activity, and wires five of them (close icon, category row, unit arrow, cancel and
 * confirm buttons) to the activity's single onViewClicked handler. The constructor does all
 * binding at once and fails fast if any required id is missing from the layout. unbind reverses
 * the work: it clears every view field on the activity, then detaches the five listeners, and it
 * may be called only once per binding.
 */
package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class NewProductActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private NewProductActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove listeners after it has nulled those fields.
   */
  private View ivCloseView;
  private View llCategoryView;
  private View ivUnitArrowView;
  private View btCancelView;
  private View btSureView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  public NewProductActivity_ViewBinding(NewProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field and method when an id is not
   * found, and castView throws when the found view is not of the expected class, so a layout
   * mismatch surfaces at bind time rather than later as a null field.
   */
  public NewProductActivity_ViewBinding(final NewProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // being handled, so a double tap does not call onViewClicked twice; the handler tells the five
    // sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etProductCode = Utils.findRequiredViewAsType(source, R.id.et_product_code, "field 'etProductCode'", EditText.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCategoryItem = Utils.findRequiredViewAsType(source, R.id.ll_category_item, "field 'llCategoryItem'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_unit_arrow, "field 'ivUnitArrow' and method 'onViewClicked'");
    target.ivUnitArrow = Utils.castView(view, R.id.iv_unit_arrow, "field 'ivUnitArrow'", ImageView.class);
    ivUnitArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'llUnit'", LinearLayout.class);
    target.llUnitItem = Utils.findRequiredViewAsType(source, R.id.ll_unit_item, "field 'llUnitItem'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.etSellPrice = Utils.findRequiredViewAsType(source, R.id.et_sell_price, "field 'etSellPrice'", EditText.class);
    target.etSpec = Utils.findRequiredViewAsType(source, R.id.et_spec, "field 'etSpec'", EditText.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.etInPrice = Utils.findRequiredViewAsType(source, R.id.et_in_price, "field 'etInPrice'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.etMemberPrice = Utils.findRequiredViewAsType(source, R.id.et_member_price, "field 'etMemberPrice'", EditText.class);
    target.etStorage = Utils.findRequiredViewAsType(source, R.id.et_storage, "field 'etStorage'", EditText.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    // These two fields hold the ViewStub objects themselves, not inflated content; if a stub is
    // inflated later it replaces itself in its parent, and the field then points at a detached
    // stub.
    target.vsCategory = Utils.findRequiredViewAsType(source, R.id.vs_category, "field 'vsCategory'", ViewStub.class);
    target.vsUnit = Utils.findRequiredViewAsType(source, R.id.vs_unit, "field 'vsUnit'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method clear the field before touching views; a
    // second call finds null and throws instead of clearing twice.
    NewProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the activity so the activity no longer holds the view tree through
    // this binding once it is released.
    target.ivClose = null;
    target.rlTitle = null;
    target.etProductCode = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.llCategoryItem = null;
    target.llOne = null;
    target.etProductName = null;
    target.etUnit = null;
    target.ivUnitArrow = null;
    target.llUnit = null;
    target.llUnitItem = null;
    target.llTwo = null;
    target.etSellPrice = null;
    target.etSpec = null;
    target.llThree = null;
    target.etInPrice = null;
    target.etAddress = null;
    target.llFour = null;
    target.etMemberPrice = null;
    target.etStorage = null;
    target.llFive = null;
    target.vsCategory = null;
    target.vsUnit = null;
    target.btCancel = null;
    target.btSure = null;
    target.rlRoot = null;

    // Listeners are removed through the saved views, not the activity fields nulled just above,
    // which is why the separate View fields exist.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    ivUnitArrowView.setOnClickListener(null);
    ivUnitArrowView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
