/*
 * Tracks which scales belong to which group, and when study data was last synced from each scale,
 * and saves both maps as JSON in preferences. The read methods merge saved JSON into the live
 * maps. setGroupInfo moves a host into its current group, and the heartbeat marks stale hosts
 * offline. writeGroupInfoToFile saves both maps back. Both maps are concurrent maps, so they can
 * be shared across threads.
 */
package com.vallaria.net.nsd.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.vallaria.net.nsd.bean.HostInfo
import com.vallaria.net.nsd.bean.SystemOsEnum
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.NetWorkUtil
import com.vallaria.yoyodata.sp.getNsdGroupFlag
import com.vallaria.yoyodata.sp.getNsdGroupKey
import com.vallaria.yoyodata.sp.getNsdGroupName
import com.vallaria.yoyodata.sp.getNsdGroupUpdateAt
import com.vallaria.yoyodata.sp.getNsdGroupUpdateAtListJson
import com.vallaria.yoyodata.sp.getNsdInstance
import com.vallaria.yoyodata.sp.getScaleGroupListJson
import com.vallaria.yoyodata.sp.setNsdGroupUpdateAtListJson
import com.vallaria.yoyodata.sp.setScaleGroupListJson
import com.vallaria.yoyodata.utils.ScBaseConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * 局域网分组信息：各分组中的秤（按分组key），以及从各秤同步学习数据的最后时间（按实例名）
 */
class GroupInfoData(private val serviceType: String, private val domain: String, var groupKey: String) {

    /**
     * Maps a group key to its hosts; a host that reports no group is filed under the empty key.
     */
    val groupInfoMap: MutableMap<String, MutableList<HostInfo>> = ConcurrentHashMap()
    /**
     * Maps an instance name to the time passed to addLastUpdateTime or loaded from the saved JSON.
     */
    private val lastUpdateTime: MutableMap<String, Long> = ConcurrentHashMap()

    /**
     * 本机信息
     */
    val localHostInfo: HostInfo
        get() = HostInfo().apply {
            // Builds a fresh HostInfo on every read from the saved preferences and the current
            // interfaces, so group changes show up at once; ipv6 and expiry stay null.
            instance = getNsdInstance()
            ipv4 = NetWorkUtil.getAllNetInterface().toMutableList()
            port = ScBaseConfig.webServerPort
            online = true
            groupFlag = getNsdGroupFlag()
            groupKey = getNsdGroupKey()
            groupName = getNsdGroupName()
            groupUpdateAt = getNsdGroupUpdateAt()
            systemOS = SystemOsEnum.ANDROID.system
            latestOnlineTime = System.currentTimeMillis()
            domain = this@GroupInfoData.domain
            service = serviceType
        }

    fun readGroupInfoFromFile() {
        val json = getScaleGroupListJson()
        // An empty preference means nothing was saved, so the live map keeps its contents.
        if (json.isEmpty()) return
        try {
            val map: Map<String, MutableList<HostInfo>>? = GsonUtils.getGson()
                .fromJson(json, object : TypeToken<Map<String, MutableList<HostInfo>>>() {}.type)
            // putAll merges the saved map into the live one: saved groups overwrite groups with
            // the same key, and other groups stay. On a parse error the map is left unchanged and
            // the error is only logged.
            map?.let { groupInfoMap.putAll(it) }
        } catch (e: Exception) {
            SLogUtils.e("自动同步>>分组信息读取失败:${e.message}")
        }
    }

    fun readLastUpdateTimeFromFile() {
        val json = getNsdGroupUpdateAtListJson()
        if (json.isEmpty()) return
        try {
            val map: Map<String, Long>? = GsonUtils.getGson()
                .fromJson(json, object : TypeToken<Map<String, Long>>() {}.type)
            map?.let { lastUpdateTime.putAll(it) }
        } catch (e: Exception) {
            SLogUtils.e("自动同步>>同步时间读取失败:${e.message}")
        }
    }

    fun writeGroupInfoToFile() {
        // Both maps are written together, each as one JSON object keyed by group key or instance
        // name.
        setScaleGroupListJson(GsonUtils.getGson().toJson(groupInfoMap))
        setNsdGroupUpdateAtListJson(GsonUtils.getGson().toJson(lastUpdateTime))
    }

    /**
     * 记录检测在线的秤：先从原来的分组移除，再放入其当前分组
     */
    fun setGroupInfo(hostInfo: HostInfo) {
        val instance = hostInfo.instance.orEmpty()
        // Removing the instance from every group first keeps a host in at most one list. For
        // example, host A, alone in g1, now reports g2: it leaves g1 and joins g2, and the last
        // step drops the empty g1 entry.
        groupInfoMap.values.forEach { list -> list.removeAll { it.instance == instance } }
        hostInfo.latestOnlineTime = System.currentTimeMillis()
        groupInfoMap.getOrPut(hostInfo.groupKey.orEmpty()) { mutableListOf() }.add(hostInfo)
        groupInfoMap.entries.removeAll { it.value.isEmpty() }
    }

    /**
     * Walks all groups lazily and returns the first host with that instance name, or null.
     */
    fun findHostInfo(instance: String): HostInfo? =
        groupInfoMap.values.asSequence().flatten().firstOrNull { it.instance == instance }

    fun updateInstanceOnline(groupKey: String, online: Boolean, instance: String) {
        // Only hosts in the given group are changed; a missing group does nothing.
        groupInfoMap[groupKey]?.filter { it.instance == instance }?.forEach { it.online = online }
    }

    /**
     * Returns a new map with at most one entry, whose list is the live list.
     */
    fun getGroupInfo(groupKey: String): Map<String, List<HostInfo>> = groupInfoMap.filterKeys { it == groupKey }

    /**
     * Returns the backing map itself, so later addLastUpdateTime calls are visible through it.
     */
    fun getLastUpdateTime(): Map<String, Long> = lastUpdateTime

    fun addLastUpdateTime(instance: String, time: Long) {
        lastUpdateTime[instance] = time
    }

    /**
     * 心跳：跟上本机当前分组，并把超过有效期未再发现的秤标为离线
     */
    fun groupInfoHeartbeatRequest() {
        // Reloading the key from preferences lets this data follow group changes saved elsewhere.
        groupKey = getNsdGroupKey()
        val now = System.currentTimeMillis()
        groupInfoMap.values.flatten().forEach {
            // A host with no expiry counts as expired. Stale hosts are only flagged offline, never
            // removed.
            if ((it.expiry ?: 0L) < now) {
                it.online = false
            }
        }
    }
}
