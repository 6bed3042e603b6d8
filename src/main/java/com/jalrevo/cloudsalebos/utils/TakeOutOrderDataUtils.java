/*
 * Fetches takeout orders of types "1", "2" and "5" from the server, merges them into one list and
 * hands it to an ICallback on the main thread. Each getter builds its own Retrofit service from
 * the shop id and key in shared preferences and the current base URL, and turns any error into an
 * empty list. zip pairs one result from each getter into a TakeOutZipBean, and saveTaleOutZipBean
 * flattens it. The subscription is bound to the activity's DESTROY event, so the callback is not
 * called once the activity is gone.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.download.ICallback;
import com.jalrevo.cloudsalebos.entity.VtoTakeoutBean;
import com.jalrevo.cloudsalebos.rx.APIFunction;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.LogInterceptor;
import com.jalrevo.cloudsalebos.rx.NetInterceptor;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TakeOutOrderDataUtils {
    public static void getGetOtherDataTable( BaseActivity baseActivity, ICallback iCallback) {
        // zip waits for one list from each source and passes them to the TakeOutZipBean
        // constructor in source order, so type 1 fills the elm slot, type 2 the mt slot and type 5
        // the jd slot.
        Observable.zip(getELMList(), getMTList(), getJDList(), TakeOutZipBean::new)
                .subscribeOn(Schedulers.io())
                .flatMap((Function<TakeOutZipBean, ObservableSource<List<TackoutOrderBean>>>) flowZipBean -> Observable.just(saveTaleOutZipBean(flowZipBean)))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<TackoutOrderBean>>() {
                    @Override
                    public void onSuccess(List<TackoutOrderBean> response) {
                        iCallback.onCallback(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure still calls back, with an empty list, so callers always
                        // receive a non-null list.
                        iCallback.onCallback(new ArrayList<>());
                    }
                });
    }

    /**
     * Concatenates the lists in the fixed order type 1, type 2, type 5, skipping null or empty
     * ones. For example, lists of 2, 0 and 3 orders give 5 entries with the two type-1 orders
     * first. A null bean gives an empty list.
     */
    private static List<TackoutOrderBean> saveTaleOutZipBean(TakeOutZipBean takeOutZipBean) {
        List<TackoutOrderBean> list=new ArrayList<>();
        if(takeOutZipBean==null){
            return list;
        }

        if(takeOutZipBean.getElmOrderList()!=null&&takeOutZipBean.getElmOrderList().size()>0){
            list.addAll(takeOutZipBean.getElmOrderList());
        }

        if(takeOutZipBean.getMtOrderList()!=null&&takeOutZipBean.getMtOrderList().size()>0){
            list.addAll(takeOutZipBean.getMtOrderList());
        }

        if(takeOutZipBean.getJdOrderList()!=null&&takeOutZipBean.getJdOrderList().size()>0){
            list.addAll(takeOutZipBean.getJdOrderList());
        }
        return list;
    }

    /**
     * 获取外卖订单（类型1）
     */
    private static Observable<List<TackoutOrderBean>> getELMList() {
        try {
            // Both values default to the empty string when unset; the same two keys are read by
            // all three getters.
            String shopnum = (String) SharedPreferencesUtils.get("takeoutid", "");
            String seckey = (String) SharedPreferencesUtils.get("takeoutpwd", "");

            // The constructor takes the key first, then the order type, then the shop number.
            VtoTakeoutBean vtoTakeoutBean = new VtoTakeoutBean(seckey, "1", shopnum);
            // A new client and service are built on every call, so a changed base URL from
            // SpHelpUtils is picked up each time.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new NetInterceptor())
                    .addInterceptor(LogInterceptor.getLogInterceptor())
                    .build();
            APIFunction service = new Retrofit
                    .Builder()
                    .baseUrl(SpHelpUtils.getCurrentUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(APIFunction.class);
            // The request body is the bean's toString output. In RxJava 2 a null returned from map
            // is an error, so a null data field also ends in onErrorReturn's empty list.
            return service.getOrderGetAll(vtoTakeoutBean.toString())
                    .map(response -> getTakeOutAddressBeanList(response))
                    .onErrorReturn(throwable -> {
                        return new ArrayList<>();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取一品多码表失败--->>>");
            return Observable.just(new ArrayList<>());
        }

    }

    /**
     * 获取外卖订单（类型2）
     */
    private static Observable<List<TackoutOrderBean>> getMTList() {
        // Same steps as the type-1 getter, with order type "2".
        try {
            String shopnum = (String) SharedPreferencesUtils.get("takeoutid", "");
            String seckey = (String) SharedPreferencesUtils.get("takeoutpwd", "");

            VtoTakeoutBean vtoTakeoutBean = new VtoTakeoutBean(seckey, "2", shopnum);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new NetInterceptor())

                    .addInterceptor(LogInterceptor.getLogInterceptor())
                    .build();
            APIFunction service = new Retrofit
                    .Builder()
                    .baseUrl(SpHelpUtils.getCurrentUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(APIFunction.class);
            return service.getOrderGetAll(vtoTakeoutBean.toString())
                    .map(response -> getTakeOutAddressBeanList(response))
                    .onErrorReturn(throwable -> {
                        return new ArrayList<>();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取一品多码表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }


    /**
     * 获取外卖订单（类型5）
     */
    private static Observable<List<TackoutOrderBean>> getJDList() {
        // Same steps as the type-1 getter, with order type "5".
        try {
            String shopnum = (String) SharedPreferencesUtils.get("takeoutid", "");
            String seckey = (String) SharedPreferencesUtils.get("takeoutpwd", "");
            VtoTakeoutBean vtoTakeoutBean = new VtoTakeoutBean(seckey, "5", shopnum);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new NetInterceptor())

                    .addInterceptor(LogInterceptor.getLogInterceptor())
                    .build();
            APIFunction service = new Retrofit
                    .Builder()
                    .baseUrl(SpHelpUtils.getCurrentUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(APIFunction.class);
            return service.getOrderGetAll(vtoTakeoutBean.toString())
                    .map(response -> getTakeOutAddressBeanList(response))
                    .onErrorReturn(throwable -> {
                        return new ArrayList<>();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取一品多码表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * 获取返回的订单列表，返回为空时得到null
     */
    private static List<TackoutOrderBean> getTakeOutAddressBeanList(RootDataListBean<TackoutOrderBean> rootBean) {
        // Returns the response's data field as is, which may itself be null; a null response also
        // gives null.
        if (rootBean != null) {
            return rootBean.getData();
        }
        return null;
    }
}
