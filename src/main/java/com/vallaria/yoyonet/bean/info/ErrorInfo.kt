/*
 * Holds an error's message text and numeric code as a mutable data class.
 */
package com.vallaria.yoyonet.bean.info

data class ErrorInfo(var message: String, var code: Int)
