/*
 * Each constant carries the lowercase string sent as a host's systemOS value.
 */
package com.vallaria.net.nsd.bean

/**
 * 秤的系统类型，随服务广播
 */
enum class SystemOsEnum(val system: String) {
    ANDROID("android"),
    WINDOWS("windows")
}
