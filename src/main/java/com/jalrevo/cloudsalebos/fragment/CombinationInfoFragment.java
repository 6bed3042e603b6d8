/*
 * Shows and collects the set (combination) items of a product on the add/edit goods screen. The
 * fragment must be attached to an AddGoodsActivity. In edit mode it loads the product's existing
 * set entries from the database and hands them, together with the product itself, to
 * CombinationInfoAdapter. saveBean2 later keeps the adapter rows that have both a barcode and a
 * name and returns them as a JSON string.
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
 * 新增/编辑商品
 * 商品套装信息
 */
public class CombinationInfoFragment extends BaseFragment {
    RBCallbkRecyclerView recycleView;
    private View parameters;
    private Unbinder unbinder;
    /**
     * Set only when the host is an AddGoodsActivity. initData reads it without a null check, so
     * the fragment has to be hosted by that activity.
     */
    private AddGoodsActivity addGoodsActivity;
    private ProductBean tempBean;
    private List<CombinationInfoBean> list;
    private CombinationInfoAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AddGoodsActivity) {
            this.addGoodsActivity = (AddGoodsActivity) activity;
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

    /**
     * 初始化数据
     */
    public void initData() {

        // Type 1 is edit mode. In any other mode, list is left as it was (null on a fresh
        // fragment), and the adapter is built with that value.
        if (addGoodsActivity.getType() == 1) {//编辑商品界面
            list = ProductDaoHelper.getCombinationInfo(addGoodsActivity.getGoodsProductBean().getProductid(), 3);
        }

        LogUtils.d("查询出来的数据 = " + list);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //传递的是商品本身
        adapter = new CombinationInfoAdapter(addGoodsActivity, list, tempBean = addGoodsActivity.getGoodsProductBean());
        recycleView.setAdapter(adapter);
        adapter.setOnClickItemListener(new CombinationInfoAdapter.OnClickItemListener() {

            /**
             * 点击条目
             */
            @Override
            public void clickItem(ProductBean bean, boolean b) {

            }

        });
    }

    /**
     * 保存所有信息为json字符串
     *
     * @return 返回json
     */
    public String saveBean2() {

        // Needs initData to have run first, since that is where the adapter is created.
        List<CombinationInfoBean> data = adapter.getData();

        List<CombinationInfoBean> temp = new ArrayList<>();

        if (data != null && data.size() > 0) {
            for (CombinationInfoBean bean : data) {
                // Rows lacking a barcode or a name are dropped. For example, of three rows where
                // one has an empty barcode, only two are serialized.
                if (!TextUtils.isEmpty(bean.getBarcode()) && !TextUtils.isEmpty(bean.getName())) {
                    temp.add(bean);
                }
            }
        }
        // When no row qualifies, the result is an empty string rather than "[]".
        return temp.size() > 0 ? JSON.toJSONString(temp) : "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void initView() {
    }

}
