/*
 * Lets a user choose whether the product category bar is shown and reorder the top-level
 * categories by dragging, and stores both choices per user. onCreateView sets the radio buttons
 * from SpHelpUtils.getProductTypeShow and loads rows on a background thread. Rows come from the
 * saved category-show table, or, before any successful save, are built from the level-one product
 * types. initRecycler puts the rows in a draggable list. clickSave writes the show flag, renumbers
 * the rows by their current order and replaces the saved table; a per-user flag then makes later
 * loads use the saved rows.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品分类展示
 */
public class CategoryShowFragment extends BaseFragment {

    //商品分类栏排序
    RecyclerView rvList;
    //分类栏展示
    RadioButton rbOpen;
    //分类栏默认
    RadioButton rbDefault;
    /**
     * Root view, inflated once and reused whenever the view is created again.
     */
    private View fragment_category;
    private Unbinder unbinder;
    /**
     * Adapter for the current rows. It stays null until a load produces rows, and clickSave does
     * nothing while it is null.
     */
    private ItemTouchAdapter<ProductTypeShowBean> adapter;
    private ItemTouchHelper itemTouchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        if (fragment_category == null) {
            fragment_category = inflater.inflate(R.layout.fragment_categor_show, container, false);
        }
        unbinder = ButterKnife.bind(this, fragment_category);
        initView();
        initData();
        return fragment_category;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView creates a new unbinder, so one unbind per view lifecycle matches one
        // bind.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the save button is handled; any other id falls through without effect.
            case R.id.bt_save://保存
                clickSave();
                break;
        }
    }

    /***
     * 保存
     */
    private void clickSave() {
        if (adapter != null) {
            // The show flag is written per user before the list is checked, so it is saved even
            // when there are no rows to store.
            SharedPreferencesUtils.put("ProductTypeShow" + SpHelpUtils.getCurrentUserId(), rbOpen.isChecked() ? "1" : "0");
            List<ProductTypeShowBean> list = adapter.getList();
            if (list == null || list.size() == 0) {
                return;
            }
            // Rows are numbered from the list size down to 1 in their displayed order. With three
            // rows the top gets 3, the next 2 and the last 1, and sorting by this value in
            // descending order in initData brings back the same order.
            int size = list.size();
            for (ProductTypeShowBean bean : list) {
                bean.setIsSort(size);

                // With the bar shown, each row keeps its own show value; with the default setting,
                // every row is marked "0".
                if (rbOpen.isChecked()) {
                    bean.setShow(bean.getShow());
                } else {
                    bean.setShow("0");
                }
                size--;
            }
            LogUtils.e("----------------------" + new Gson().toJson(list));
            // Runs on the io scheduler, and the subscription ends when the fragment is destroyed.
            // The table is emptied first and then refilled, so the saved rows are exactly the
            // current list. The boolean from insertMore is what onSuccess receives on the main
            // thread.
            Observable.create((ObservableEmitter<Boolean> emitter) -> {
                ProductTypeShowDaoHelper.deleteAll();
                emitter.onNext(ProductTypeShowDaoHelper.insertMore(list));
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(CategoryShowFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ByCloudObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean response) {
                            if (response) {
                                // Only a successful insert sets the sort flag. After a failed
                                // save, initData keeps building rows from the product types.
                                SharedPreferencesUtils.put("ProductTypeSort" + SpHelpUtils.getCurrentUserId(), "1");
                            }
                            showSaveResult(response);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // The failure message shows the exception's own text after the failure
                            // label.
                            ToastUtils.showMessage("更新失败" + e.toString());
                        }
                    });
        }
    }

    /**
     * 加载数据
     */
    private void initData() {
        Observable.create((ObservableEmitter<List<ProductTypeShowBean>> emitter) -> {
            // The sort flag is read per user; a missing key yields "", which counts as not saved.
            boolean productTypeSort = "1".equals((String) SharedPreferencesUtils.get("ProductTypeSort" + SpHelpUtils.getCurrentUserId(), ""));
            if (productTypeSort) {
                List<ProductTypeShowBean> productTypeShowBeans = ProductTypeShowDaoHelper.queryAll();
                emitter.onNext(productTypeShowBeans);
            } else {
                // Before any save, rows are built from the level-one product types with sort 0 and
                // show "0". If there are no such types, nothing is emitted.
                List<ProductTypeBean> productTypeBeen = ProductTypeDaoHelper.queryLevelOne();
                if (productTypeBeen != null && productTypeBeen.size() > 0) {
                    List<ProductTypeShowBean> newList = new ArrayList<>();
                    for (ProductTypeBean bean : productTypeBeen) {
                        ProductTypeShowBean showBean = new ProductTypeShowBean();
                        showBean.setIsSort(0);
                        showBean.setTypeId(bean.getTypeid());
                        showBean.setCode(bean.getCode());
                        showBean.setName(bean.getName());
                        showBean.setUserId(SpHelpUtils.getCurrentUserId());
                        showBean.setShow("0");
                        newList.add(showBean);
                    }
                    emitter.onNext(newList);
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeShowBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeShowBean> response) {
                        if (response != null && response.size() > 0) {
                            // Sorts with the largest isSort first, by subtracting the two values.
                            // Rows built from product types all have 0, so they keep the query's
                            // order, because Collections.sort is stable.
                            Collections.sort(response, (o1, o2) -> o2.getIsSort() - o1.getIsSort());
                            // The adapter gets its own ArrayList copy of the sorted rows.
                            List<ProductTypeShowBean> newList = new ArrayList<>(response);
                            initRecycler(newList);
                        } else {
                            ToastUtils.showMessage("本地商品分类暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /***
     * 展示分类
     */
    private void initRecycler(List<ProductTypeShowBean> newList) {
        // A new touch helper replaces the previous one on each load. clickSave reads the row order
        // back from adapter.getList().
        if (itemTouchHelper != null) {
            // Attaching the old helper to null detaches it from rvList, so that two helpers never
            // handle the same drags.
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelpCallBack<ProductTypeShowBean>());
        itemTouchHelper.attachToRecyclerView(rvList);

        adapter = new ItemTouchAdapter<>(mContext, newList, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

    }

    private void initView() {
        // Exactly one of the two radio buttons is checked, according to the stored show setting.
        if (SpHelpUtils.getProductTypeShow()) {
            rbOpen.setChecked(true);
        } else {
            rbDefault.setChecked(true);
        }
    }

    private void showSaveResult(boolean isSuccess) {
        //保存成功或者失败提示
        TipsDialogV3 dialog = new TipsDialogV3(mContext, isSuccess ? R.mipmap.tick : R.mipmap.icon_close_red, "消息提示", isSuccess ? "保存成功,重新登录程序后生效" : "保存失败", 1, null);
        dialog.show();
    }
}
