/*
 * Holds this scale's own host entry together with the nearby hosts, grouped by group.
 */
package com.vallaria.net.nsd.bean

/**
 * 本机与附近各分组的秤
 */
class GroupNearHostInfo {
    var localHostInfo: HostInfo? = null
    var groupInfoList: List<NearHostInfo>? = null
}
