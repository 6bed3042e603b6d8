/*
 * Wraps one RxJava subscription for a one-shot delay or a repeating period, delivering ticks on
 * the Android main thread.
 */
package com.vallaria.yoyobase.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 定时器：timer 延时执行一次，interval 周期执行，回调在主线程
 */
class RxTimer {
    private var disposable: Disposable? = null

    /**
     * A functional interface, so callers can pass a lambda.
     */
    fun interface IRxNext {
        fun doNext(number: Long)
    }

    fun timer(milliseconds: Long, next: IRxNext) {
        // Starting a timer cancels the current one, so an instance runs at most one schedule at a
        // time.
        cancel()
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next.doNext(it) }
    }

    fun interval(milliseconds: Long, next: IRxNext) {
        cancel()
        // The interval emits 0, 1, 2 and so on, each one period apart, with the first after one
        // full period.
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next.doNext(it) }
    }

    fun cancel() {
        // Cancelling twice, or before anything has started, does nothing.
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }
}
