/*
 * T is covariant, so Error, typed HttpResult<Nothing>, fits any HttpResult<T>. One error case
 * serves every request type.
 */
package com.vallaria.yoyonet.http

import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyonet.bean.info.ErrorInfo

/**
 * 一次请求的结果：成功时带数据，失败时带错误信息
 */
sealed class HttpResult<out T> {
    class Success<T>(val data: T?) : HttpResult<T>()
    class Error(val error: Reply<ErrorInfo>) : HttpResult<Nothing>()
}
