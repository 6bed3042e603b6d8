/*
 * Connects BusinessFragment to its layout. The constructor looks up the eleven LinearLayout rows
 * by id, stores each one in the matching fragment field and routes its clicks to onViewClicked;
 * unbind undoes all of it. ButterKnife.bind in BusinessFragment creates an instance, and the
 * Unbinder it returns is the one the fragment calls in onDestroyView. Each view is also held
 * privately here, so unbind can still detach its listener after the fragment fields have been
 * nulled.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null once unbind has run, and that null is how
   * a second unbind is detected.
   */
  private BusinessFragment target;

  /**
   * Private references to the eleven row views, kept only so unbind can remove their click
   * listeners.
   */
  private View llGoodsInfoView;
  private View llGoodsTypeView;
  private View llSupplierInfoView;
  private View llCgrkView;
  private View llKctzView;
  private View llCgthView;
  private View llKcbsView;
  private View llRkcxView;
  private View llBscxView;
  private View llTzcxView;
  private View llThcxView;

  /**
   * source is the fragment's inflated root; every id looked up below must be found under it.
   */
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from the layout, and
    // uses the description string to name the field and method in the message. A renamed or
    // removed row therefore fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.ll_goods_info, "field 'll_goods_info' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout before the fragment field is assigned, and
    // fails with the given description if it is not.
    target.ll_goods_info = Utils.castView(view, R.id.ll_goods_info, "field 'll_goods_info'", LinearLayout.class);
    llGoodsInfoView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it
    // re-enables itself shortly after, so a quick double tap does not act twice. doClick passes
    // the clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining row repeats the same find, cast, store and listener steps; only the id and
    // the field differ.
    view = Utils.findRequiredView(source, R.id.ll_goods_type, "field 'll_goods_type' and method 'onViewClicked'");
    target.ll_goods_type = Utils.castView(view, R.id.ll_goods_type, "field 'll_goods_type'", LinearLayout.class);
    llGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_info, "field 'll_supplier_info' and method 'onViewClicked'");
    target.ll_supplier_info = Utils.castView(view, R.id.ll_supplier_info, "field 'll_supplier_info'", LinearLayout.class);
    llSupplierInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cgrk, "field 'll_cgrk' and method 'onViewClicked'");
    target.ll_cgrk = Utils.castView(view, R.id.ll_cgrk, "field 'll_cgrk'", LinearLayout.class);
    llCgrkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kctz, "field 'll_kctz' and method 'onViewClicked'");
    target.ll_kctz = Utils.castView(view, R.id.ll_kctz, "field 'll_kctz'", LinearLayout.class);
    llKctzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cgth, "field 'll_cgth' and method 'onViewClicked'");
    target.ll_cgth = Utils.castView(view, R.id.ll_cgth, "field 'll_cgth'", LinearLayout.class);
    llCgthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kcbs, "field 'll_kcbs' and method 'onViewClicked'");
    target.ll_kcbs = Utils.castView(view, R.id.ll_kcbs, "field 'll_kcbs'", LinearLayout.class);
    llKcbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rkcx, "field 'll_rkcx' and method 'onViewClicked'");
    target.ll_rkcx = Utils.castView(view, R.id.ll_rkcx, "field 'll_rkcx'", LinearLayout.class);
    llRkcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bscx, "field 'll_bscx' and method 'onViewClicked'");
    target.ll_bscx = Utils.castView(view, R.id.ll_bscx, "field 'll_bscx'", LinearLayout.class);
    llBscxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tzcx, "field 'll_tzcx' and method 'onViewClicked'");
    target.ll_tzcx = Utils.castView(view, R.id.ll_tzcx, "field 'll_tzcx'", LinearLayout.class);
    llTzcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thcx, "field 'll_thcx' and method 'onViewClicked'");
    target.ll_thcx = Utils.castView(view, R.id.ll_thcx, "field 'll_thcx'", LinearLayout.class);
    llThcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is cleared first, so any later unbind hits the
    // null check and throws instead of clearing twice.
    BusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding rows after its view has been destroyed.
    target.ll_goods_info = null;
    target.ll_goods_type = null;
    target.ll_supplier_info = null;
    target.ll_cgrk = null;
    target.ll_kctz = null;
    target.ll_cgth = null;
    target.ll_kcbs = null;
    target.ll_rkcx = null;
    target.ll_bscx = null;
    target.ll_tzcx = null;
    target.ll_thcx = null;

    // Removing each listener drops the view's link to the anonymous listener, and through it to
    // the fragment. The private reference is then nulled as well.
    llGoodsInfoView.setOnClickListener(null);
    llGoodsInfoView = null;
    llGoodsTypeView.setOnClickListener(null);
    llGoodsTypeView = null;
    llSupplierInfoView.setOnClickListener(null);
    llSupplierInfoView = null;
    llCgrkView.setOnClickListener(null);
    llCgrkView = null;
    llKctzView.setOnClickListener(null);
    llKctzView = null;
    llCgthView.setOnClickListener(null);
    llCgthView = null;
    llKcbsView.setOnClickListener(null);
    llKcbsView = null;
    llRkcxView.setOnClickListener(null);
    llRkcxView = null;
    llBscxView.setOnClickListener(null);
    llBscxView = null;
    llTzcxView.setOnClickListener(null);
    llTzcxView = null;
    llThcxView.setOnClickListener(null);
    llThcxView = null;
  }
}
