/*
 * Callbacks a page implements for loading, messages, permission results and request outcomes, plus
 * optional interfaces for navigation bar and EventBus settings.
 */
package com.vallaria.yoyobase.event

import com.vallaria.yoyobase.log.SLogUtils

/**
 * 页面状态：加载框、提示、请求结果
 */
interface UIStateEvent {
    fun showLoading(msg: String)

    fun dismissLoading()

    fun showToast(msg: String)

    fun onRequestPermissionDenied(deniedPermissions: MutableList<String>)

    fun onResultSuccess()

    fun onResultFailure(exception: Throwable) {
        // The default only logs the message, and a null message is logged as an empty string.
        SLogUtils.e(exception.message)
    }

    fun unhandledFeatureFailure(code: Int, msg: String)

    /**
     * Optional: a page implements this to say whether the navigation bar should be hidden.
     */
    interface NavigationBarStateEvent {
        fun hideNavigationBar(): Boolean
    }

    /**
     * Optional: a page implements this to say whether it should be registered with EventBus.
     */
    interface EventBusStateEvent {
        fun useEventBus(): Boolean
    }
}
