/*
 * Fragment counterpart of the shared base. When useEventBus returns true, onCreate attaches an
 * EventBusLifecycleObserver. showLoading and dismissLoading go to a loading view that is built
 * lazily from requireContext. The other callbacks overridden here are empty, except
 * onResultFailure, which calls the UIStateEvent default.
 */
package com.vallaria.base

import android.os.Bundle
import com.vallaria.ui.view.dialog.loading.LoadingView
import com.vallaria.ui.view.dialog.loading.LoadingViewFactory
import com.vallaria.ui.view.dialog.loading.LoadingViewOption
import com.vallaria.yoyobase.event.UIStateEvent
import com.vallaria.yoyobase.jetpacket.EventBusLifecycleObserver

/**
 * Fragment基类，可在此加入各种通用功能
 */
abstract class AppFragment(layoutId: Int):BaseFragment(layoutId),UIStateEvent,UIStateEvent.EventBusStateEvent {


    /**
     * Lazy because requireContext throws while the fragment is detached. The view is first built
     * when showLoading or dismissLoading is called, so that first call must happen while the
     * fragment is attached.
     */
    private val loadingView: LoadingView? by lazy {
        customLoadingView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) {
            lifecycle.addObserver(EventBusLifecycleObserver(this))
        }
    }

    override fun useEventBus(): Boolean = false

    open fun customLoadingView(): LoadingView {
        return LoadingViewFactory.createLoadingViewByType(requireContext())
    }

    override fun showLoading(msg: String) {
        loadingView?.showLoadingView(LoadingViewOption(msg))
    }

    override fun onRequestPermissionDenied(deniedPermissions: MutableList<String>) {

    }


    override fun dismissLoading() {
        loadingView?.dismissLoadingView()
    }

    override fun showToast(msg: String) {
    }

    override fun onResultSuccess() {

    }

    override fun onResultFailure(exception: Throwable) {
        super<UIStateEvent>.onResultFailure(exception)
    }

    override fun unhandledFeatureFailure(code: Int, msg: String) {
    }
}
