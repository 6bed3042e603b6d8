/*
 * Shows the product being edited in AddGoodsActivity as a single-row list and builds its package
 * JSON. initData places the activity's product bean in a one-element list for PkgInfoAdapter and
 * keeps it in tempBean. Before that, it replaces the bean's packpage with the
 * ProductDaoHelper.getAllTasteTypeByProductId text when that text is non-empty. save turns
 * tempBean into one PackpageInfo when the row has no package id, writes it into the row and hands
 * the row back to the activity. save2 returns the row's packpage. Both read the adapter, so
 * initData must run first.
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
import com.jalrevo.cloudsalebos.adapter.PkgInfoAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.PackpageInfo;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PkgInfoFragment extends BaseFragment {

    private PkgInfoAdapter adapter;
    private AddGoodsActivity addGoodsActivity;
    private View parameters;
    RBCallbkRecyclerView recycleView;
    private Unbinder unbinder;
    private List<Codes> codes = new ArrayList<>();
    /**
     * The bean placed in the list by initData. save copies its fields into the PackpageInfo.
     */
    private ProductBean tempBean;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an AddGoodsActivity, since initData uses addGoodsActivity without a
        // check.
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
        // The view tree is reused on recreation, and each pass rebuilds the one-row list.
        if (parameters == null){
            parameters = inflater.inflate(R.layout.fragment_pkg_info, container, false);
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

    public void initData()  {
        List<ProductBean> list = new ArrayList<>();
        ProductBean productBean = null;
        // Without a product bean, productBean stays null and a null row is added. save checks for
        // that null row.
        if (addGoodsActivity.getGoodsProductBean()!=null) {
            productBean= addGoodsActivity.getGoodsProductBean();
            String allTasteTypeByProductId = ProductDaoHelper.getAllTasteTypeByProductId(addGoodsActivity.getGoodsProductBean().getProductid());
            // An empty result leaves the bean's existing packpage untouched.
            if (!TextUtils.isEmpty(allTasteTypeByProductId)) {
                productBean.setPackpage(allTasteTypeByProductId);

            }
        }
        // The list always holds exactly one entry, which the size checks in save and save2 rely
        // on.
        list.add(productBean);
        tempBean = productBean;
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PkgInfoAdapter(addGoodsActivity,list,addGoodsActivity.isSelectUnitMode());
        recycleView.setAdapter(adapter);
        adapter.setOnClickItemListener(new PkgInfoAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ProductBean productBean, boolean b) {

            }
        });
    }

    public void save(){
        List<ProductBean> data = adapter.getData();
        // Acts only when the single row exists and its package id is empty. A row that already has
        // a package id is left as it is.
        if (data.size() ==1&& data.get(0) != null && TextUtils.isEmpty(data.get(0).getPackageid())){
            List<PackpageInfo> packpage = new ArrayList<>();

            PackpageInfo packpageInfo = new PackpageInfo();
            // The package id comes from tempBean's productid, while productid below comes from the
            // adapter's row.
            packpageInfo.setPackageid(tempBean.getProductid());
            packpageInfo.setBarcode(tempBean.getBarcode());
            packpageInfo.setName(tempBean.getName());
            packpageInfo.setUnit(tempBean.getUnit());
            packpageInfo.setSizename(tempBean.getSizename());
            // Concatenating with "" gives the string form, so 12 becomes "12".
            packpageInfo.setPackagenum(tempBean.getPackagenum()+"");
            packpageInfo.setBzsellprice(tempBean.getSellprice());
            // The row's check state is stored as "1" when checked and "0" otherwise.
            packpageInfo.setPackageflag(data.get(0).isCheck()?"1":"0");
            packpageInfo.setProductid(data.get(0).getProductid());
            packpage.add(packpageInfo);

            // The result is a JSON array holding the single PackpageInfo, stored as the row's
            // packpage.
            String s = JSON.toJSONString(packpage);
            data.get(0).setPackpage(s);
            // Hands the updated row back so the activity's product carries the new packpage.
            addGoodsActivity.setGoodsProductBean(data.get(0));
        }
    }

    /**
     * Returns the single row's packpage as it stands, which includes anything save wrote. If the
     * adapter does not hold exactly one row, it returns "".
     */
    public String save2(){
        String packpage="";

        List<ProductBean> data = adapter.getData();
        if (data.size() ==1){
            packpage = data.get(0).getPackpage();
        }
        return packpage;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
