/*
 * Contract for showing and hiding a page's loading indicator.
 */
package com.vallaria.ui.view.dialog.loading

/**
 * 页面的加载提示
 */
interface LoadingView {
    fun showLoadingView(option: LoadingViewOption)

    fun dismissLoadingView()
}
