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
  private BarCodeScaleSettingFragment target;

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

  public BarCodeScaleSettingFragment_ViewBinding(final BarCodeScaleSettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_select_num, "field 'tvNum'", TextView.class);
    view_tv_select_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_info, "method 'onViewClicked'");
    view_bt_save_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chcek_num, "method 'onViewClicked'");
    view_tv_chcek_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_promotion, "method 'onViewClicked'");
    view_tv_down_promotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electronic_scale_down, "method 'onViewClicked'");
    view_tv_electronic_scale_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electronic_scale_export, "method 'onViewClicked'");
    view_tv_electronic_scale_export = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "method 'onViewClicked'");
    view_tv_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plu_code_places, "method 'onViewClicked'");
    view_tv_plu_code_places = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single_price, "method 'onViewClicked'");
    view_tv_single_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "method 'onViewClicked'");
    view_tv_weight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_places, "method 'onViewClicked'");
    view_tv_weight_places = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BarCodeScaleSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;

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
