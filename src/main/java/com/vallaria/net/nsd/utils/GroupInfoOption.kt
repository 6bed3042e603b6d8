/*
 * Changes this scale's group membership and settings. Each operation saves values to preferences,
 * then asks the find server to publish the local service again. Create, join and exit all go
 * through saveGroup, which also stamps the update time and points the shared GroupInfoData at the
 * new key. A name change stamps the time too, but a flag change does not.
 */
package com.vallaria.net.nsd.utils

import com.vallaria.net.nsd.NsdScaleFindServer
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyodata.sp.getNsdGroupKey
import com.vallaria.yoyodata.sp.setNsdGroupFlag
import com.vallaria.yoyodata.sp.setNsdGroupKey
import com.vallaria.yoyodata.sp.setNsdGroupName
import com.vallaria.yoyodata.sp.setNsdGroupUpdateAt
import com.vallaria.yoyodata.utils.ScBaseConfig
import java.util.UUID

/**
 * 分组操作：建组、加入、退出、改名与同步方式。改动保存后重新发布本机服务，让其他秤看到
 */
object GroupInfoOption {

    /**
     * Returns the server's GroupInfoData, creating and storing one on first use so that later
     * callers share it.
     */
    val mdnsGroupInfoData: GroupInfoData
        get() = NsdScaleFindServer.getInstance().groupInfoData
            ?: GroupInfoData(ScBaseConfig.SERVICE_TYPE, ScBaseConfig.DOMAIN, getNsdGroupKey()).also {
                NsdScaleFindServer.getInstance().groupInfoData = it
            }

    fun mdnsCreateGroup(groupName: String) {
        // A random UUID with its dashes removed gives a 32-character hex group key.
        saveGroup(UUID.randomUUID().toString().replace("-", ""), groupName)
    }

    fun mdnsJoinGroup(groupKey: String, groupName: String) {
        saveGroup(groupKey, groupName)
    }

    fun mdnsExitGroup() {
        // Leaving a group means saving an empty key and an empty name.
        saveGroup("", "")
    }

    fun mdnsUpdateGroupName(groupName: String) {
        setNsdGroupName(groupName)
        setNsdGroupUpdateAt(System.currentTimeMillis())
        republish()
    }

    fun mdnsSetGroupFlag(groupFlag: Int) {
        setNsdGroupFlag(groupFlag)
        republish()
    }

    private fun saveGroup(groupKey: String, groupName: String) {
        setNsdGroupKey(groupKey)
        setNsdGroupName(groupName)
        setNsdGroupUpdateAt(System.currentTimeMillis())
        mdnsGroupInfoData.groupKey = groupKey
        republish()
    }

    private fun republish() {
        SLogUtils.i("自动同步>>分组变更，重新发布服务")
        NsdScaleFindServer.getInstance().onReStartPublishService()
    }
}
