/*
 * Lets the user reorder payment methods in a drag list and save that order. initData runs on an IO
 * thread. If the "PayWaySort" preference is "1", it reads the saved PayWayShowBean rows; otherwise
 * it converts every PayWayBean into a show bean. The result is sorted by isSort, highest first, on
 * the main thread and shown through initRecycler. clickSave numbers the adapter's rows, replaces
 * all saved rows and sets or clears the flag. queryDefualt rebuilds from PayWayBean rows and then
 * calls clickSave. Each of the three pipelines is bound to the fragment's DESTROY event.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ItemTouchAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayShowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.other.ItemTouchHelpCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayShowFragment extends BaseFragment {

    private View fragment_pay;
    private Unbinder unbinder;

    /**
     * Null until the first successful load or restore. clickSave returns without saving while it
     * is null.
     */
    private ItemTouchAdapter<PayWayShowBean> adapter;
    /**
     * Kept so a later initRecycler can detach the old helper before attaching a new one.
     */
    private ItemTouchHelper mItemTouchHelper;

    RecyclerView rvList;
    Button btSave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        // The inflated view is reused when the fragment's view is recreated. Each pass rebinds it
        // and reloads the data.
        if (fragment_pay == null) {
            fragment_pay = inflater.inflate(R.layout.fragment_pay_show, container, false);
        }
        unbinder = ButterKnife.bind(this, fragment_pay);
        initView();
        initData();
        return fragment_pay;
    }

    private void initView() {

    }

    public void onViewClicked(View view) {
        // Only the default and save buttons are handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.bt_default:
                queryDefualt();
                break;
            case R.id.bt_save:
                clickSave();
                break;
        }
    }

    private void clickSave() {
        if (adapter == null) {
            return;
        }
        List<PayWayShowBean> list = adapter.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        // Numbers count down from the list size. With three rows the top gets 3, the next 2 and
        // the last 1, and sorting by isSort descending on load gives back this order.
        int i = list.size();
        for (PayWayShowBean payWayShowBean : list) {
            payWayShowBean.setIsSort(i);
            i--;
        }
        LogUtils.e("----------------------" + new Gson().toJson(list));
        Observable
                .create((ObservableOnSubscribe<Boolean>) e -> {
                    PayWayShowDaoHelper.deleteAll();
                    boolean b = PayWayShowDaoHelper.insertMore(list);
                    e.onNext(b);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // The flag is set only when the insert reports success and cleared
                        // otherwise. While set, initData reads the saved order instead of rebuilding it.
                        if (response) {
                            //保存排序
                            SharedPreferencesUtils.put("PayWaySort", "1");
                        } else {
                            SharedPreferencesUtils.put("PayWaySort", "");
                        }
                        showSaveResult(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // An exception in the delete or the insert also clears the flag, so the
                        // next load falls back to converting PayWayBean rows.
                        SharedPreferencesUtils.put("PayWaySort", "");
                        ToastUtils.showMessage("更新失败" + e.toString());
                    }
                });
    }

    private void initData() {
        Observable
                .create(new ObservableOnSubscribe<List<PayWayShowBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<PayWayShowBean>> e) throws Exception {
                        // Any value other than "1", including the default "", takes the rebuild
                        // path.
                        String sort = (String) SharedPreferencesUtils.get("PayWaySort", "");
                        if ("1".equals(sort)) {
                            e.onNext(PayWayShowDaoHelper.queryAll());
                        } else {
                            List<PayWayBean> list = PayWayDaoHelper.queryAll();
                            // With no PayWayBean rows, nothing is emitted before completion.
                            if (list != null && list.size() > 0) {
                                List<PayWayShowBean> payWayShowBeans = new ArrayList<>();
                                for (PayWayBean payWayBean : list) {
                                    PayWayShowBean payWayShowBean = ConversionBeanUtils.getPayWayShowBean(payWayBean);
                                    payWayShowBeans.add(payWayShowBean);
                                }
                                e.onNext(payWayShowBeans);
                            }
                        }
                        e.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PayWayShowBean>>() {
                    @Override
                    public void onSuccess(List<PayWayShowBean> response) {
                        if (response != null && response.size() > 0) {
                            // o2 minus o1 orders by isSort descending, so values 1, 3, 2 become 3,
                            // 2, 1.
                            Collections.sort(response, (o1, o2) -> o2.getIsSort() - o1.getIsSort());
                            // The adapter gets its own copy of the list rather than the emitted
                            // one.
                            initRecycler(new ArrayList<>(response));
                        }else {
                            ToastUtils.showMessage("支付方式暂无数据");
                        }
                    }

                    // Load errors are ignored, and the list keeps whatever it showed before.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Restores the order that comes from converting the PayWayBean rows, then saves it through
     * clickSave. This overwrites the saved order and, on success, sets the flag.
     */
    private void queryDefualt() {
        Observable
                .create((ObservableOnSubscribe<List<PayWayShowBean>>) e -> {
                    //恢复默认
                    List<PayWayBean> list = PayWayDaoHelper.queryAll();
                    if (list != null && list.size() > 0) {
                        List<PayWayShowBean> payWayShowBeans = new ArrayList<>();
                        for (PayWayBean payWayBean : list) {
                            PayWayShowBean payWayShowBean = ConversionBeanUtils.getPayWayShowBean(payWayBean);
                            payWayShowBeans.add(payWayShowBean);
                        }
                        e.onNext(payWayShowBeans);
                    }
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PayWayShowBean>>() {
                    @Override
                    public void onSuccess(List<PayWayShowBean> response) {
                        if (response != null && response.size() > 0) {
                            Collections.sort(response, (o1, o2) -> o2.getIsSort() - o1.getIsSort());
                            // Replaces the rows of the adapter, then saves them.
                            if (adapter == null) {
                                // Before any successful load the adapter does not exist yet, so
                                // the list is built here.
                                initRecycler(response);
                            } else {
                                adapter.setData(response);
                            }
                            // Runs after the adapter holds the new rows, so clickSave renumbers
                            // and stores the restored order.
                            clickSave();
                        }else {
                            ToastUtils.showMessage("支付方式暂无数据");
                        }
                    }

                    // Restore errors are ignored, and nothing is saved.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void initRecycler(List<PayWayShowBean> response) {
        // Detaching the earlier helper stops two helpers from handling drags on the same list.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelpCallBack<PayWayShowBean> callBack = new ItemTouchHelpCallBack<>();
        mItemTouchHelper = new ItemTouchHelper(callBack);
        mItemTouchHelper.attachToRecyclerView(rvList);

        // Each call creates a new adapter, so the adapter field always refers to the rows
        // currently shown.
        adapter = new ItemTouchAdapter<>(mContext, response, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
    }

    private void showSaveResult(boolean bResult) {
        // The icon and the message both follow the save result.
        TipsDialogV3 dialog = new TipsDialogV3(mContext,
                bResult ? R.mipmap.tick : R.mipmap.icon_close_red,
                "消息提示",
                bResult ? "保存成功" : "保存失败",
                1,
                null);
        dialog.show();

    }
}
