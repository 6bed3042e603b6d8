/*
 * Helpers that wrap a string as a UTF-8 JSON request body and turn request failures into
 * ErrorInfo.
 */
package com.vallaria.yoyonet.utils

import com.vallaria.yoyonet.bean.info.ErrorInfo
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.HttpException

private val JSON = MediaType.parse("application/json; charset=utf-8")

fun String.toRequestBody(): RequestBody = RequestBody.create(JSON, this)

/**
 * 把请求异常转成错误信息交给回调，HTTP错误保留其状态码
 */
fun Throwable.dealWithThrowable(actionError: (ErrorInfo) -> Unit) {
    // An HTTP 404 gives code 404. A timeout or any other non-HTTP error gives -1, and a null
    // message falls back to the class name, such as SocketTimeoutException.
    val code = if (this is HttpException) code() else -1
    actionError(ErrorInfo(message ?: javaClass.simpleName, code))
}
