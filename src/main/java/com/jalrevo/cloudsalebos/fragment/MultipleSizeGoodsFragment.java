/*
 * Shows the size rows of a product being added or edited in a list, and turns the completed rows
 * back into JSON. onAttach keeps the host AddGoodsActivity. onCreateView inflates the layout once,
 * rebinds views, and runs initData. initData loads stored sizes when the activity's type is 1 and
 * hands them, together with the activity's product bean, to MultipleSizeGoodsAdapter. saveBean2
 * reads the adapter's current rows, so initData must have run first.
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
import com.jalrevo.cloudsalebos.adapter.MultipleSizeGoodsAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.SizeData;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MultipleSizeGoodsFragment extends BaseFragment {
    private AddGoodsActivity addGoodsActivity;
    private View parameters;
    RBCallbkRecyclerView recycleView;
    private Unbinder unbinder;
    /**
     * The product being edited, captured in initData. saveBean2 copies its product id into every
     * row it keeps.
     */
    private ProductBean tempBean;

    private List<SizeData> list;
    private MultipleSizeGoodsAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // initData calls addGoodsActivity without a check, so this fragment needs an
        // AddGoodsActivity host. Otherwise the field stays null.
        if (activity instanceof AddGoodsActivity){
            this.addGoodsActivity = (AddGoodsActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container there is nothing to attach to, so no view is created and initData
        // does not run.
        if (container == null){
            return null;
        }
        // The inflated tree is kept across view recreation. Later passes rebind and refill the
        // same views instead of inflating new ones.
        if (parameters == null){
            parameters = inflater.inflate(R.layout.fragment_multiple_size_goods, container, false);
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

    public void initView() {

    }

    public void initData() {

        // Only type 1 queries stored sizes. Otherwise list keeps its earlier value, which is null
        // on the first pass, and that is what the adapter receives.
        if (addGoodsActivity.getType() == 1) {
            list = ProductDaoHelper.getSizeDataInfo(addGoodsActivity.getGoodsProductBean().getProductid(),7);
        }

        LogUtils.d("赛选出来的数据："+list);

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // tempBean is set inline here, so it is null until initData has run.
        adapter = new MultipleSizeGoodsAdapter(addGoodsActivity,list,tempBean = addGoodsActivity.getGoodsProductBean());
        recycleView.setAdapter(adapter);
        adapter.setOnClickItemListener(new MultipleSizeGoodsAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ProductBean productBean, boolean b) {

            }
        });
    }

    /**
     * Keeps only rows whose size name, size code and sell price are all non-empty, and stamps each
     * kept row with the product id as its package id. For example, three rows with one missing a
     * sell price give a JSON array of two.
     */
    public String saveBean2(){
        List<SizeData> data = adapter.getData();
        List<SizeData> list = new ArrayList<>();
        if (data != null && data.size()>0){
            for (SizeData da :data){
                if (!TextUtils.isEmpty(da.getSizename()) && !TextUtils.isEmpty(da.getSizecode()) &&!TextUtils.isEmpty(da.getSellprice())){
                    da.setPackageid(tempBean.getProductid());
                    list.add(da);
                }
            }
        }
        // No qualifying rows, or no rows at all, give "" rather than "[]".
        String s = "";
        if (list.size()>0){
             s = JSON.toJSONString(list);
        }
        return s;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which returns early without a container. In that case
        // it may not have been set.
        unbinder.unbind();
    }
}
