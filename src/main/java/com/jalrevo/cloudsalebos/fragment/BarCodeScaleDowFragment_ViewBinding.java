/*
 * Wires BarCodeScaleDowFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's field and attaches a debounced click listener that
 * forwards to onViewClicked. The constructor runs once per view tree. unbind may then run only
 * once: it nulls the fragment's view fields and detaches every listener so the views no longer
 * reach the fragment. The ten stored View fields exist only so unbind can find the views whose
 * listeners must be removed.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.BarcodeScaleListAdapter;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.SimpleTreeRecyclerAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.Page;
import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.BarcodeScaleDownDialog;
import com.jalrevo.cloudsalebos.dialog.ScaleDownTaskDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.event.BarCodeScaleSettingEvent;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskErrorEvent;
import com.jalrevo.cloudsalebos.model.BarcodeSettingModel;
import com.jalrevo.cloudsalebos.model.ScaleDownTaskMode;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.rt.plu.utils.PluManage;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of BarCodeScaleDowFragment that its fields name and sends the clicks of the ids its onViewClicked switches on there, as ButterKnife.bind expects.
 */
public class BarCodeScaleDowFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and that null is what marks the binding as already undone.
   */
  private BarCodeScaleDowFragment target;

  /**
   * These references are kept only so unbind can clear their listeners. Views bound without a
   * listener, such as tv_num, need none.
   */
  private View tvSelectPlatformView;
  private View tvSelectUintView;
  private View tvSelectMarkView;
  private View tvSelectIsAddView;
  private View btDownView;
  private View btUpdateView;
  private View btSaveView;
  private View btSearchView;
  private View cbCheckView;
  private View ivKeybordView;

  public BarCodeScaleDowFragment_ViewBinding(final BarCodeScaleDowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type. The quoted string names the field in that message.
    target.tv_select_unit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tv_select_unit'", AppCompatTextView.class);
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_select_shelf_life = Utils.findRequiredViewAsType(source, R.id.et_select_shelf_life, "field 'et_select_shelf_life'", EditText.class);
    target.bt_previous_page = Utils.findRequiredViewAsType(source, R.id.bt_previous_page, "field 'bt_previous_page'", Button.class);
    target.bt_next_page = Utils.findRequiredViewAsType(source, R.id.bt_next_page, "field 'bt_next_page'", Button.class);
    target.bt_first = Utils.findRequiredViewAsType(source, R.id.bt_first, "field 'bt_first'", Button.class);
    target.bt_last = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'bt_last'", Button.class);
    target.rv_start = Utils.findRequiredViewAsType(source, R.id.rv_start, "field 'rv_start'", RecyclerView.class);
    // Bound as the project's own RBCallbkRecyclerView, so the layout must use that class for
    // rv_end or the cast check fails.
    target.rv_end = Utils.findRequiredViewAsType(source, R.id.rv_end, "field 'rv_end'", RBCallbkRecyclerView.class);
    // Reused for each clickable view so the same view can be both cast into the field and stored
    // for unbind.
    View view;
    // findRequiredView only checks presence, and castView then checks the type separately. The
    // description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_select_platform, "field 'tv_select_platform' and method 'onViewClicked'");
    target.tv_select_platform = Utils.castView(view, R.id.tv_select_platform, "field 'tv_select_platform'", AppCompatTextView.class);
    tvSelectPlatformView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // posts its re-enable, so two quick taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id only receives the click listener and no field is assigned. It is a different id from
    // tv_select_unit, which is bound near the top without a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_uint, "method 'onViewClicked'");
    tvSelectUintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_mark, "field 'tv_select_mark' and method 'onViewClicked'");
    target.tv_select_mark = Utils.castView(view, R.id.tv_select_mark, "field 'tv_select_mark'", AppCompatTextView.class);
    tvSelectMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_is_add, "field 'tv_select_is_add' and method 'onViewClicked'");
    target.tv_select_is_add = Utils.castView(view, R.id.tv_select_is_add, "field 'tv_select_is_add'", AppCompatTextView.class);
    tvSelectIsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'bt_down' and method 'onViewClicked'");
    target.bt_down = Utils.castView(view, R.id.bt_down, "field 'bt_down'", AppCompatButton.class);
    btDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'bt_update' and method 'onViewClicked'");
    target.bt_update = Utils.castView(view, R.id.bt_update, "field 'bt_update'", AppCompatButton.class);
    btUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", AppCompatButton.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'bt_search' and method 'onViewClicked'");
    target.bt_search = Utils.castView(view, R.id.bt_search, "field 'bt_search'", AppCompatButton.class);
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A CheckBox toggles its own checked state before its click listener runs, so onViewClicked
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cb_check' and method 'onViewClicked'");
    target.cb_check = Utils.castView(view, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the ten listener bindings. Each one forwards the clicked view, so onViewClicked must
    // tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_keybord, "field 'iv_keybord' and method 'onViewClicked'");
    target.iv_keybord = Utils.castView(view, R.id.iv_keybord, "field 'iv_keybord'", ImageView.class);
    ivKeybordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Expected to run when the fragment's view is torn down. A second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    BarCodeScaleDowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so a nested or repeated unbind fails at once
    // instead of acting twice.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.tv_select_is_add = null;
    target.tv_select_mark = null;
    target.tv_select_unit = null;
    target.tv_select_platform = null;
    target.bt_search = null;
    target.bt_down = null;
    target.bt_update = null;
    target.bt_save = null;
    target.cb_check = null;
    target.et_input_content = null;
    target.iv_keybord = null;
    target.tv_num = null;
    target.et_select_shelf_life = null;
    target.bt_previous_page = null;
    target.bt_next_page = null;
    target.bt_first = null;
    target.bt_last = null;
    target.rv_start = null;
    target.rv_end = null;

    // The anonymous listeners capture target. Removing them cuts the path from surviving views
    // back to the fragment, and nulling the stored view drops this object's own reference.
    tvSelectPlatformView.setOnClickListener(null);
    tvSelectPlatformView = null;
    // tv_select_uint had no field to null, so only its listener and stored view are cleared.
    tvSelectUintView.setOnClickListener(null);
    tvSelectUintView = null;
    tvSelectMarkView.setOnClickListener(null);
    tvSelectMarkView = null;
    tvSelectIsAddView.setOnClickListener(null);
    tvSelectIsAddView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    // Clearing the CheckBox listener means later toggles no longer reach onViewClicked.
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
  }
}
