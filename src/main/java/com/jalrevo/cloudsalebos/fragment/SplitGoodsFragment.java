/*
 * Shows the parts of a combined product as a list loaded from the local product database, and
 * turns the rows the user has filled in back into JSON. onAttach keeps the host only when it is an
 * AddGoodsActivity. onCreateView inflates the layout once, binds the views, and then runs initView
 * and initData. initData uses that activity without a null check, and saveBean2 reads the adapter
 * that initData creates, so saveBean2 needs initData to have run first.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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

/**
 * <p>
 * 套餐拆分
 */

public class SplitGoodsFragment extends BaseFragment {
    /**
     * Inflated root view, kept for the life of the fragment, so later onCreateView calls rebind
     * the same view instead of inflating a new one.
     */
    private View parameters;
    private Unbinder unbinder;
    /**
     * Set only when the host activity is an AddGoodsActivity; initData dereferences it unchecked.
     */
    private AddGoodsActivity addGoodsActivity;
    RBCallbkRecyclerView recycleView;
    private List<CombinationInfoBean> list;
    /**
     * Product being edited, captured when initData builds the adapter.
     */
    private ProductBean tempBean;
    private CombinationInfoAdapter adapter;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AddGoodsActivity){
            addGoodsActivity = (AddGoodsActivity) activity;
        }
    }

    public void initView() {

    }

    public void initData() {
        // Only type 1 loads rows from the database, querying by the product's id with 3 as the
        // second argument; any other type leaves list as it was.
        if (addGoodsActivity.getType()==1){
            list=ProductDaoHelper.getCombinationInfo(addGoodsActivity.getGoodsProductBean().getProductid(),3);
        }
        LogUtils.d("查询出来的数据 = "+list);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // tempBean is assigned inline, so the field and the adapter hold the same product object.
        adapter=new CombinationInfoAdapter(addGoodsActivity,list,tempBean=addGoodsActivity.getGoodsProductBean());
        recycleView.setAdapter(adapter);
        adapter.setOnClickItemListener(new CombinationInfoAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ProductBean bean, boolean isOpen) {
            }
        });

    }

    /**
     * Builds the JSON to save from the adapter's current rows, skipping any row whose barcode or
     * name is empty. For example, three rows where one has an empty name give a JSON array of two
     * objects. When no row qualifies, the result is the empty string, not "[]".
     */
    public String saveBean2() {
        List<CombinationInfoBean> data = adapter.getData();
        //只保留条码和名称都不为空的数据
        ArrayList<CombinationInfoBean> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (CombinationInfoBean bean : data) {
                if (TextUtils.isEmpty(bean.getBarcode()) || TextUtils.isEmpty(bean.getName())) {
                    continue;
                }
                list.add(bean);
            }
        }
        if (list.size() > 0) {
            return JSON.toJSONString(list);
        } else {
            return "";
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }

        if (parameters == null) {
            parameters = inflater.inflate(R.layout.fragment_combination_info, container, false);
        }
        unbinder = ButterKnife.bind(this, parameters);
        initView();
        initData();
        return parameters;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; parameters stays cached and is rebound on the next
        // onCreateView.
        unbinder.unbind();
    }
}
