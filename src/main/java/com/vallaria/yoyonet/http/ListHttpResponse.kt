/*
 * List counterpart of ObjectHttpResponse. msg and data may be null.
 */
package com.vallaria.yoyonet.http

class ListHttpResponse<T>(
    val code: Int,
    val msg: String?,
    val data: List<T>?
)
