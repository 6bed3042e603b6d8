/*
 * Holds one group's key and name, both defaulting to empty strings, plus its hosts.
 */
package com.vallaria.net.nsd.bean

/**
 * 一个分组及其中的秤
 */
class NearHostInfo {
    var groupKey: String = ""
    var groupName: String = ""
    var hostList: MutableList<HostInfo>? = null
}
