/*
 * Connects AddGoodsActivity to its layout for ButterKnife. The constructor looks up each required
 * view under source, stores the fourteen buttons and the title in the activity's fields, and
 * routes clicks on fifteen views to the single onViewClicked method. The fifteenth is the back
 * image, which has no activity field. Each clicked view is also kept in a view_ field here so
 * unbind can remove its listener. unbind clears the activity's fields and those listeners and may
 * run only once.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AddTypeBean;
import com.jalrevo.cloudsalebos.db.BrandTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierDaoHelper;
import com.jalrevo.cloudsalebos.db.UnitDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.BrandBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.UnitBean;
import com.jalrevo.cloudsalebos.fragment.CombinationInfoFragment;
import com.jalrevo.cloudsalebos.fragment.GoodsInfoFragment;
import com.jalrevo.cloudsalebos.fragment.GoodsMoreBarcodeFragment;
import com.jalrevo.cloudsalebos.fragment.GoodsUnitFragment;
import com.jalrevo.cloudsalebos.fragment.MoreGoodsInfoFragment;
import com.jalrevo.cloudsalebos.fragment.MultipleSizeGoodsFragment;
import com.jalrevo.cloudsalebos.fragment.PackGoodsInfoFragment;
import com.jalrevo.cloudsalebos.fragment.PkgInfoFragment;
import com.jalrevo.cloudsalebos.fragment.SplitGoodsFragment;
import com.jalrevo.cloudsalebos.model.GoodsMode;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.multilevel.treelist.Node;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of AddGoodsActivity that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AddGoodsActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove them after the activity's own
   * fields are cleared.
   */
  private View view_bt_goods_info;
  private View view_bt_more_barcode;
  private View view_bt_pkg_info;
  private View view_bt_save;
  private View view_iv_back;
  private View view_bt_save_again;
  private View view_bt_canel;
  private View view_bt_voluntarily_combination_info;
  private View view_bt_combination_info;
  private View view_bt_voluntarily_plit_information;
  private View view_bt_split_information;
  private View view_bt_goods_size;
  private View view_bt_pkg_goods;
  private View view_bt_unit;
  private View view_bt_more_info;

  /**
   * source is the root searched for every id; a missing id throws, naming the field and method in
   * the message.
   */
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.bt_goods_info, "field 'bt_goods_info' and method 'onViewClicked'");
    // castView checks that the found view is a Button and throws with the field description if
    // not.
    target.bt_goods_info = Utils.castView(view, R.id.bt_goods_info, "field 'bt_goods_info'", Button.class);
    view_bt_goods_info = view;
    // ButterKnife's debouncing ignores a click that arrives before the previous one has been
    // handled and the main thread has moved on, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked must tell
        // the buttons apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // Bind order differs from the view_ field order; it only decides which missing id is reported
    // first.
    view = Utils.findRequiredView(source, R.id.bt_unit, "field 'bt_unit' and method 'onViewClicked'");
    target.bt_unit = Utils.castView(view, R.id.bt_unit, "field 'bt_unit'", Button.class);
    view_bt_unit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pkg_info, "field 'bt_pkg_info' and method 'onViewClicked'");
    target.bt_pkg_info = Utils.castView(view, R.id.bt_pkg_info, "field 'bt_pkg_info'", Button.class);
    view_bt_pkg_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more_barcode, "field 'bt_more_barcode' and method 'onViewClicked'");
    target.bt_more_barcode = Utils.castView(view, R.id.bt_more_barcode, "field 'bt_more_barcode'", Button.class);
    view_bt_more_barcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain split button; the voluntarily split button further down has its own id and both go
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_split_information, "field 'bt_split_information' and method 'onViewClicked'");
    target.bt_split_information = Utils.castView(view, R.id.bt_split_information, "field 'bt_split_information'", Button.class);
    view_bt_split_information = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goods_size, "field 'bt_goods_size' and method 'onViewClicked'");
    target.bt_goods_size = Utils.castView(view, R.id.bt_goods_size, "field 'bt_goods_size'", Button.class);
    view_bt_goods_size = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pkg_goods, "field 'bt_pkg_goods' and method 'onViewClicked'");
    target.bt_pkg_goods = Utils.castView(view, R.id.bt_pkg_goods, "field 'bt_pkg_goods'", Button.class);
    view_bt_pkg_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_voluntarily_plit_information, "field 'bt_voluntarily_plit_information' and method 'onViewClicked'");
    target.bt_voluntarily_plit_information = Utils.castView(view, R.id.bt_voluntarily_plit_information, "field 'bt_voluntarily_plit_information'", Button.class);
    view_bt_voluntarily_plit_information = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_combination_info, "field 'bt_combination_info' and method 'onViewClicked'");
    target.bt_combination_info = Utils.castView(view, R.id.bt_combination_info, "field 'bt_combination_info'", Button.class);
    view_bt_combination_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Paired with bt_combination_info above: separate ids, same handler.
    view = Utils.findRequiredView(source, R.id.bt_voluntarily_combination_info, "field 'bt_voluntarily_combination_info' and method 'onViewClicked'");
    target.bt_voluntarily_combination_info = Utils.castView(view, R.id.bt_voluntarily_combination_info, "field 'bt_voluntarily_combination_info'", Button.class);
    view_bt_voluntarily_combination_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more_info, "field 'bt_more_info' and method 'onViewClicked'");
    target.bt_more_info = Utils.castView(view, R.id.bt_more_info, "field 'bt_more_info'", Button.class);
    view_bt_more_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save and save-again are bound alike; only onViewClicked treats them differently, if at all.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    view_bt_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_again, "field 'bt_save_again' and method 'onViewClicked'");
    target.bt_save_again = Utils.castView(view, R.id.bt_save_again, "field 'bt_save_again'", Button.class);
    view_bt_save_again = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_canel, "field 'bt_canel' and method 'onViewClicked'");
    target.bt_canel = Utils.castView(view, R.id.bt_canel, "field 'bt_canel'", Button.class);
    view_bt_canel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only looked up and cast; it gets no listener, so it has no view_ entry.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Bound for its click alone; the description names only the method because the activity has no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the check and the clearing use the same reference.
    AddGoodsActivity target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer holds the views after
    // unbinding.
    target.bt_goods_info = null;
    target.bt_unit = null;
    target.bt_pkg_info = null;
    target.bt_more_barcode = null;
    target.bt_split_information = null;
    target.bt_goods_size = null;
    target.bt_pkg_goods = null;
    target.bt_voluntarily_plit_information = null;
    target.bt_combination_info = null;
    target.bt_voluntarily_combination_info = null;
    target.bt_more_info = null;
    target.bt_save = null;
    target.bt_save_again = null;
    target.bt_canel = null;
    // tv_title is cleared with the buttons but has no listener to remove.
    target.tv_title = null;

    // Listeners are removed through the stored views, because the activity fields were just set to
    // null.
    view_bt_goods_info.setOnClickListener(null);
    view_bt_goods_info = null;

    view_bt_more_barcode.setOnClickListener(null);
    view_bt_more_barcode = null;

    view_bt_pkg_info.setOnClickListener(null);
    view_bt_pkg_info = null;

    view_bt_save.setOnClickListener(null);
    view_bt_save = null;

    // The back image's listener is removed here even though the activity never had a field for it.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_bt_save_again.setOnClickListener(null);
    view_bt_save_again = null;

    view_bt_canel.setOnClickListener(null);
    view_bt_canel = null;

    view_bt_voluntarily_combination_info.setOnClickListener(null);
    view_bt_voluntarily_combination_info = null;

    view_bt_combination_info.setOnClickListener(null);
    view_bt_combination_info = null;

    view_bt_voluntarily_plit_information.setOnClickListener(null);
    view_bt_voluntarily_plit_information = null;

    view_bt_split_information.setOnClickListener(null);
    view_bt_split_information = null;

    view_bt_goods_size.setOnClickListener(null);
    view_bt_goods_size = null;

    view_bt_pkg_goods.setOnClickListener(null);
    view_bt_pkg_goods = null;

    view_bt_unit.setOnClickListener(null);
    view_bt_unit = null;

    // Last of the fifteen listeners; after this the binding holds no views.
    view_bt_more_info.setOnClickListener(null);
    view_bt_more_info = null;
  }
}
