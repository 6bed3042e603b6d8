/*
 * Shows a product's package-goods rows in a list and serializes the completed ones to JSON.
 * onAttach keeps the host AddGoodsActivity. onCreateView inflates once, rebinds views and runs
 * initData. initData loads stored rows when the activity's type is 1 and passes them, with the
 * product bean, to PackGoodsInfoAdapter. saveBean2 reads the adapter's current rows afterwards and
 * depends on initData having created the adapter.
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
import com.jalrevo.cloudsalebos.adapter.PackGoodsInfoAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.PackGoodsBean;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PackGoodsInfoFragment extends BaseFragment {
    private AddGoodsActivity addGoodsActivity;
    private View parameters;
    RBCallbkRecyclerView recycleView;
    private Unbinder unbinder;
    /**
     * Captured in initData from the activity's product bean and passed to the adapter.
     */
    private ProductBean tempBean;

    private List<PackGoodsBean> list;
    private PackGoodsInfoAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // initData dereferences addGoodsActivity unchecked, so the host must be an
        // AddGoodsActivity.
        if (activity instanceof AddGoodsActivity){
            this.addGoodsActivity = (AddGoodsActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No container means no view and no data load.
        if (container == null){
            return null;
        }
        // The view tree survives view recreation, so each pass rebinds and reloads into the same
        // views.
        if (parameters == null){
            parameters = inflater.inflate(R.layout.fragment_pack_goods_info, container, false);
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

        // Other types skip the query, leaving list at its previous value, or null on first use,
        // for the adapter.
        if (addGoodsActivity.getType() == 1) {
            list = ProductDaoHelper.getPackGoodsInfo(addGoodsActivity.getGoodsProductBean().getProductid(),8);
        }

        LogUtils.d("查询出来的数据 = "+list);

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PackGoodsInfoAdapter(addGoodsActivity,list,tempBean = addGoodsActivity.getGoodsProductBean());
        recycleView.setAdapter(adapter);
        adapter.setOnClickItemListener(new PackGoodsInfoAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ProductBean productBean, boolean b) {

            }
        });
    }

    /**
     * A row is kept only when both barcode and name are non-empty. Unlike the size list, rows are
     * not given a package id here. Three rows with one blank name serialize as an array of two.
     */
    public String saveBean2(){
        List<PackGoodsBean> data = adapter.getData();
        List<PackGoodsBean> list = new ArrayList<>();
        if (data != null && data.size()>0){
            for (PackGoodsBean da :data){
                if (!TextUtils.isEmpty(da.getBarcode())&& !TextUtils.isEmpty(da.getName())){
                    list.add(da);
                }
            }
        }
        // "" rather than "[]" comes back when nothing qualifies.
        String s = "";
        if (list.size()>0){
            s = JSON.toJSONString(list);
        }
        return s;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
