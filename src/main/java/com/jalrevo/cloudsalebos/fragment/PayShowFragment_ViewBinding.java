/*
 * Connects PayShowFragment to its inflated layout. The constructor looks up rv_list, bt_save and
 * bt_default and assigns the first two to fragment fields. It gives both buttons a debounced
 * listener that passes the clicked view to onViewClicked. unbind undoes this once: it nulls the
 * fragment fields and detaches both listeners, and a second call throws.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ItemTouchAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayShowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.other.ItemTouchHelpCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PayShowFragment that its fields name and sends their clicks to onViewClicked, as ButterKnife.bind expects.
 */
public class PayShowFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a repeat call.
   */
  private PayShowFragment target;

  /**
   * bt_default has no fragment field, so this reference is the only one left after binding, and it
   * is what lets unbind remove that button's listener.
   */
  private View view_bt_default;
  private View view_bt_save;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws
   * IllegalStateException carrying the quoted description, so binding fails before the fragment
   * can use any view.
   */
  public PayShowFragment_ViewBinding(final PayShowFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view_bt_save = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being dispatched, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a method is bound for bt_default. It shares onViewClicked with bt_save and receives the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.bt_default, "method 'onViewClicked'");
    view_bt_default = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners removes both directions of reference: the
    // fragment's references to the views, and the views' references to the fragment through the
    // listeners.
    target.rvList = null;
    target.btSave = null;

    view_bt_default.setOnClickListener(null);
    view_bt_default = null;

    view_bt_save.setOnClickListener(null);
    view_bt_save = null;
  }
}
