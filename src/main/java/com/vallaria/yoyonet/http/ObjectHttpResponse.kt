package com.vallaria.yoyonet.http

/**
 * 云端接口的返回：code 为 200 表示成功
 */
class ObjectHttpResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
