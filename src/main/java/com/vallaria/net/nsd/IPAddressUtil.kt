/*
 * Checks whether a string is an IPv4 or IPv6 literal by pattern and character tests alone, with no
 * lookup.
 */
package com.vallaria.net.nsd

/**
 * 判断字符串是否为IPv4/IPv6字面地址
 */
object IPAddressUtil {
    private val ipv4 = Regex("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$")

    fun isIPv4LiteralAddress(address: String?): Boolean = address != null && ipv4.matches(address)

    fun isIPv6LiteralAddress(address: String?): Boolean {
        if (address.isNullOrEmpty() || !address.contains(':')) return false
        // 去掉作用域后缀，如 fe80::1%wlan0
        val text = address.substringBefore('%')
        // After the scope is cut off, only hex digits, colons and dots pass, and there may be at
        // most one "::".
        return text.all { it == ':' || it == '.' || it.isDigit() || it.lowercaseChar() in 'a'..'f' } &&
                text.split("::").size <= 2
    }
}
