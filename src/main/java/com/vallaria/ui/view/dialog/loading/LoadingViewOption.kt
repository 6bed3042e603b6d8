package com.vallaria.ui.view.dialog.loading

/**
 * 加载提示的文字
 */
class LoadingViewOption(val message: String)
