/*
 * Network helpers: lists the hardware addresses of the local interfaces and checks dotted IPv4
 * text.
 */
package com.vallaria.yoyobase.utils

import java.net.NetworkInterface

object NetWorkUtil {
    /**
     * 本机各网卡的硬件地址（形如 AA:BB:CC:DD:EE:FF），没有硬件地址的网卡不计
     */
    fun getAllNetInterface(): List<String> {
        val result = mutableListOf<String>()
        try {
            // Errors while listing interfaces are printed and end the loop, so the addresses
            // collected so far are returned.
            NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { ni ->
                val mac = ni.hardwareAddress
                if (mac != null && mac.isNotEmpty()) {
                    // %02X formats each byte without sign, so -1 becomes "FF".
                    result.add(mac.joinToString(":") { String.format("%02X", it) })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 是否为合法的IPv4地址
     */
    fun ipCheck(ip: String?): Boolean {
        val parts = ip?.split(".") ?: return false
        return parts.size == 4 && parts.all { p -> p.isNotEmpty() && p.length <= 3 && p.all { it.isDigit() } && p.toInt() <= 255 }
    }
}
