/*
 * Binds GoodsMoreBarcodeFragment's only view field, the RBCallbkRecyclerView with id recycleView,
 * and clears it in unbind. Other fragments' bindings use the same id, and each one looks it up
 * only inside the layout tree it is given. No listeners are attached.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AddGoodsActivity;
import com.jalrevo.cloudsalebos.adapter.GoodsMoreBarcodeAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.MoreBarcodeDaoHelper;
import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of GoodsMoreBarcodeFragment that its fields name, as ButterKnife.bind expects.
 */
public class GoodsMoreBarcodeFragment_ViewBinding implements Unbinder {
  private GoodsMoreBarcodeFragment target;

  /**
   * The lookup is required: a missing id, or a view of another class, throws IllegalStateException
   * with the field description.
   */
  public GoodsMoreBarcodeFragment_ViewBinding(final GoodsMoreBarcodeFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RBCallbkRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsMoreBarcodeFragment target = this.target;
    // The local copy lets target be cleared before the field is touched, so a repeated call throws
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not use recycleView until a new binding is created.
    target.recycleView = null;
  }
}
