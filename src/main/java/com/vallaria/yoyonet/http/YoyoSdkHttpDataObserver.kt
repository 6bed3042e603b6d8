/*
 * LiveData observer that routes each HttpResult to one of two callbacks. The when covers both
 * sealed subclasses and also null.
 */
package com.vallaria.yoyonet.http

import android.arch.lifecycle.Observer
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyonet.bean.info.ErrorInfo

/**
 * 把 HttpResult 分发给成功或失败回调
 */
class YoyoSdkHttpDataObserver<T>(
    private val successCallback: (T?) -> Unit,
    private val errorCallback: (Reply<ErrorInfo>?) -> Unit
) : Observer<HttpResult<T>> {
    override fun onChanged(result: HttpResult<T>?) {
        when (result) {
            is HttpResult.Success -> successCallback(result.data)
            is HttpResult.Error -> errorCallback(result.error)
            // A null emission still reaches the error callback, as null, rather than being
            // ignored.
            null -> errorCallback(null)
        }
    }
}
