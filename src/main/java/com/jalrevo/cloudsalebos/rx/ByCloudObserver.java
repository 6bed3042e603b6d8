/*
 * Adapts RxJava's Observer to two callbacks: each emitted item is cast to T and passed to
 * onSuccess, and each error is logged and passed to onFailure. Subscription and completion do
 * nothing.
 */
package com.jalrevo.cloudsalebos.rx;

import com.jalrevo.cloudsalebos.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求及异步任务的观察者：结果交给 onSuccess，失败（原样的异常）交给 onFailure。
 * 观察任意元素类型（Observer<Object>），调用处才能订阅未写明类型的 Observable.create(...)
 */
public abstract class ByCloudObserver<T> implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // The cast is unchecked, so an item of another type fails with ClassCastException only
        // when a subclass's typed onSuccess receives it.
        onSuccess((T) t);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("请求失败--->>>" + e);
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable e);
}
