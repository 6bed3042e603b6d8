/*
 * The constructor fills GoodsTypeActivity's fields. Four are plain lookups: two recycler views,
 * the bottom bar and the input box. Eight are clickable views whose debounced listeners all call
 * target.onViewClicked with the tapped view. unbind nulls those fields and removes the eight
 * listeners through the views kept here; a second call throws. A missing id or a wrong widget type
 * makes construction fail, with a message naming the field.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.GoodsTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.GoodsTypeListAdapter;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.Page;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AddGoodsTypeDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.GetTablesListUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.sunmi.printerhelper.threadhelp.ThreadPoolManager;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of GoodsTypeActivity that its fields name and sends the clicks of the ids its onViewClicked switches on there, as ButterKnife.bind expects.
 */
public class GoodsTypeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private GoodsTypeActivity target;

  /**
   * One field per debounced view, so unbind can still reach these views after the activity's
   * fields are nulled.
   */
  private View ivBackView;
  private View btSearchView;
  private View ivKeybordView;
  private View tvAddGoodsView;
  private View cbCheckView;
  private View btChangeView;
  private View btDelView;
  private View tvDelGoodsView;

  public GoodsTypeActivity_ViewBinding(final GoodsTypeActivity target, View source) {
    this.target = target;

    // These lookups throw IllegalStateException if the id is missing or the view is of a different
    // class.
    target.start_recycleView = Utils.findRequiredViewAsType(source, R.id.start_recycleView, "field 'start_recycleView'", RecyclerView.class);
    // The id right_fruit_recycle_view fills the field recycleView, so the layout must keep that
    // id, and the view must be an RBCallbkRecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.right_fruit_recycle_view, "field 'recycleView'", RBCallbkRecyclerView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    // view is reused for each clickable lookup below. Each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Debounced: a second click that arrives before the main thread has processed the first is
    // dropped, even when it comes from another of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target method, which tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_keybord maps to the field ivKeyBord.
    view = Utils.findRequiredView(source, R.id.iv_keybord, "field 'ivKeyBord' and method 'onViewClicked'");
    target.ivKeyBord = Utils.castView(view, R.id.iv_keybord, "field 'ivKeyBord'", ImageView.class);
    ivKeybordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
    target.tvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'", Button.class);
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets a click listener rather than a checked-change listener. onViewClicked runs
    // on taps, but setChecked calls made from code do not go through it.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cb_check' and method 'onViewClicked'");
    target.cb_check = Utils.castView(view, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
    btChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_del, "field 'btDel' and method 'onViewClicked'");
    target.btDel = Utils.castView(view, R.id.bt_del, "field 'btDel'", Button.class);
    btDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_del_goods, like tv_add_goods, is cast to Button even though it has a tv prefix, so the
    // layout view must be a Button.
    view = Utils.findRequiredView(source, R.id.tv_del_goods, "field 'tvDelGoods' and method 'onViewClicked'");
    target.tvDelGoods = Utils.castView(view, R.id.tv_del_goods, "field 'tvDelGoods'", Button.class);
    tvDelGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy plus nulling this.target means a repeat call hits the throw below.
    GoodsTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its references to the views.
    target.start_recycleView = null;
    target.iv_back = null;
    target.ivKeyBord = null;
    target.cb_check = null;
    target.tvAddGoods = null;
    target.tvDelGoods = null;
    target.recycleView = null;
    target.btChange = null;
    target.btSearch = null;
    target.btDel = null;
    target.llBottomView = null;
    target.etInputContent = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    btChangeView.setOnClickListener(null);
    btChangeView = null;
    btDelView.setOnClickListener(null);
    btDelView = null;
    tvDelGoodsView.setOnClickListener(null);
    // After this step, all eight listeners are detached.
    tvDelGoodsView = null;
  }
}
