/*
 * Connects the label printing screen to its layout. The two-argument constructor finds each
 * required view by id and assigns it to the activity's fields. It also sends clicks on nine views
 * to the activity's shared onViewClicked handler through debouncing listeners. Two of the lists
 * are bound as RBCallbkRecyclerView, so the layout must use that class at those ids or the typed
 * lookup throws. The clickable views are kept here as well so that unbind can remove their
 * listeners; unbind runs at most once, since a second call throws IllegalStateException.
 */
package com.jalrevo.cloudsalebos.label;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

/**
 * Unbinder implementation. The owner keeps this object and calls unbind when it is finished with
 * the views.
 */
public class LabelPrintActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private LabelPrintActivity target;

  /**
   * Each clickable view is also held here because unbind nulls the activity's fields before it
   * removes the listeners, and it needs its own references for that step.
   */
  private View tvPrintNumView;

  private View tvPrintView;

  private View tvClearView;

  private View tvImprotShopView;

  private View ivKeyBordView;

  private View ivBackView;

  private View imgSettingView;

  private View tvIsSelectView;

  private View tvAllSelectView;

  /**
   * Searches the activity's whole window from its decor view, so call it only after the content
   * view is set.
   */
  public LabelPrintActivity_ViewBinding(LabelPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. The final target is captured by each click listener
   * created below.
   */
  public LabelPrintActivity_ViewBinding(final LabelPrintActivity target, View source) {
    this.target = target;

    View view;
    // A typed lookup throws if the id is absent or the view is not of the given class, and the
    // message names the quoted field.
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    target.rvTopCategory = Utils.findRequiredViewAsType(source, R.id.rv_top_category, "field 'rvTopCategory'", RecyclerView.class);
    target.rvBottomCategory = Utils.findRequiredViewAsType(source, R.id.rv_bottom_category, "field 'rvBottomCategory'", RecyclerView.class);
    // rvProduct and rv_orderProduct are cast to RBCallbkRecyclerView, while the other three lists
    // accept any RecyclerView.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RBCallbkRecyclerView.class);
    target.rv_orderProduct = Utils.findRequiredViewAsType(source, R.id.rv_orderProduct, "field 'rv_orderProduct'", RBCallbkRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_printNum, "field 'tv_printNum' and method 'onViewClicked'");
    target.tv_printNum = Utils.castView(view, R.id.tv_printNum, "field 'tv_printNum'", TextView.class);
    tvPrintNumView = view;
    // The debounce drops rapid repeat taps, so one burst of clicks reaches onViewClicked once. The
    // handler receives the clicked view and can tell the source by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onViewClicked'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named tvClear while the id is tv_clear; the description uses the field name so
    // that an error points at the activity field.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_improtShop, "field 'tv_improtShop' and method 'onViewClicked'");
    target.tv_improtShop = Utils.castView(view, R.id.tv_improtShop, "field 'tv_improtShop'", TextView.class);
    tvImprotShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_key_bord, "field 'ivKeyBord' and method 'onViewClicked'");
    target.ivKeyBord = Utils.castView(view, R.id.iv_key_bord, "field 'ivKeyBord'", ImageView.class);
    ivKeyBordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound both as a field and as a click target, so the activity can read the view and its taps
    // still reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'img_setting' and method 'onViewClicked'");
    target.img_setting = Utils.castView(view, R.id.img_setting, "field 'img_setting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isSelect, "field 'tv_isSelect' and method 'onViewClicked'");
    target.tv_isSelect = Utils.castView(view, R.id.tv_isSelect, "field 'tv_isSelect'", TextView.class);
    tvIsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allSelect, "field 'tv_allSelect' and method 'onViewClicked'");
    target.tv_allSelect = Utils.castView(view, R.id.tv_allSelect, "field 'tv_allSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views are display-only with no listener, so unbind only nulls them and keeps
    // no separate reference.
    target.ll_yewuOrder = Utils.findRequiredViewAsType(source, R.id.ll_yewuOrder, "field 'll_yewuOrder'", LinearLayout.class);
    target.tv_orderType = Utils.findRequiredViewAsType(source, R.id.tv_orderType, "field 'tv_orderType'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
  }

  /**
   * Clears the target first, so a repeated call fails at the null check instead of touching
   * cleared fields.
   */
  @Override
  public void unbind() {
    LabelPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every activity field, so the activity no longer points at views after unbind.
    target.rvProductList = null;
    target.rvTopCategory = null;
    target.rvBottomCategory = null;
    target.rvProduct = null;
    target.rv_orderProduct = null;
    target.tv_printNum = null;
    target.tv_print = null;
    target.tvClear = null;
    target.llNoData = null;
    target.etSearch = null;
    target.tv_improtShop = null;
    target.ivSearch = null;
    target.ivKeyBord = null;
    target.iv_back = null;
    target.img_setting = null;
    target.tv_isSelect = null;
    target.tv_allSelect = null;
    target.ll_yewuOrder = null;
    target.tv_orderType = null;
    target.tv_orderNo = null;

    // Removing each listener releases the anonymous listener object and, through it, the captured
    // activity; the stored reference is then nulled.
    tvPrintNumView.setOnClickListener(null);
    tvPrintNumView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvImprotShopView.setOnClickListener(null);
    tvImprotShopView = null;
    ivKeyBordView.setOnClickListener(null);
    ivKeyBordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    tvIsSelectView.setOnClickListener(null);
    tvIsSelectView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
  }
}
