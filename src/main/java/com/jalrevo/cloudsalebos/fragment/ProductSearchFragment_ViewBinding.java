/*
 * Connects ProductSearchFragment's view fields and click handling to an inflated layout, and later
 * disconnects them. The constructor looks up each view in source by id and assigns it to the
 * matching field on target. For six buttons it also installs a click listener that forwards to
 * target.onViewClicked, and keeps those button views in its own fields. unbind clears the
 * fragment's view fields and detaches those listeners, and can run only once per binding.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ProductSearchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private ProductSearchFragment target;

  /**
   * Button views are held here as well as on target because unbind nulls target's fields first and
   * still needs these references to remove the listeners.
   */
  private View btQueryView;
  private View btTurn2saleView;
  private View btProductDetailView;
  private View btSwitchView;
  private View btColorSizeView;
  private View btOtherStoreRepertoryView;

  public ProductSearchFragment_ViewBinding(final ProductSearchFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not an EditText, so the layout must
    // contain it; the string only names the field in that error.
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    View view;
    // Found untyped first, then cast, because the same View is both stored as a Button and kept
    // untyped for detaching its listener later; the description names the field and the method so
    // a missing view reports both.
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
    target.bt_query = Utils.castView(view, R.id.bt_query, "field 'bt_query'", Button.class);
    btQueryView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons share the single target.onViewClicked handler, which receives the
        // clicked view as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_turn2sale, "field 'bt_turn2sale' and method 'onViewClicked'");
    target.bt_turn2sale = Utils.castView(view, R.id.bt_turn2sale, "field 'bt_turn2sale'", Button.class);
    btTurn2saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click handling is attached to the list, so only the field is assigned.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_product_detail, "field 'bt_product_detail' and method 'onViewClicked'");
    target.bt_product_detail = Utils.castView(view, R.id.bt_product_detail, "field 'bt_product_detail'", Button.class);
    btProductDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_switch, "field 'bt_switch' and method 'onViewClicked'");
    target.bt_switch = Utils.castView(view, R.id.bt_switch, "field 'bt_switch'", Button.class);
    btSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these detail views is required, so a layout lacking any one of them makes
    // construction throw before the remaining fields are assigned.
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_inprice = Utils.findRequiredViewAsType(source, R.id.tv_inprice, "field 'tv_inprice'", TextView.class);
    target.tv_mini_price = Utils.findRequiredViewAsType(source, R.id.tv_mini_price, "field 'tv_mini_price'", TextView.class);
    target.tv_product_place = Utils.findRequiredViewAsType(source, R.id.tv_product_place, "field 'tv_product_place'", TextView.class);
    target.tv_brandname = Utils.findRequiredViewAsType(source, R.id.tv_brandname, "field 'tv_brandname'", TextView.class);
    target.tv_repertory = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'tv_repertory'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_color_size, "field 'bt_color_size' and method 'onViewClicked'");
    target.bt_color_size = Utils.castView(view, R.id.bt_color_size, "field 'bt_color_size'", Button.class);
    btColorSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_color_size = Utils.findRequiredViewAsType(source, R.id.rv_color_size, "field 'rv_color_size'", RecyclerView.class);
    target.rv_store_storage = Utils.findRequiredViewAsType(source, R.id.rv_store_storage, "field 'rv_store_storage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_other_store_repertory, "field 'bt_other_store_repertory' and method 'onViewClicked'");
    target.bt_other_store_repertory = Utils.castView(view, R.id.bt_other_store_repertory, "field 'bt_other_store_repertory'", Button.class);
    btOtherStoreRepertoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_product_detail_container = Utils.findRequiredViewAsType(source, R.id.ll_product_detail_container, "field 'll_product_detail_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input_content = null;
    target.bt_query = null;
    target.bt_turn2sale = null;
    target.rv_product_list = null;
    target.bt_product_detail = null;
    target.bt_switch = null;
    target.tv_bar_code = null;
    target.tv_product_name = null;
    target.tv_unit = null;
    target.tv_price = null;
    target.tv_member_price = null;
    target.tv_size = null;
    target.tv_inprice = null;
    target.tv_mini_price = null;
    target.tv_product_place = null;
    target.tv_brandname = null;
    target.tv_repertory = null;
    target.ll_container = null;
    target.bt_color_size = null;
    target.rv_color_size = null;
    target.rv_store_storage = null;
    target.bt_other_store_repertory = null;
    target.ll_product_detail_container = null;

    // The anonymous listeners capture target, so clearing them stops the buttons from keeping the
    // fragment reachable after unbinding.
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    btTurn2saleView.setOnClickListener(null);
    btTurn2saleView = null;
    btProductDetailView.setOnClickListener(null);
    btProductDetailView = null;
    btSwitchView.setOnClickListener(null);
    btSwitchView = null;
    btColorSizeView.setOnClickListener(null);
    btColorSizeView = null;
    btOtherStoreRepertoryView.setOnClickListener(null);
    btOtherStoreRepertoryView = null;
  }
}
