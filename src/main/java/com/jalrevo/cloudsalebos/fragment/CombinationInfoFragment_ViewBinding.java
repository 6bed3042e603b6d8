/*
 * Binds a single view, the RBCallbkRecyclerView with id recycleView, into CombinationInfoFragment
 * and releases it again in unbind. No click listeners are set.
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
import com.jalrevo.cloudsalebos.adapter.CombinationInfoAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.CombinationInfoBean;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of CombinationInfoFragment that its fields name, as ButterKnife.bind expects.
 */
public class CombinationInfoFragment_ViewBinding implements Unbinder {
  private CombinationInfoFragment target;

  /**
   * Throws IllegalStateException naming the field if the layout lacks recycleView, or if the view
   * there is not an RBCallbkRecyclerView.
   */
  public CombinationInfoFragment_ViewBinding(final CombinationInfoFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RBCallbkRecyclerView.class);
  }

  @Override
  public void unbind() {
    CombinationInfoFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field keeps the fragment from holding the list view after its view is destroyed.
    target.recycleView = null;
  }
}
