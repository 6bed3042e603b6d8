/*
 * Shared activity base whose onCreate may hide the navigation bar, then sets the view returned by
 * setRootView as content and calls initView, or finishes the activity when that view is null. It
 * posts a restart event on every start and a stop event on pauses that are not a finishing back
 * press. It adds an EventBusLifecycleObserver when useEventBus is true, and sends showLoading and
 * dismissLoading to a loading view that customLoadingView supplies.
 */
package com.vallaria.base

import android.os.Bundle
import android.view.ViewGroup
import com.vallaria.ui.view.dialog.loading.LoadingView
import com.vallaria.ui.view.dialog.loading.LoadingViewFactory
import com.vallaria.ui.view.dialog.loading.LoadingViewOption
import com.vallaria.yoyobase.event.UIStateEvent
import com.vallaria.yoyobase.event.postEvent
import com.vallaria.yoyobase.jetpacket.EventBusLifecycleObserver
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.utils.NavigationBarUtils
import com.vallaria.yoyodata.event.EventMessage

/**
 * Activity基类，可在此加入各种通用功能
 */
abstract class AppActivity : BaseActivity(),
    UIStateEvent,
    UIStateEvent.NavigationBarStateEvent,
    UIStateEvent.EventBusStateEvent {
    /**
     * Built on the first showLoading or dismissLoading call and reused afterwards, so
     * customLoadingView runs once per instance when it succeeds.
     */
    private val loadingView: LoadingView? by lazy {
        customLoadingView()
    }

    private var activityRootView: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hideNavigationBar()){
            NavigationBarUtils.hideNavigationBar(this)
        }
        // This must come before handleActivityContentView, which reads activityRootView; a null
        // return makes that method log and finish the activity.
        activityRootView = setRootView()
        handleActivityContentView()
        if (useEventBus()) {
            lifecycle.addObserver(EventBusLifecycleObserver(this))
        }
    }

    /**
     * initView runs only after setContentView, so subclasses can find their views in it.
     */
    open fun handleActivityContentView() {
        activityRootView?.let {
            setContentView(it)
            initView()
        } ?: logE("activityRootView == null").also { finish() }
    }

    protected abstract fun setRootView(): ViewGroup?

    protected abstract fun initView()

    override fun onPause() {
        // isBack becomes true in onBackPressed and is reset only in onCreate, so a pause after a
        // back press posts no stop event only while the activity is finishing.
        if (!isBack || !isFinishing) {
            EventMessage().apply {
                type =
                    EventMessage.EventMessageType.EM_STOP_ACTIVITY.ordinal
            }.also { postEvent(it) }
        }
        super.onPause()
    }

    /**
     * Posted before super.onStart on every start, including the first one after onCreate.
     */
    override fun onStart() {
        EventMessage().apply {
            type =
                EventMessage.EventMessageType.EM_RESTART_ACTIVITY.ordinal
        }.also { postEvent(it) }
        super.onStart()
    }

    override fun useEventBus(): Boolean = false

    open fun customLoadingView(): LoadingView {
        return LoadingViewFactory.createLoadingViewByType(this)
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

    /**
     * Defaults to true, so onCreate hides the navigation bar unless a subclass overrides this.
     */
    override fun hideNavigationBar(): Boolean {
        return true
    }

}
