/*
 * Connects BarCodeScaleSettingFragment to its inflated layout. The constructor looks up twenty
 * views by id and stores each one in the fragment's matching field. Eleven of those views also get
 * a click listener that calls the fragment's onViewClicked with the tapped view. The binding keeps
 * its own reference to the fragment and to each clickable view, so that unbind can later null the
 * fragment's fields and detach every listener. The constructor needs a view tree that contains
 * every id it looks up, and unbind may be called only once.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.BarCodeScaleActivity;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.BarCodeScaleSettingEvent;
import com.jalrevo.cloudsalebos.model.BarcodeSettingModel;
import com.jalrevo.cloudsalebos.model.view.IBarcodeScale;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of BarCodeScaleSettingFragment that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class BarCodeScaleSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared by unbind, where a null
   * value means the binding has already been released.
   */
  private BarCodeScaleSettingFragment target;

  /**
   * Clickable views kept only so that unbind can remove their listeners; there is one field per
   * click source, eleven in all. The fragment fields that point at the same views are nulled
   * separately.
   */
  private View view_bt_save_info;
  private View view_tv_chcek_num;
  private View view_tv_down_promotion;
  private View view_tv_electronic_scale_down;
  private View view_tv_electronic_scale_export;
  private View view_tv_money;
  private View view_tv_plu_code_places;
  private View view_tv_select_num;
  private View view_tv_single_price;
  private View view_tv_weight;
  private View view_tv_weight_places;

  /**
   * source is the root of the fragment's inflated layout. Every lookup is required: a missing id,
   * or a view of another class than the field expects, throws IllegalStateException naming the
   * field from its description string. The layout and these ids must therefore change together.
   * target is final because the anonymous listeners capture it.
   */
  public BarCodeScaleSettingFragment_ViewBinding(final BarCodeScaleSettingFragment target, View source) {
    this.target = target;

    // The nine views bound before the shared variable get no listener. tvMark is typed as EditText
    // despite its prefix, so the view with that id must be an EditText for the cast check to pass.
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", EditText.class);
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'etBarcode'", EditText.class);
    target.etBarcodeStyle = Utils.findRequiredViewAsType(source, R.id.et_barcode_style, "field 'etBarcodeStyle'", EditText.class);
    target.tvPreviewIndex = Utils.findRequiredViewAsType(source, R.id.tv_preview_index, "field 'tvPreviewIndex'", TextView.class);
    target.etPreviewNum = Utils.findRequiredViewAsType(source, R.id.et_preview_num, "field 'etPreviewNum'", EditText.class);
    target.tvPreviewSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_preview_sell_price, "field 'tvPreviewSellPrice'", TextView.class);
    target.tvPreviewTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_price, "field 'tvPreviewTotalPrice'", TextView.class);
    target.tvReviewBarcode = Utils.findRequiredViewAsType(source, R.id.tv_review_barcode, "field 'tvReviewBarcode'", TextView.class);
    target.tv_preview_name = Utils.findRequiredViewAsType(source, R.id.tv_preview_name, "field 'tv_preview_name'", TextView.class);
    // Shared scratch variable: each clickable view is looked up once, cast into the fragment
    // field, saved in its view_ field and then given a listener.
    View view;
    // Field tvNum takes the view whose id is tv_select_num, so searching the layout by the field
    // name will not find it.
    view = Utils.findRequiredView(source, R.id.tv_select_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_select_num, "field 'tvNum'", TextView.class);
    view_tv_select_num = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap calls onViewClicked only once. Every listener in this
    // constructor calls the same method and passes the tapped view, which is the only thing that
    // tells the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button follows the same pattern: its Button field and its click hookup both come
    // from this single lookup.
    view = Utils.findRequiredView(source, R.id.bt_save_info, "field 'btSaveInfo' and method 'onViewClicked'");
    target.btSaveInfo = Utils.castView(view, R.id.bt_save_info, "field 'btSaveInfo'", Button.class);
    view_bt_save_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chcek_num, "field 'tvChcekNum' and method 'onViewClicked'");
    target.tvChcekNum = Utils.castView(view, R.id.tv_chcek_num, "field 'tvChcekNum'", TextView.class);
    view_tv_chcek_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_promotion, "field 'tvDownPromotion' and method 'onViewClicked'");
    target.tvDownPromotion = Utils.castView(view, R.id.tv_down_promotion, "field 'tvDownPromotion'", TextView.class);
    view_tv_down_promotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electronic_scale_down, "field 'tvElectronicScaleDown' and method 'onViewClicked'");
    target.tvElectronicScaleDown = Utils.castView(view, R.id.tv_electronic_scale_down, "field 'tvElectronicScaleDown'", TextView.class);
    view_tv_electronic_scale_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electronic_scale_export, "field 'tvElectronicScaleExport' and method 'onViewClicked'");
    target.tvElectronicScaleExport = Utils.castView(view, R.id.tv_electronic_scale_export, "field 'tvElectronicScaleExport'", TextView.class);
    view_tv_electronic_scale_export = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view_tv_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_plu_code_places fills field tvPlucodePlaces, whose casing differs from the id.
    view = Utils.findRequiredView(source, R.id.tv_plu_code_places, "field 'tvPlucodePlaces' and method 'onViewClicked'");
    target.tvPlucodePlaces = Utils.castView(view, R.id.tv_plu_code_places, "field 'tvPlucodePlaces'", TextView.class);
    view_tv_plu_code_places = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single_price, "field 'tvSinglePrice' and method 'onViewClicked'");
    target.tvSinglePrice = Utils.castView(view, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    view_tv_single_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view_tv_weight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_places, "field 'tvWeightPlaces' and method 'onViewClicked'");
    target.tvWeightPlaces = Utils.castView(view, R.id.tv_weight_places, "field 'tvWeightPlaces'", TextView.class);
    view_tv_weight_places = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's views. The target is copied to a local and the field is cleared first,
   * so a second call throws IllegalStateException instead of touching the views again.
   */
  @Override
  public void unbind() {
    BarCodeScaleSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including the nine views that have no listener, so
    // the fragment keeps no stale view references.
    target.tvSinglePrice = null;
    target.tvMoney = null;
    target.tvMark = null;
    target.tvChcekNum = null;
    target.tvElectronicScaleDown = null;
    target.tvElectronicScaleExport = null;
    target.tvDownPromotion = null;
    target.tvWeightPlaces = null;
    target.tvPlucodePlaces = null;
    target.tvWeight = null;
    target.btSaveInfo = null;
    target.etBarcode = null;
    target.etBarcodeStyle = null;
    target.tvPreviewIndex = null;
    target.etPreviewNum = null;
    target.tvPreviewSellPrice = null;
    target.tvPreviewTotalPrice = null;
    target.tvReviewBarcode = null;
    target.tv_preview_name = null;

    // tvNum is nulled like the other click views' fields; its listener is removed below through
    // view_tv_select_num.
    target.tvNum = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reference the fragment. Each view_ field is then nulled, so the binding itself holds
    // nothing either.
    view_bt_save_info.setOnClickListener(null);
    view_bt_save_info = null;

    view_tv_chcek_num.setOnClickListener(null);
    view_tv_chcek_num = null;

    view_tv_down_promotion.setOnClickListener(null);
    view_tv_down_promotion = null;

    view_tv_electronic_scale_down.setOnClickListener(null);
    view_tv_electronic_scale_down = null;

    view_tv_electronic_scale_export.setOnClickListener(null);
    view_tv_electronic_scale_export = null;

    view_tv_money.setOnClickListener(null);
    view_tv_money = null;

    view_tv_plu_code_places.setOnClickListener(null);
    view_tv_plu_code_places = null;

    // The tv_select_num view is released here under the view_ name that follows its id, not under
    // the tvNum field name.
    view_tv_select_num.setOnClickListener(null);
    view_tv_select_num = null;

    view_tv_single_price.setOnClickListener(null);
    view_tv_single_price = null;

    view_tv_weight.setOnClickListener(null);
    view_tv_weight = null;

    view_tv_weight_places.setOnClickListener(null);
    view_tv_weight_places = null;
  }
}
