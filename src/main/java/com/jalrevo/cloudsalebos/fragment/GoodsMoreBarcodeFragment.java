/*
 * Shows and edits the extra barcodes of the product open in the hosting AddGoodsActivity. The view
 * is inflated once and reused, onActivityCreated installs the RecyclerView and its
 * GoodsMoreBarcodeAdapter, and each onResume reloads the barcode rows from MoreBarcodeDaoHelper on
 * an IO thread and passes them to the adapter on the main thread. The activity then calls save2 to
 * collect the filled-in codes as JSON and del to remove the rows the adapter marked for deletion.
 * Both calls need initData to have run, so that adapter is set.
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

public class GoodsMoreBarcodeFragment extends BaseFragment {
    // 一品多码的列表数据
    RBCallbkRecyclerView recycleView;
    private Unbinder unbinder;

    private List<Codes> codes = new ArrayList<>();

    private GoodsMoreBarcodeAdapter adapter;
    private View parameters;
    /**
     * Set only when the attached activity is an AddGoodsActivity. initMoreBarcodeList reads the
     * type and product from it without a null check, so this fragment relies on that host.
     */
    private AddGoodsActivity addGoodsActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AddGoodsActivity) {
            addGoodsActivity = (AddGoodsActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container there is nothing to attach to, so no view is created and nothing is
        // bound.
        if (null == container) {
            return null;
        }
        // The inflated view is kept in parameters and reused when the view is created again, so
        // the same widgets are rebound each time.
        if (null == parameters) {

            //加载主页面
            parameters = inflater.inflate(R.layout.fragment_goods_more_barcode, container, false);
        }
        // Binding runs on every onCreateView and is paired with unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, parameters);
        return parameters;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here, after binding and before the first onResume, so the adapter exists
        // when initMoreBarcodeList delivers rows.
        initData();
    }

    /**
     * Rebuilt on each load; holds the single blank row when that is what the adapter is given.
     */
    ArrayList<MoreBarcoBean> codes1;

    private void initMoreBarcodeList(){
        int type = addGoodsActivity.getType();
        String currentStoreSpId = SpHelpUtils.getCurrentStoreSpId();
        String currentStoreSid = SpHelpUtils.getCurrentStoreSid();
        LogUtils.d("当前商品类型 = "+type);
        Observable.create((ObservableEmitter<List<MoreBarcoBean>> e) -> {
            // The second query argument is 1 when the store's sp id differs from its sid and 0
            // when they match. For example, sp id "A" and sid "B" query with 1.
            List<MoreBarcoBean> moreBarcodeBeans = MoreBarcodeDaoHelper.query(addGoodsActivity.getProduct().getProductid(), !currentStoreSpId.equals(currentStoreSid) ? 1 : 0);
            e.onNext(moreBarcodeBeans);
            e.onComplete();
        })
        .subscribeOn(Schedulers.io())
        .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ByCloudObserver<List<MoreBarcoBean>>() {
            @Override
            public void onSuccess(List<MoreBarcoBean> response) {
                        codes1 = new ArrayList<>();
                        // Types 0 and 2 always get one empty row for entry, whatever is stored.
                        // Other types get the stored codes, or a single empty row when none exist,
                        // so the list never shows up empty.
                        if (type == 0 || type == 2) {
                            MoreBarcoBean moreBarcoBean = new MoreBarcoBean();
                            moreBarcoBean.setCode("");
                            codes1.add(moreBarcoBean);
                            adapter.setData(codes1);
                        } else {
                            if (response != null && response.size() != 0 ) {
                                adapter.setData(response);
                            } else {
                                MoreBarcoBean moreBarcoBean = new MoreBarcoBean();
                                moreBarcoBean.setCode("");
                                codes1.add(moreBarcoBean);
                                adapter.setData(codes1);
                            }
                        }
                LogUtils.e("商品id = "+ addGoodsActivity.getProduct().getProductid()+"  = 一品多码数量 = "+response.size());
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.e("一品多码 =  数据是空的1");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initMoreBarcodeList();
    }

    public void initData() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new GoodsMoreBarcodeAdapter(getActivity());
        recycleView.setAdapter(adapter);
    }

    /**
     * Returns JSON of the rows whose code is non-empty, in adapter order. If there are no rows, or
     * only blank ones, it returns "". For example, rows "", "123", "456" yield JSON of the last
     * two.
     */
    public String save2()  {
        List<MoreBarcoBean> lists = adapter.getData();
        ArrayList<MoreBarcoBean> codes1 = new ArrayList<>();
        if (lists.size() > 0) {
            for (MoreBarcoBean code : lists) {
                if (!TextUtils.isEmpty(code.getCode())) {
                    codes1.add(code);
                }
            }
            if (codes1.size() > 0){
                return JSON.toJSONString(codes1);
            }
        }
        return "";
    }

    public void del() {
        // Rows removed in the adapter are deleted from the database in one call. The adapter's
        // delete list is then cleared, so a second del does not repeat them.
        List<MoreBarcoBean> delData = adapter.getDelData();
        if (delData.size() > 0) {
            MoreBarcodeDaoHelper.deleteMore(delData);
            adapter.clearDelList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
