package com.jalrevo.cloudsalebos.rx;

import com.jalrevo.cloudsalebos.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求及异步任务的观察者：结果交给 onSuccess，失败（原样的异常）交给 onFailure。
 * 它观察的是未限定类型的 Observer，所以 Observable.create(emitter -> ...) 这类推断为 Object 的链也能交给它
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ByCloudObserver<T> implements Observer {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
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
