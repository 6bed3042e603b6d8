/*
 * Fills CategoryShowFragment's list field and its two radio-button fields from the inflated
 * layout, and hooks the save button to onViewClicked. The save button has no field in the
 * fragment. The binding keeps it in view_bt_save only so that unbind can detach its listener.
 * unbind nulls the three fields and throws if it is called twice.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ItemTouchAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeShowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.other.ItemTouchHelpCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of CategoryShowFragment that its fields name and sends their clicks to onViewClicked, as ButterKnife.bind expects.
 */
public class CategoryShowFragment_ViewBinding implements Unbinder {
  private CategoryShowFragment target;

  private View view_bt_save;

  /**
   * Each lookup throws IllegalStateException if its id is missing. The typed lookups also throw if
   * the view is not of the stated class, while bt_save only has to exist.
   */
  public CategoryShowFragment_ViewBinding(final CategoryShowFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rbOpen'", RadioButton.class);
    target.rbDefault = Utils.findRequiredViewAsType(source, R.id.rb_default, "field 'rbDefault'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    view_bt_save = view;
    // The debouncing listener skips clicks that arrive before its main-thread re-enable runs, so a
    // double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at once instead of nulling
    // the views a second time.
    this.target = null;

    target.rvList = null;
    target.rbOpen = null;
    target.rbDefault = null;

    // Removing the listener drops its captured reference to the fragment.
    view_bt_save.setOnClickListener(null);
    view_bt_save = null;
  }
}
