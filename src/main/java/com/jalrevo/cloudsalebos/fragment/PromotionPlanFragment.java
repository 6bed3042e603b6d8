/*
 * Shows the promotion plan for one ProductBean handed in through the fragment's arguments.
 * getInstance puts the bean into a Bundle; onCreateView inflates the layout once, binds views,
 * reads the bean back and sets up the list. The bean's promotion type picks the list content: type
 * 1 shows the bean itself, type 2 fills the adapter from a database query run off the main thread.
 * getList returns the adapter's rows whose buy-send-right flag is set.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.BuySendRightAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.PromotionSendDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PromotionPlanFragment extends BaseFragment {
    /**
     * Bundle key under which getInstance stores the bean and initIntentData reads it back.
     */
    private static final String BEAN = "bean";

    private View view;
    private Unbinder unbinder;
    private ProductBean bean;

    RecyclerView rvPromotionPlan;
    private BuySendRightAdapter adapter;

    /**
     * Passing the bean through arguments rather than a field lets it be restored when the system
     * re-creates the fragment.
     */
    public static PromotionPlanFragment getInstance(ProductBean bean){
        PromotionPlanFragment promotionPlanFragment=new PromotionPlanFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable(BEAN,bean);
        promotionPlanFragment.setArguments(bundle);
        return promotionPlanFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container nothing is inflated or bound, so bean stays null and unbinder stays
        // null.
        if (container==null){
            return null;
        }
        // The inflated view is kept and reused on later calls; binding and setup run only once.
        if (view==null){
            view = inflater.inflate(R.layout.fragment_promotion_plan, container, false);
            unbinder = ButterKnife.bind(this, view);
            // Must run before initRecycler, which reads bean's promotion type.
            initIntentData();
            initRecycler();
            initData();
        }
        return view;
    }

    private void initRecycler() {
        // Any type other than 1 or 2 leaves adapter null and the RecyclerView without an adapter,
        // so getList then returns an empty list.
        if (bean.getPromotionType()==1){
            List<ProductBean> list=new ArrayList<>();
            list.add(bean);
            adapter =new BuySendRightAdapter(mContext,list,1);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvPromotionPlan.setLayoutManager(linearLayoutManager);
            rvPromotionPlan.setAdapter(adapter);
            rvPromotionPlan.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        }else if (bean.getPromotionType()==2){
            adapter =new BuySendRightAdapter(mContext,null,2);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvPromotionPlan.setLayoutManager(linearLayoutManager);
            rvPromotionPlan.setAdapter(adapter);
            rvPromotionPlan.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
            getPromotionProductList();
        }
    }

    private void getPromotionProductList() {
        // The query runs on an IO thread and its result is delivered on the main thread; the
        // subscription is disposed when mContext reaches DESTROY, so setData is not called after
        // that.
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            // In RxJava 2 a null passed to onNext is signalled as an error, not delivered as an
            // item.
            emitter.onNext(PromotionSendDaoHelper.queryByBillId(bean));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override public void onSuccess(List<ProductBean> response) {
                        // An empty result leaves the adapter's data as it was.
                        if (response!=null&&response.size()>0){
                            adapter.setData(response);
                        }
                    }

                    @Override public void onFailure(Throwable t) {
                    }
                });
    }

    private void initIntentData() {
        // Without arguments, bean stays null.
        if (getArguments()!=null){
            bean= (ProductBean) getArguments().getSerializable(BEAN);
        }
    }

    private void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreateView returned early without binding.
        if (unbinder!=null){
            unbinder.unbind();
        }
    }

    /**
     * Builds a new list of the adapter's rows whose buy-send-right flag is true; for example rows
     * flagged true, false, true give a two-item list.
     */
    public List<ProductBean> getList() {
        List<ProductBean> list=new ArrayList<>();
        // Starts as an empty list so that a missing adapter simply skips the loop.
        List<ProductBean> list1=new ArrayList<>();
        if (adapter!=null){
            list1 = adapter.getList();
        }
        if (adapter!=null&&list1!=null&&list1.size()>0){
            for (ProductBean bean : list1) {
                if (bean.getBuySendRightFlag()){
                    list.add(bean);
                }
            }
        }
        return list;
    }
}
