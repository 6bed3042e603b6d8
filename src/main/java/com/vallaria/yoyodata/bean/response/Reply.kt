package com.vallaria.yoyodata.bean.response

import com.vallaria.yoyodata.constants.ReplyCode

/**
 * SDK接口的统一返回：结果码、说明和数据
 */
class Reply<T> @JvmOverloads constructor(
    val code: ReplyCode?,
    val message: String?,
    val data: T? = null
)
