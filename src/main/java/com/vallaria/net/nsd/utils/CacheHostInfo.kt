/*
 * Process-wide cache, keyed by instance name, of hosts that recently contacted this scale. set
 * replaces any entry with the same name and notifies the single registered listener. Reading all
 * first drops entries whose expiry has passed.
 */
package com.vallaria.net.nsd.utils

import com.vallaria.net.nsd.bean.HostInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 已发现且在检测中在线的秤，按实例名缓存，过期的不再返回
 */
class CacheHostInfo private constructor() {

    private val hosts = ConcurrentHashMap<String, HostInfo>()
    private var listener: HostGroupInfoUpdateListener? = null

    fun setHostGroupInfoUpdateListener(listener: HostGroupInfoUpdateListener) {
        this.listener = listener
    }

    fun set(hostInfo: HostInfo) {
        // A null instance is stored under the empty key, so hosts without one replace each other.
        hosts[hostInfo.instance.orEmpty()] = hostInfo
        listener?.update(hostInfo)
    }

    val all: List<HostInfo>
        get() {
            val now = System.currentTimeMillis()
            // A missing expiry counts as 0, so it is removed on the next read. An expiry of now +
            // 120000 ms survives two minutes without a fresh set.
            hosts.values.removeAll { (it.expiry ?: 0L) < now }
            return hosts.values.toList()
        }

    interface HostGroupInfoUpdateListener {
        fun update(hostInfo: HostInfo)
    }

    companion object {
        private val instance = CacheHostInfo()

        @JvmStatic
        fun getInstance(): CacheHostInfo = instance
    }
}
