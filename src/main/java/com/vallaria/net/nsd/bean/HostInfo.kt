/*
 * Mutable holder for one discovered scale, with no logic. Every field is nullable and starts null,
 * so readers must handle unset values.
 */
package com.vallaria.net.nsd.bean

/**
 * 局域网内一台秤：地址、端口、所在分组与在线状态
 */
class HostInfo {
    /**
     * The instance name is the key used to find and replace a host in caches and group lists.
     */
    var instance: String? = null
    var ipv4: MutableList<String>? = null
    var ipv6: MutableList<String>? = null
    var port: Int? = null
    var online: Boolean? = null
    var groupFlag: Int? = null
    var groupKey: String? = null
    var groupName: String? = null
    var groupUpdateAt: Long? = null
    var systemOS: String? = null
    /** 超过该时间未再发现即视为离线 */
    var expiry: Long? = null
    var latestOnlineTime: Long? = null
    var domain: String? = null
    var service: String? = null
}
