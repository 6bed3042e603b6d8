/*
 * Shows the current product's details and a checkable list of related unit products in the hosting
 * AddGoodsActivity, with add, change and delete actions routed through onViewClicked. onCreateView
 * binds the views and installs an adapter over the empty list. Each onResume rereads the product
 * and type id from the activity and calls initData, which fills the labels, loads package rows
 * from ProductDaoHelper when the activity type is 1, and replaces the adapter. Deleting sends ids
 * to the server and removes the checked rows locally on success. saveUnitBean links the one
 * checked product to the current product through a JSON package record.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AddGoodsActivity;
import com.jalrevo.cloudsalebos.adapter.GoodsUnitListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.PackpageInfo;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AddGoodsUnitDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.RabbitMqUtil;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

public class GoodsUnitFragment extends BaseFragment {
    private Unbinder unbinder;
    /**
     * Used as a prefix in log lines written by this fragment.
     */
    private static String TAG = "GoodsUnitFragment";
    TextView tv_goods_barcode;
    TextView tv_goods_name;
    TextView tv_goods_unit;
    TextView tv_goods_specification;
    TextView tv_goods_inprice;
    TextView tv_goods_sellprice;
    Button tv_add_goods;
    Button tv_change;
    Button tv_del_goods;
    RBCallbkRecyclerView recycleView;

    private View parameters;
    private GoodsUnitListAdapter adapter;
    private AddGoodsActivity addGoodsActivity;

    CheckBox cb_check;

    /**
     * Passed to AddGoodsUnitDialog as its mode when a row is changed; adding a row passes 0
     * instead.
     */
    private int popwindowType = 1;
    private AddGoodsUnitDialog addGoodsUnitDialog;
    /**
     * Category id handed to AddGoodsUnitDialog. setTypeid can change it, but each onResume
     * overwrites it from the activity.
     */
    private String typeId = "";
    /**
     * Product being edited in the activity, refreshed on each onResume. saveUnitBean reads it
     * without a null check.
     */
    private ProductBean goodsBean;
    /**
     * Rows behind the adapter. The list starts empty and is replaced by the package query only
     * when the activity type is 1; otherwise it keeps its previous contents.
     */
    private List<ProductBean> list = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AddGoodsActivity) {
            addGoodsActivity = (AddGoodsActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == container) {
            return null;
        }
        // The inflated view is cached and reused, so rebinding on a later onCreateView targets the
        // same widgets.
        if (null == parameters) {
            //加载主页面
            parameters = inflater.inflate(R.layout.fragment_goods_unit, container, false);
        }
        unbinder = ButterKnife.bind(this, parameters);
        // initView uses recycleView, so it must come after ButterKnife.bind.
        initView();
        return parameters;
    }


    /**
     * Each call builds a new GoodsUnitListAdapter over list, so check marks and rows added to the
     * previous adapter are not carried over. The add, change and delete buttons are hidden every
     * time.
     */
    public void initData(String barCode, String goodsName, String goodsUnit, String goodsSpecification, String inPrice, String sellPrice) {
        tv_goods_barcode.setText("商品条码：" + barCode);
        tv_goods_name.setText("商品名称：" + goodsName);
        tv_goods_unit.setText("商品单位：" + goodsUnit);
        tv_goods_specification.setText("商品规格：" + goodsSpecification);
        tv_goods_inprice.setText("商品进价：" + inPrice);
        tv_goods_sellprice.setText("商品售价：" + sellPrice);

        if (addGoodsActivity.getType() == 1) {
            LogUtils.d("商品数据："+"="+addGoodsActivity.getGoodsProductBean().toString());
            // Only for activity type 1 are package rows read from the database, keyed by the
            // current product's id.
            list = ProductDaoHelper.queryPackagInfo("6", addGoodsActivity.getGoodsProductBean().getProductid());
        }
        LogUtils.d("查询出来的数据 = "+list);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GoodsUnitListAdapter(addGoodsActivity, list);
        recycleView.setAdapter(adapter);
        tv_add_goods.setVisibility(View.GONE);
        tv_change.setVisibility(View.GONE);
        tv_del_goods.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume so the labels follow the activity's current product. With no
        // product, every label shows only its prefix.
        goodsBean = addGoodsActivity.getGoodsProductBean();
        typeId = addGoodsActivity.getTypeId();
        if (goodsBean != null) {
            initData(goodsBean.getBarcode(), goodsBean.getName(), goodsBean.getUnit(), goodsBean.getSize(), "" + goodsBean.getInprice(), "" + goodsBean.getSellprice());
        } else {
            initData("", "", "", "", "", "");
        }
    }

    public void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // This adapter is temporary, because the first onResume replaces it in initData. Until
        // then it uses getActivity as its context.
        adapter = new GoodsUnitListAdapter(getActivity(), list);
        recycleView.setAdapter(adapter);
    }

    /**
     * 将勾选的商品与当前商品的组合信息转为json存入勾选商品
     */
    public void saveUnitBean() {
        // Exactly one checked row is required. Zero or several rows show a toast and leave
        // everything unchanged.
        List<ProductBean> selectData = adapter.getSelectData();
        if (selectData.size() != 1) {
            ToastUtils.showMessage("请勾选一个商品");
            return;
        }

        ProductBean productBean = selectData.get(0);
        List<PackpageInfo> packpageInfos = new ArrayList<>();
        // The package id, barcode, name, unit, size name, package count and sell price come from
        // the current product, while productid and packageflag come from the checked row. The
        // record therefore ties the checked product to the current one.
        PackpageInfo packpageInfo = new PackpageInfo();
        packpageInfo.setPackageid(goodsBean.getProductid());
        packpageInfo.setBarcode(goodsBean.getBarcode());
        packpageInfo.setName(goodsBean.getName());
        packpageInfo.setUnit(goodsBean.getUnit());
        packpageInfo.setSizename(goodsBean.getSizename());
        packpageInfo.setPackagenum("" + goodsBean.getPackagenum());
        packpageInfo.setBzsellprice(goodsBean.getSellprice());
        packpageInfo.setProductid(productBean.getProductid());
        packpageInfo.setPackageflag(productBean.getPackageflag());
        packpageInfos.add(packpageInfo);
        // The Gson JSON of the one-element list is stored on the checked bean in place. Nothing is
        // written to the database here.
        String json = GsonUtils.toJson(packpageInfos);
        JSON.toJSONString(packpageInfos);
        productBean.setPackpage(json);
    }

    public String getUnitBean() {
        return "";
    }

    //设置分类id
    public void setTypeid(String typeId) {
        this.typeId = typeId;
        LogUtils.d(TAG+"分类id：");
    }

    /**
     * Receives the clicks bound in the view binding and switches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        List<ProductBean> selectData;
        switch (view.getId()) {
            case R.id.cb_check:
                // Passes the box's new checked state to the adapter, which applies it to the rows.
                adapter.chageBox(cb_check.isChecked());
                break;
            case R.id.tv_add_goods:
                // Mode 0 with a null row opens the dialog for a new unit. The confirmed product is
                // appended to the list already checked.
                addGoodsUnitDialog = new AddGoodsUnitDialog(addGoodsActivity, typeId, addGoodsActivity.getGoodsProductBean(), 0, null);
                addGoodsUnitDialog.setSureCancelCallBack(new SureCancelCallBack<ProductBean>() {
                    @Override
                    public void sure(ProductBean result) {
                        List<ProductBean> data = new ArrayList<>();
                        result.setCheck(true);
                        data.add(result);
                        adapter.addData(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                addGoodsUnitDialog.show();
                break;
            case R.id.tv_change:
                //修改
                selectData = adapter.getSelectData();
                if (selectData.size() != 1) {
                    // The message depends on the count: none selected, or more than one selected.
                    ToastUtils.showMessage(selectData.size() == 0 ? "请选择需要修改的数据" : "每次只能选择一条数据修改");
                    return;
                }
                // Index of the first checked row in the adapter data, or 0 if none is found. The
                // dialog is given this index so its result can be written back to the same
                // position.
                int i1 = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isCheck()) {
                        i1 = i;
                        break;
                    }
                }
                addGoodsUnitDialog = new AddGoodsUnitDialog(addGoodsActivity, typeId, addGoodsActivity.getGoodsProductBean(), popwindowType, selectData.get(0));
                addGoodsUnitDialog.setChageIndex(i1);
                addGoodsUnitDialog.setSureCancelCallBack(new SureCancelCallBack<ProductBean>() {
                    @Override
                    public void sure(ProductBean result) {
                        // The dialog reports the position through getUnitIndex, and the row at
                        // that position is replaced with the edited product.
                        adapter.getData().set(result.getUnitIndex(), result);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                addGoodsUnitDialog.show();

                break;
            case R.id.tv_del_goods:
                //删除
                selectData = adapter.getSelectData();
                if (selectData.size() > 0) {
                    // Builds a comma-separated id list. For example, ids 11 and 12 give "11,12,",
                    // and the trailing comma is cut to leave "11,12". Because at least one id is
                    // present, the string is never empty before the cut.
                    String productIds = "";
                    Iterator<ProductBean> iterator = selectData.iterator();
                    while (iterator.hasNext()) {
                        productIds += iterator.next().getProductid() + ",";
                    }
                    productIds = productIds.substring(0, productIds.length() - 1);
                    delGoods(productIds, selectData);
                } else {
                    ToastUtils.showMessage("请选择需要删除的商品");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a progress dialog and calls delProduct with the id list on an IO thread. The reply is
     * handled on the main thread, and the dialog is dismissed on both success and failure. A
     * retcode of 0 requests a product list refresh through RabbitMqUtil and removes the checked
     * rows. Any other retcode shows retmsg in an alert, and a failed call shows a fixed alert.
     */
    private void delGoods(String productIds, List<ProductBean> selectData) {
        WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "开始删除");
        addGoodsActivity.showCustomDialog("删除商品中...");
        LogUtils.d("删除的商品id：" + productIds);
        RetrofitApi.getApi().delProduct(
                productIds
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        addGoodsActivity.dismissCustomDialog();
                        Type type = new TypeToken<RootDataBean>() {
                        }.getType();
                        RootDataBean nullObject = (RootDataBean) ResponseBodyUtils.disposeResponseBody(response, type, "删除商品失败", true);
                        try {
                            LogUtils.d("删除商品结果：" + nullObject.toString());
                            if (nullObject.getRetcode() == 0) {
                                RabbitMqUtil.getProductList();
                                //删除界面上已经删除的关联商品
                                List<ProductBean> data = adapter.getData();
                                // Walks backwards so that removing index i does not shift rows not
                                // yet visited. It removes rows checked at the moment of the reply,
                                // read from the adapter rather than from selectData.
                                for (int i = data.size() - 1; i >= 0; i--) {
                                    if (data.get(i).isCheck()) {
                                        data.remove(i);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                showAlertErrorDialog(getActivity(), nullObject.getRetmsg());
                            }
                            WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "删除结果 = " + nullObject.getRetmsg());
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        addGoodsActivity.dismissCustomDialog();
                        LogUtils.d("删除商品失败：" + e.getMessage());
                        WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "删除失败 = " + e.getMessage());
                        showAlertErrorDialog(getActivity(), "删除商品失败");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. parameters still holds the view for the
        // next onCreateView.
        unbinder.unbind();
    }
}
