/*
 * Finds and advertises peer devices on the local network over multicast DNS, and periodically
 * syncs study data with the online members of this device's group. Two backends exist: JmDNS,
 * which is selected because isUseJmdns starts true and is never reassigned, and Android's
 * NsdManager. initServer sets up discovery and two repeating timers, and onStart publishes this
 * device's service with its group settings as TXT attributes. Each discovered peer passes through
 * a one-at-a-time pipeline, guarded by mCurrentRequest, that checks the peer with checkScaleStatus
 * and stores it in CacheHostInfo. The publishing thread then stays in the sync loop until
 * onDestroy clears isRunSocketThread, unregisters the service and closes JmDNS.
 */
package com.vallaria.net.nsd

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.util.Log

import cn.calmebex.yoyolib.libs.bean.request.CheckScaleRequest
import cn.calmebex.yoyolib.libs.bean.request.GroupOptionRequest
import cn.calmebex.yoyolib.libs.bean.request.StudyDataSyncRequest
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.libs.utils.YoyoClient
import cn.calmebex.yoyolib.utils.*

import com.blankj.utilcode.util.GsonUtils
import com.vallaria.net.nsd.bean.GroupNearHostInfo
import com.vallaria.net.nsd.bean.HostInfo
import com.vallaria.net.nsd.bean.NearHostInfo
import com.vallaria.net.nsd.bean.SystemOsEnum
import com.vallaria.net.nsd.utils.CacheHostInfo
import com.vallaria.net.nsd.utils.GroupInfoData
import com.vallaria.net.nsd.utils.GroupInfoOption
import com.vallaria.yoyobase.log.*
import com.vallaria.yoyobase.utils.RxTimer
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.ext.*
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.sealeds.GroupOptionSealed
import com.vallaria.yoyodata.sealeds.StudyDataAddSealed
import com.vallaria.yoyodata.sealeds.StudyDataExportSealed
import com.vallaria.yoyodata.sp.*
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.bean.info.ErrorInfo

import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Date
import java.util.Enumeration
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceInfo
import javax.jmdns.ServiceListener
import javax.jmdns.impl.tasks.state.DNSStateTask
import javax.jmdns.impl.util.ByteWrangler

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Mixes two locks. The JmDNS path and initServer synchronize on the instance itself, while the
 * NsdManager resolve queue synchronizes on mLock. mCurrentRequest is shared by both paths.
 */
class NsdScaleFindServer {
    /**
     * Set only in the NsdManager branch of initServer. makeNextRequest returns at once while this
     * is null, so the NsdManager resolve queue stays idle in JmDNS mode.
     */
    private var serviceDiscoverManager: NsdManager? = null
    private var context: Context? = null
    private var discoveryListener: NsdManager.DiscoveryListener? = null
    private var registrationListener: NsdManager.RegistrationListener? = null
    /**
     * Built by initJmdnsListener. The same object is passed to addServiceListener at start and to
     * removeServiceListener in onDestroy.
     */
    private var discoveryJmdnsListener: ServiceListener? = null

    /**
     * Latches after the first initServer call. Later calls, including the restarts made by the
     * heartbeat, therefore do not start a second pair of timers.
     */
    @Volatile
    private var isInitNsdServer = false

    /**
     * Raised by the JmDNS delegate, by a failed JmDNS setup or by a failed registration. The
     * 30-second heartbeat checks it and reruns initServer, which closes the old JmDNS instance and
     * builds a new one.
     */
    @Volatile
    private var isJmdnsError = false
    /**
     * Set true when a publish attempt finishes, and reset only by the NsdManager unregistration
     * callback. onReStartPublishService does nothing while it is false.
     */
    private var _published = false
    /**
     * The thread that publishes the service and then stays in the dealWithSyncInfo loop.
     * startPublishService interrupts the previous thread before replacing it.
     */
    private var _publishServiceThread: Thread? = null
    /**
     * Online hosts of this device's own group, rebuilt on each sync pass before they are synced
     * one by one.
     */
    private val mHostInfo: MutableList<HostInfo> = ArrayList()
    /**
     * Snapshot of groupInfoData's last update times, keyed by instance name. A host's entry is
     * sent as the starting point of its sync request, and 0 is used when the host has no entry.
     */
    private val mLastUpdateTime: MutableMap<String, Long> = LinkedHashMap()

    var groupInfoData: GroupInfoData? = null
    private var mJmDNS: JmDNS? = null
    private var mServiceInfo: ServiceInfo? = null

    // 用于控制并发请求解析的队列
    private val mQueue = LinkedList<NsdServiceInfo>()
    /**
     * NsdManager services whose resolve or check failed, keyed by service name so that repeats
     * collapse into one entry. They return to mQueue 60 seconds after the queue runs empty.
     */
    private val mQueueMap = linkedMapOf<String, NsdServiceInfo>()
    private val mLock = Any()
    /**
     * The single peer being resolved or checked. While it is non-null, neither makeNextRequest nor
     * dealWithNsdServiceInfo starts another peer, and each check's callbacks clear it before
     * moving on.
     */
    private var mCurrentRequest: NsdServiceInfo? = null
    /**
     * Loop condition of dealWithSyncInfo. onDestroy sets it false, and nothing in this class sets
     * it back to true.
     */
    private var isRunSocketThread = true

    //使用jmdns框架开关
    private var isUseJmdns = true

    //需要扫描的
    private var Service_Type = ""

    /**
     * 默认开启
     */
    @Volatile
    private var needRestartJmdns: Boolean = true
    /**
     * This device's instance name. It is advertised as the service name and used to ignore the
     * device's own announcements.
     */
    private var mServiceName: String = ""
    private val mNsdResolveQueue: NsdResolveQueue
    /**
     * Keys of pending JmDNS peers, in arrival order. mQueueNsdInfoMap holds the newest attributes
     * for each key, so a key is listed once while it is still pending.
     */
    private val mQueueNsdKeyList: LinkedList<String>

    /**
     * 缓存jmdns 去重
     */
    private val mQueueNsdInfoMap: ConcurrentHashMap<String, NsdServiceInfo>

    /**
     * Loads group data and last update times from file before anything else reads them. It also
     * links CacheHostInfo updates to groupInfoData, makes sure an instance name exists, and builds
     * the full JmDNS service type from SERVICE_TYPE plus DOMAIN.
     */
    init {
        logD("自动同步>>groupKey:(${getNsdGroupKey()})")
        groupInfoData = GroupInfoData(ScBaseConfig.SERVICE_TYPE, ScBaseConfig.DOMAIN, getNsdGroupKey())

        groupInfoData?.readGroupInfoFromFile()
        groupInfoData?.readLastUpdateTimeFromFile()

        // Each HostInfo that CacheHostInfo reports through this listener is copied into
        // groupInfoData, which is the data the heartbeat and the sync loop read.
        CacheHostInfo.getInstance().setHostGroupInfoUpdateListener(object : CacheHostInfo.HostGroupInfoUpdateListener {
            override fun update(hostInfo: HostInfo) {
                groupInfoData?.setGroupInfo(hostInfo)
            }
        })

        var nsdInstanceName = getNsdInstance()
        // The first run has no stored name, so one is generated, stored and read back. For
        // example, the UUID 123e4567-e89b-12d3-a456-426614174000 becomes
        // node_123e4567e89b12d3a456426614174000.
        if (nsdInstanceName.isEmpty()) {
            setNsdInstance("node_" + UUID.randomUUID().toString().replace("-", String.empty()))
            nsdInstanceName = getNsdInstance()
        }

        mServiceName = nsdInstanceName
        SLogUtils.i("自动同步>> mServiceName(${mServiceName})")
        mNsdResolveQueue = NsdResolveQueue.getInstance()
        // JmDNS needs the full type including the domain. The NsdManager path compares against the
        // bare SERVICE_TYPE instead.
        Service_Type = ScBaseConfig.SERVICE_TYPE + ScBaseConfig.DOMAIN
        SLogUtils.i("自动同步>> Service_Type(${Service_Type})")
        mQueueNsdInfoMap = ConcurrentHashMap()
        mQueueNsdKeyList = LinkedList<String>()
    }


    /**
     * Can run more than once, and the heartbeat calls it again after a JmDNS error. The flags make
     * the repeated calls safe: isJmdnsError decides whether the old instance is closed first, and
     * isInitNsdServer keeps the timers single.
     */
    @Synchronized
    fun initServer(context: Context) {
        this.context = context
        if (isUseJmdns) {
            needRestartJmdns = true
            // Creating JmDNS and binding it to an interface can block, so this runs on the IO
            // dispatcher and initServer returns before mJmDNS is set.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // onDestroy may clear the flag between this launch and the moment the
                    // coroutine runs. In that case no new instance is created after shutdown.
                    if (!needRestartJmdns) {
                        SLogUtils.i("自动同步>>已经注销jmdns,不需要进行重启")
                        return@launch
                    }
                    val isRestart = isJmdnsError
                    // On a restart, the failed instance is closed and the code waits 2000 ms
                    // before creating the new one. A close error is only logged, so the rebuild
                    // still goes ahead.
                    if (isRestart) {
                        isJmdnsError = false
                        try {
                            //关闭上次的jmdns
                            mJmDNS?.close()
                        } catch (e: Exception) {
                            SLogUtils.i("自动同步>> 反初始化异常:${Log.getStackTraceString(e)}")
                        }
                        delay(2000)
                    }

                    //初始化jmdns
                    val startTime = Date().time
                    // Sets JmDNS's default record TTL to 120 seconds. This matches the 120000 ms
                    // expiry that updateGroupInfo gives to peers it stores.
                    DNSStateTask.setDefaultTTL(120)

                    val address = getIPAddress()
                    SLogUtils.i("自动同步>>address: ${address.hostAddress}")
                    mJmDNS = JmDNS.create(address)

                    // JmDNS calls this delegate when it cannot recover from an I/O error. Only a
                    // flag is raised here, and the next heartbeat performs the rebuild.
                    mJmDNS?.setDelegate { jmdns, cause ->
                        isJmdnsError = true
                        SLogUtils.i("自动同步>>cannotRecoverFromIOError:出现异常,需要重新启动Jmdns")
                    }

                    initJmdnsListener()
                    // Discovery for JmDNS starts here. Each resolved peer reaches
                    // dealWithFoundJmdnsService through the listener.
                    mJmDNS?.addServiceListener(Service_Type, discoveryJmdnsListener)

                    val useTime = Date().time - startTime
                    SLogUtils.i("自动同步>>初始化Jmdns耗时:(${useTime})ms")
                    // A freshly created JmDNS instance has no registered service, so after a
                    // restart this device is published again.
                    if (isRestart) {
                        startPublishService()
                        isJmdnsError = false
                        SLogUtils.i("自动同步>>Jmdns重新启动完成!")
                    }
                } catch (e: Exception) {
                    // Any setup failure marks JmDNS as broken, and the heartbeat will try
                    // initServer again within 30 seconds.
                    isJmdnsError = true
                    SLogUtils.i("自动同步>> 初始化异常:${Log.getStackTraceString(e)}")
                }
            }
        } else {
            //初始化serviceDiscoverManager
            this.serviceDiscoverManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
            initListener()
        }


        if (!isInitNsdServer) {
            isInitNsdServer = true
            //写入定时器，每10分钟进行一遍数据写入
            logD("自动同步>>开始每10分钟写入文件")
            // Writes the group info to file every 600000 ms (10 minutes), as the log line states.
            RxTimer().interval(10 * 60 * 1000) {
                logD("自动同步>>-------写入文件--------")
                groupInfoData?.writeGroupInfoToFile()
            }
            //启动心跳获取当前存活ip
            RxTimer().interval(30 * 1000) {
                // This block runs every 30000 ms. It restarts JmDNS only if an error was flagged
                // and onDestroy has not turned restarts off, then sends the group heartbeat.
                if (isJmdnsError && needRestartJmdns) {
                    SLogUtils.i("自动同步>>Jmdns:开始重新启动")
                    initServer(context)
                }
                logD("自动同步>>-------心跳-------- nsdGroupKey:(${getNsdGroupKey()})==groupKey:(${groupInfoData?.groupKey})")
                groupInfoData?.groupInfoHeartbeatRequest()
            }
        } else {
            SLogUtils.i("自动同步>>完成Jmdns定时器初始化")
        }
    }

    /**
     * Re-advertises the service so its TXT attributes are rebuilt from the current stored group
     * settings. It unregisters, waits 2000 ms and publishes again, and only when a publish has
     * already happened.
     */
    fun onReStartPublishService() {
        if (_published) {
            CoroutineScope(Dispatchers.Default).launch {
                logD("自动同步>>开始重新启动服务")
                dePublishService()
                delay(2000)
                startPublishService()
            }
        } else {
            logD("自动同步>>服务已启动，无需重复启动")
        }
    }

    /**
     * 设置数据导出模式
     * @param mode 数据导出模式
     */
    fun setStudyDataExportMode(mode: StudyDataExportSealed) {
        // Only stores the mode. dealWithSyncInfo reads it through getNsdUpdateStudyMode on every
        // sync request.
        logD("自动同步>>导出模式>>导出模式设置成功：mode = ${mode.type}")
        setNsdUpdateStudyMode(mode.type)
    }

    /**
     * 设置数据导入模式
     * @param mode 数据导入模式
     */
    fun setStudyDataAddMode(mode: StudyDataAddSealed) {
        logD("自动同步>>导入模式>>导入模式设置成功：mode = ${mode.type}")
        setNsdUpdateAddStudyMode(mode.type)

    }

    /**
     * 获取数据同步模式
     * @return Int 数据同步模式
     */
    fun getStudyDataSyncMode(): Int {
        return getNsdGroupFlag()
    }

    /**
     * 获取数据导出模式
     * @return Int 数据导出模式
     */
    fun getStudyDataExportMode(): Int {
        return getNsdUpdateStudyMode()
    }

    /**
     * 获取数据导入模式
     * @return Int 数据导入模式
     */
    fun getStudyDataAddMode(): Int {
        return getNsdUpdateAddStudyMode()
    }

    /**
     * mdns 分组相关操作
     * @param req GroupOptionRequest
     */
    fun setGroupOption(req: GroupOptionRequest) {
        // Hands each group operation to GroupInfoOption. GetGroupName and UpdateGroupName both
        // call mdnsUpdateGroupName with req.groupName.
        SLogUtils.i("自动同步>> 分组操作(${req.op}),信息${GsonUtils.toJson(req)}")
        when (req.op) {
            GroupOptionSealed.CreateGroup -> {
                //创建群组
                GroupInfoOption.mdnsCreateGroup(req.groupName)
            }

            GroupOptionSealed.JoinGroup -> {
                //加入群组
                GroupInfoOption.mdnsJoinGroup(req.groupKey, req.groupName)
            }

            GroupOptionSealed.ExitGroup -> {
                //退出群组
                SLogUtils.i("自动同步>> 退出群组")
                GroupInfoOption.mdnsExitGroup()
            }

            GroupOptionSealed.GetGroupName -> {
                GroupInfoOption.mdnsUpdateGroupName(req.groupName)
            }

            GroupOptionSealed.GetGroupFlag -> {
                logD("自动同步>>同步模式>>同步模式设置成功：groupFlag = ${req.groupFlag}")
                GroupInfoOption.mdnsSetGroupFlag(req.groupFlag)
            }

            GroupOptionSealed.UpdateGroupName -> {
                //更新群组名称
                SLogUtils.i("自动同步>> 更新群组信息(${req.groupName})")
                GroupInfoOption.mdnsUpdateGroupName(req.groupName)
            }
        }
    }


    /**
     * Returns whatever CacheHostInfo currently holds, which includes the hosts stored by
     * updateGroupInfo after a successful check.
     */
    fun getGroupAllDevice(): List<HostInfo> {
        //获取所有设备信息
        return CacheHostInfo.getInstance().all
    }

    /**
     * Builds a list of groups. When this device has a group key, its own group comes first with
     * the local host at the front, followed by one entry for every other group in groupInfoMap.
     */
    fun getGroupNearDevice(): GroupNearHostInfo {
        val groupInfoData = GroupInfoOption.mdnsGroupInfoData
        val nearHostList = arrayListOf<NearHostInfo>()
        //1、处理好本机数据
        if (getNsdGroupKey().isNotEmpty()) {
            val localHost = NearHostInfo().apply {
                groupKey = getNsdGroupKey()
                groupName = getNsdGroupName()
                hostList = mutableListOf(groupInfoData.localHostInfo)
            }
            nearHostList.add(localHost)
        }
        // Merges the stored members of this device's own group. The entry matching the local
        // instance only gives its expiry and times to the local host record, and every other
        // member is appended. For example, stored [local, B, C] gives a hostList of [local (with
        // stored times), B, C].
        if (nearHostList.isNotEmpty() && groupInfoData.groupInfoMap.containsKey(nearHostList.getOrNull(0)?.groupKey)) {
            groupInfoData.groupInfoMap[nearHostList.getOrNull(0)?.groupKey]?.forEach {
                if (it.instance == nearHostList.getOrNull(0)?.hostList?.getOrNull(0)?.instance) {
                    nearHostList.getOrNull(0)?.hostList?.getOrNull(0)?.apply {
                        expiry = it.expiry
                        latestOnlineTime = it.latestOnlineTime
                        groupUpdateAt = it.groupUpdateAt
                    }

                } else {
                    nearHostList.getOrNull(0)?.hostList?.add(it)
                }
            }
        }
        //2、处理好组数据
        groupInfoData.groupInfoMap.forEach { map ->
            //过滤本机的设备信息
            if (map.key == getNsdGroupKey()) {
                return@forEach
            }

            val tempNearHost = NearHostInfo().apply {
                groupKey = map.key
                // Takes the group's name from its first member and uses an empty name when the
                // list is empty.
                groupName = map.value.getOrNull(0)?.groupName ?: ""
                hostList = map.value
            }
            nearHostList.add(tempNearHost)
        }

        return GroupNearHostInfo().apply {
            localHostInfo = groupInfoData.localHostInfo
            groupInfoList = nearHostList
        }
    }

    /**
     * Lazily creates one shared server. getInstance is synchronized, so concurrent first calls
     * still create a single instance.
     */
    companion object {
        private var serverInstance: NsdScaleFindServer? = null

        //同步方法限制线程同时访问
        @Synchronized
        fun getInstance(): NsdScaleFindServer {
            if (serverInstance == null) {
                serverInstance = NsdScaleFindServer()
            }
            return serverInstance as NsdScaleFindServer
        }
    }

    private fun initJmdnsListener() {
        discoveryJmdnsListener = object : ServiceListener {
            override fun serviceAdded(serviceEvent: ServiceEvent) {
                SLogUtils.i("自动同步>>Service:Add:${serviceEvent.name}-${serviceEvent.type}")
            }

            override fun serviceRemoved(serviceEvent: ServiceEvent) {
                SLogUtils.i("自动同步>>Service:Removed:${serviceEvent.name}-${serviceEvent.type}")
            }

            // Only resolved events carry addresses and TXT data, so added and removed events are
            // logged and nothing more.
            override fun serviceResolved(serviceEvent: ServiceEvent) {
                SLogUtils.i(
                    "自动同步>>Service:Resolved:${serviceEvent.name}-${serviceEvent.type}:Ip(${
                        GsonUtils.toJson(serviceEvent.info.inet4Addresses)
                    })"
                )
                //业务
                dealWithFoundJmdnsService(serviceEvent)
            }
        }
    }

    /**
     * NsdManager listeners. Found peers of the right type, except this device and names without
     * "node", go into the resolve queue, and lost peers are taken out of it.
     */
    private fun initListener() {
        discoveryListener = object : NsdManager.DiscoveryListener {


            override fun onServiceFound(serviceInfo: NsdServiceInfo) {

                logD("自动同步>>扫描设备>>service found: $serviceInfo")
                val serviceName = serviceInfo.serviceName
                // Three-way filter: a foreign type is logged, this device's own announcement is
                // logged, and only the remaining names containing "node" are queued.
                if (serviceInfo.serviceType != ScBaseConfig.SERVICE_TYPE) {
                    logD("自动同步>>Unknown Service Type: ${serviceInfo.serviceType}")
                } else if (serviceInfo.serviceName == mServiceName) {
                    logD("自动同步>>Same machine: $mServiceName")
                }
                //正常情况下
                else if (serviceName.contains("node")) {
                    queueRequest(serviceInfo)
                }
            }

            override fun onServiceLost(serviceInfo: NsdServiceInfo) {
                logI("自动同步>>service lost: ${serviceInfo.serviceName}")

                // Drops the peer from the queue. If it is the peer being resolved, mCurrentRequest
                // is cleared and the resolve callbacks ignore its result.
                removeRequest(serviceInfo)
            }


            override fun onDiscoveryStarted(serviceType: String) {}
            override fun onDiscoveryStopped(serviceType: String) {}
            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {}
            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
        }




        registrationListener = object : NsdManager.RegistrationListener {
            override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
                // Service has been unregistered. This only happens when you call
                // NsdManager.unregisterService() and pass in this listener.
                _published = false
            }

            override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                // Registration failed! Put debugging code here to determine why.
            }

            override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
            }

            override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                // Unregistration failed.  Put debugging code here to determine why.
            }
        }
    }


    /**
     * Turns a checked peer into a HostInfo and stores it in CacheHostInfo. The address goes into
     * ipv4 or ipv6 according to its literal form, expiry is now plus 120000 ms, and leading dots
     * are trimmed from the type, so "._demo._tcp" becomes "_demo._tcp".
     */
    private fun updateGroupInfo(
        serviceInfo: NsdServiceInfo,
        groupFlag: Int,
        groupKey: String,
        groupName: String,
        groupUpdateAt: Long,
        systemOS: String
    ) {
        val remoteHostInfo = HostInfo().apply {
            if (IPAddressUtil.isIPv4LiteralAddress(serviceInfo.host.hostAddress)) {
                ipv4 = mutableListOf(serviceInfo.host.hostAddress!!)
            } else if (IPAddressUtil.isIPv6LiteralAddress(serviceInfo.host.hostAddress)) {
                ipv6 = mutableListOf(serviceInfo.host.hostAddress!!)
            }
            port = serviceInfo.port
            online = true
            this.groupFlag = groupFlag
            this.groupKey = groupKey
            this.groupName = groupName
            this.groupUpdateAt = groupUpdateAt
            this.systemOS = systemOS
            instance = serviceInfo.serviceName
            expiry = System.currentTimeMillis() + 1000 * 120
            domain = ScBaseConfig.DOMAIN
            service = serviceInfo.serviceType.trimStart('.')
        }

        CacheHostInfo.getInstance().set(remoteHostInfo)
    }


    /**
     * Adds a service unless it is already queued or is this device, then tries to start it.
     * makeNextRequest returns at once if another resolve is running.
     */
    private fun queueRequest(serviceInfo: NsdServiceInfo) {
        synchronized(mLock) {
            if (!mQueue.contains(serviceInfo)) {
                if (serviceInfo.serviceName == mServiceName) {
                    SLogUtils.i("自动同步>> 当前mServiceName为本机($serviceInfo.serviceName),跳过查询")
                    return
                }
                mQueue.add(serviceInfo)
                // Called while mLock is held. makeNextRequest takes the same lock, which is
                // reentrant, so the nested call does not deadlock.
                makeNextRequest()
            }
        }
    }

    private fun removeRequest(serviceInfo: NsdServiceInfo) {
        synchronized(mLock) {
            mQueue.remove(serviceInfo)
            if (serviceInfo == mCurrentRequest) {
                mCurrentRequest = null
            }
        }
    }

    private fun clearRequests() {
        synchronized(mLock) {
            mQueue.clear()
        }
    }


    /**
     * 这里解析本地数据
     */
    private fun makeNextRequest() {
        synchronized(mLock) {
            // Takes the next queued service, resolves it through mNsdResolveQueue and checks it.
            // The three early returns keep exactly one request active: no manager, a request
            // already running, or an empty queue.
            if (serviceDiscoverManager == null) {
                SLogUtils.i("自动同步>> NsdManager = null,终止查询下一个")
                return
            }
            //正常只会查询，存在的列表数据。一次查询成功后，需要进来继续查询下一个
            if (mCurrentRequest != null) {
                SLogUtils.i("自动同步>> ${GsonUtils.toJson(mCurrentRequest)}正在查询,终止查询下一个")
                return
            }
            // When the queue is empty, a one-shot 60000 ms timer is armed. It moves the parked
            // failures from mQueueMap back into the queue and starts again, which gives failed
            // peers a periodic retry.
            if (mQueue.isEmpty()) {
                SLogUtils.i("自动同步>> 当前待查询数量为(${mQueue.size}),终止查询")
                //60秒后重新进行扫描
                RxTimer().timer(60 * 1000) {
                    SLogUtils.i("自动同步>> 当前info(${mQueueMap.size}),准备再次查询")
                    mQueue.addAll(mQueueMap.values)
                    mQueueMap.clear()
                    //重新执行
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ThreadManager.getExecutorService().execute {
                            makeNextRequest()
                        }
                    } else {
                        makeNextRequest()
                    }
                }
                return
            }

            try {
                //从待查询队列移除第一个
                mCurrentRequest = mQueue.removeFirst()
            } catch (e: Exception) {
                SLogUtils.i("${Log.getStackTraceString(e)}")
            }

            mCurrentRequest?.apply {

                if (serviceDiscoverManager != null) {
                    SLogUtils.i("自动同步>> 当前解析info(${GsonUtils.toJson(mCurrentRequest)})")

                    mNsdResolveQueue.resolve(
                        serviceDiscoverManager!!,
                        mCurrentRequest!!,
                        object : NsdManager.ResolveListener {
                            // Handles a failed resolve. A peer already known to groupInfoData is
                            // rebuilt from its cached port, first IPv4 address and group settings
                            // and checked anyway. An unknown peer is parked in mQueueMap for the
                            // 60-second retry, and the queue moves on.
                            override fun onResolveFailed(nsdServiceInfo: NsdServiceInfo, errorCode: Int) {
                                // 解析失败
                                synchronized(mLock) {
                                    //当前请求不存在()，直接进行下一个请求
                                    if (mCurrentRequest != null) {
                                        val hostInfo = groupInfoData?.findHostInfo(nsdServiceInfo.serviceName)
                                        val newNsdServiceInfo = createNewNsdInfo(nsdServiceInfo)
                                        if (hostInfo == null) {
                                            mQueueMap[newNsdServiceInfo.serviceName] = newNsdServiceInfo
                                            mCurrentRequest = null
                                            makeNextRequest()
                                        } else {
                                            newNsdServiceInfo.port = hostInfo.port ?: 0
                                            newNsdServiceInfo.host =
                                                Inet4Address.getByName(hostInfo.ipv4?.getOrElse(0) { "" } ?: "")
                                            //按下方设置，如果解析失败也可以正常查询，并设置好服务
                                            newNsdServiceInfo.setAttribute("groupFlag", hostInfo.groupFlag.toString())
                                            newNsdServiceInfo.setAttribute("groupKey", hostInfo.groupKey.toString())
                                            newNsdServiceInfo.setAttribute("groupName", hostInfo.groupName.toString())
                                            newNsdServiceInfo.setAttribute(
                                                "groupUpdateAt",
                                                hostInfo.groupUpdateAt.toString()
                                            )
                                            newNsdServiceInfo.setAttribute(
                                                "systemOS",
                                                hostInfo.systemOS.toString()
                                            )
                                            SLogUtils.i("自动同步>>扫描设备>>失败>>findHostInfo:${GsonUtils.toJson(newNsdServiceInfo)}")
                                            dealWithFoundNsdService(newNsdServiceInfo)
                                        }
                                    } else {
                                        makeNextRequest()
                                    }
                                }
                            }

                            override fun onServiceResolved(nsdServiceInfo: NsdServiceInfo) {
                                synchronized(mLock) {
                                    //当前请求不存在()，直接进行下一个请求
                                    if (mCurrentRequest == null) {
                                        return
                                    }
                                    dealWithFoundNsdService(nsdServiceInfo)
                                }
                            }
                        })
                }
            }
        }
    }


    /**
     * 复制一份服务数据
     */
    private fun createNewNsdInfo(nsdServiceInfo: NsdServiceInfo): NsdServiceInfo {
        // Copies the name, type and TXT attributes, decoding each value as UTF-8, and skips null
        // values and empty keys. Host and port are not copied, so callers set them when they need
        // them.
        return NsdServiceInfo().apply {
            serviceName = nsdServiceInfo.serviceName
            serviceType = nsdServiceInfo.serviceType
            val attr = nsdServiceInfo.attributes
            for ((key, value) in attr) {
                try {
                    if (!key.isNullOrEmpty() && value != null) {
                        val string = String(value, Charset.forName("utf-8"))
                        setAttribute(key, string)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * 处理从Jmdns中找到的数据,并进行保存到待处理数据请求列表
     */
    @Synchronized
    private fun dealWithFoundJmdnsService(serviceEvent: ServiceEvent) {
        // Ignores other service types and this device's own announcement. Only peers with TXT
        // properties and at least one IPv4 address are queued.
        if (serviceEvent.type != Service_Type) {
            SLogUtils.i("自动同步>>Unknown Service Type:($mServiceName)")
            return
        }
        // 本机的数据不予处理
        if (serviceEvent.name == mServiceName) {
            SLogUtils.i("自动同步>>当前key为自身($mServiceName)")
            return
        }

        val info = serviceEvent.info
        val map = mutableMapOf<String, ByteArray>()
        ByteWrangler.readProperties(map, info.textBytes)
        if (map.isEmpty()) {
            SLogUtils.i("自动同步>>不存在配置信息,直接停止数据查询:(${serviceEvent.info})")
            return
        }
        if (info.inet4Addresses.isNullOrEmpty()) {
            SLogUtils.i("自动同步>>不存在配置信息,直接停止数据查询:(${serviceEvent.info})")
            return
        }
        var groupFlag = Int.invalid()
        var groupKey = String.empty()
        var groupName = String.empty()
        var groupUpdateAt = 0L
        var systemOS = String.empty()
        // The TXT values are raw bytes. groupName travels Base64-encoded and is decoded here, then
        // encoded again when it is stored, so dealWithFoundNsdService decodes both backends the
        // same way.
        map.forEach { (key, value) ->
            if ("groupFlag" == key) {
                groupFlag = String(value).toSafeInt()
            }
            if ("groupKey" == key) {
                groupKey = String(value)
            }
            if ("groupName" == key) {
                groupName = String(Base64.decode(value, 0))
            }
            if ("groupUpdateAt" == key) {
                groupUpdateAt = String(value).toSafeLong(0L)
            }
            if ("systemOS" == key) {
                systemOS = String(value)
            }
        }

        // Cuts the peer's name to at most 37 characters, so a 40-character name keeps its first
        // 37. One pending entry is keyed per address as name_ipv4_port, for example
        // node_abc_<ipv4>_8080.
        val idName = serviceEvent.name.substring(0, min(37, serviceEvent.name.length))
        info.inet4Addresses?.forEach {
            if (it.hostAddress.orEmpty().isNotEmpty()) {
                val newKey = "${idName}_${it.hostAddress}_${info.port}"
                // An existing pending entry for the same key is reused, and its attributes are
                // overwritten with the newest announcement. Only new keys join the order list, so
                // repeated resolutions do not queue the same peer twice.
                val nsdServiceInfo = mQueueNsdInfoMap[newKey] ?: run {
                    mQueueNsdKeyList.add(newKey)
                    NsdServiceInfo().apply {
                        port = info.port
                        host = it
                        serviceName = idName
                        serviceType = ScBaseConfig.SERVICE_TYPE
                    }
                }
                nsdServiceInfo.apply {
                    setAttribute("groupFlag", groupFlag.toString())
                    setAttribute("groupKey", groupKey)
                    setAttribute("groupName", Base64.encodeToString(groupName.encodeToByteArray(), 0))
                    setAttribute("groupUpdateAt", groupUpdateAt.toString())
                    setAttribute("systemOS", systemOS)
                }
                mQueueNsdInfoMap[newKey] = nsdServiceInfo
            }
        }
        // Tries to start a check now. If one is already running, its completion callback will call
        // dealWithNsdServiceInfo again.
        dealWithNsdServiceInfo()
    }

    /**
     * Advances the JmDNS pipeline by one peer. It drains pending keys first in, first out, skips
     * peers whose advertised groupUpdateAt is not newer than the stored one, and claims the first
     * newer peer as mCurrentRequest.
     */
    @Synchronized
    private fun dealWithNsdServiceInfo() {
        if (mCurrentRequest != null) {
            SLogUtils.i("自动同步>>jmdns:处理数据剩余数(${mQueueNsdKeyList.size})")
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            var next: NsdServiceInfo? = null
            // The check at the top ran before this coroutine was launched, so another caller may
            // have claimed a peer in between. The check is repeated under the same monitor before
            // anything is claimed.
            synchronized(this@NsdScaleFindServer) {
            if (mCurrentRequest != null) return@launch
            try {
                if (mQueueNsdKeyList.isNotEmpty()) {
                    while (mQueueNsdKeyList.isNotEmpty()) {
                        try {
                            val removeHead = mQueueNsdKeyList.removeFirst()
                            val nsdServiceInfo = mQueueNsdInfoMap.remove(removeHead)
                            if (nsdServiceInfo != null) {
                                // For example, a stored groupUpdateAt of 1000 and an advertised
                                // 1500 starts a check, while an advertised 1000 or less is skipped
                                // and the loop moves to the next key. A peer not yet stored counts
                                // as 0.
                                val updateAt = groupInfoData?.findHostInfo(nsdServiceInfo.serviceName)?.groupUpdateAt ?: 0L
                                val newTimeAt = String(
                                    nsdServiceInfo.attributes["groupUpdateAt"]
                                        ?: byteArrayOf()
                                ).toSafeLong(0L)
                                SLogUtils.i("自动同步>>jmdns:准备校验(${nsdServiceInfo.serviceName}),updateAt($updateAt),newTimeAt($newTimeAt)")
                                if (updateAt < newTimeAt) {
                                    SLogUtils.i("自动同步>>jmdns:开始校验(${nsdServiceInfo})")
                                    mCurrentRequest = nsdServiceInfo
                                    next = nsdServiceInfo
                                    break
                                } else {
                                    SLogUtils.i("自动同步>>jmdns:终止检测校验(${nsdServiceInfo}),updateAt($updateAt),newTimeAt($newTimeAt)")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    mQueueNsdInfoMap.clear()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            }
            try {
                // The check runs after the monitor is released, so the network request does not
                // block other discovery callbacks.
                next?.let { dealWithFoundNsdService(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Reads the group attributes from the TXT bytes, leaving defaults for missing or empty values.
     * It then asks the peer about its status by sending this device's own settings, and on either
     * result clears mCurrentRequest and moves its backend's pipeline on.
     */
    private fun dealWithFoundNsdService(serviceInfo: NsdServiceInfo) {
        val attributes = serviceInfo.attributes
        var groupFlag = Int.invalid()
        var groupKey = String.empty()
        var groupName = String.empty()
        var groupUpdateAt = 0L
        var systemOS = String.empty()
        if (attributes.isNotEmpty()) {
            if (attributes.containsKey("groupFlag")) {
                val ipBs = attributes["groupFlag"]
                if (ipBs?.isNotEmpty().getOrDefault()) {
                    groupFlag = String(ipBs ?: byteArrayOf()).toSafeInt()
                }
            }
            if (attributes.containsKey("groupKey")) {
                val ipBs = attributes["groupKey"]
                if (ipBs?.isNotEmpty().getOrDefault()) {
                    groupKey = String(ipBs ?: byteArrayOf())
                }
            }
            if (attributes.containsKey("groupName")) {
                val ipBs = attributes["groupName"]
                if (ipBs?.isNotEmpty().getOrDefault()) {
                    groupName = String(Base64.decode(ipBs ?: byteArrayOf(), 0))
                }
            }
            if (attributes.containsKey("groupUpdateAt")) {
                val ipBs = attributes["groupUpdateAt"]
                if (ipBs?.isNotEmpty().getOrDefault()) {
                    groupUpdateAt = String(ipBs ?: byteArrayOf()).toSafeLong(0L)
                }
            }
            if (attributes.containsKey("systemOS")) {
                val ipBs = attributes["systemOS"]
                if (ipBs?.isNotEmpty().getOrDefault()) {
                    systemOS = String(ipBs ?: byteArrayOf())
                }
            }

        }

        // checkScaleStatus receives this device's status and the peer's host, port and name. The
        // first lambda handles success and the second handles failure.
        checkScaleStatus(
            CheckScaleRequest(
                ScBaseConfig.webServerPort,
                getNsdInstance(),
                getNsdGroupFlag(),
                getNsdGroupKey(),
                getNsdGroupName(),
                getNsdGroupUpdateAt(),
                SystemOsEnum.ANDROID.system
            ),
            serviceInfo.host.hostAddress,
            serviceInfo.port,
            serviceInfo.serviceName,
            {
                // Only peers that answered are stored in CacheHostInfo, using the attributes they
                // advertised.
                updateGroupInfo(serviceInfo, groupFlag, groupKey, groupName, groupUpdateAt, systemOS)
                if (isUseJmdns) {
                    mCurrentRequest = null
                    dealWithNsdServiceInfo()
                } else {
                    mCurrentRequest = null
                    makeNextRequest()
                }
            },
            {
                logI("${it.message.orEmpty()}")
                // A peer that failed the check is marked offline in its advertised group. In
                // NsdManager mode it is also parked in mQueueMap for the 60-second retry.
                groupInfoData?.updateInstanceOnline(groupKey, false, serviceInfo.serviceName)
                if (isUseJmdns) {
                    mCurrentRequest = null
                    dealWithNsdServiceInfo()
                } else {
                    val newNsdServiceInfo = createNewNsdInfo(serviceInfo)
                    mQueueMap[newNsdServiceInfo.serviceName] = newNsdServiceInfo
                    mCurrentRequest = null
                    makeNextRequest()
                }
            }
        )
    }


    /**
     * 搜索局域网内的设备
     */
    fun startDiscovery() {
        // Has effect only in NsdManager mode. With JmDNS, discovery already started in initServer
        // through addServiceListener.
        if (!isUseJmdns) {
            serviceDiscoverManager?.discoverServices(
                ScBaseConfig.SERVICE_TYPE,
                NsdManager.PROTOCOL_DNS_SD,
                discoveryListener
            )
        }

    }


    /**
     * 停止搜索局域网内的设备
     */
    private fun stopDiscovery() {
        try {
            if (!isUseJmdns) {
                // 停止发现服务
                serviceDiscoverManager?.stopServiceDiscovery(discoveryListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 过程销毁的操作
     */
    fun onDestroy() {
        // The order matters. Restarts are turned off first so the heartbeat cannot rebuild JmDNS
        // during shutdown, group data is saved, the sync loop is stopped, and only then are the
        // service and listener removed and JmDNS closed.
        needRestartJmdns = false
        groupInfoData?.writeGroupInfoToFile()
        isRunSocketThread = false
        dePublishService()
        stopDiscovery()
        try {
            mJmDNS?.removeServiceListener(Service_Type, discoveryJmdnsListener)
            mJmDNS?.close()
        } catch (e: Exception) {
            SLogUtils.i("自动同步>> 反初始化异常:${Log.getStackTraceString(e)}")
        }
    }

    /**
     * Unregisters from whichever backend is in use. Errors are logged and swallowed so that
     * callers such as onDestroy always carry on.
     */
    private fun dePublishService() {
        try {
            if (isUseJmdns) {
                // 停止发布服务
                mJmDNS?.unregisterService(mServiceInfo)
            } else {
                // 停止发布自己的服务
                serviceDiscoverManager?.unregisterService(registrationListener)
            }
        } catch (e: Exception) {
            SLogUtils.i("自动同步>> 注销Jmdns${Log.getStackTraceString(e)}")
        }
    }

    /*
    * 开始时触发的动作
    * */
    fun onStart() {
        startPublishService()
    }


    /**
     * Interrupting the previous thread ends it if it is sleeping in the sync loop, because the
     * InterruptedException is caught below. Only the newest thread then keeps syncing.
     */
    private fun startPublishService() {
        _publishServiceThread?.interrupt()
        _publishServiceThread = Thread {
            try {
                if (isUseJmdns) {
                    // Waits 1500 ms before registering. If mJmDNS is still null at that point, the
                    // safe call skips the registration.
                    SystemClock.sleep(1500)
                    publishJmdnsService()
                } else {
                    publishService()
                }

            } catch (e: Exception) {
                SLogUtils.i("自动同步>> 初始化${Log.getStackTraceString(e)}")
            }
        }

        _publishServiceThread?.start()
    }


    /**
     * 服务端向客户端发送接口请求
     */
    private fun publishJmdnsService() {
        // Registers with the configured port and the current group attributes. A failure raises
        // isJmdnsError so that the heartbeat rebuilds JmDNS.
        try {
            mServiceInfo = createJmdnsService(startServerSocket())
            // 发布服务
            mJmDNS?.registerService(mServiceInfo)
        } catch (e: Exception) {
            isJmdnsError = true
            SLogUtils.i("自动同步>> Jmdns初始化${Log.getStackTraceString(e)}")
        }
        logI("自动同步>>registering Jmdns service ${mServiceInfo}")
        _published = true
        // Does not return while syncing is enabled, so the publisher thread becomes the sync
        // thread.
        dealWithSyncInfo()
    }


    /**
     * 服务端向客户端发送接口请求
     */
    private fun publishService() {
        // A port of 0 stops publishing before anything is registered, and the sync loop is not
        // started.
        val localPort = startServerSocket()
        if (localPort == 0) {
            logI("自动同步>>unable to create a server socket for the service")
            return
        }

        val serviceInfo = createService(localPort)
        logI("自动同步>>start to register a service ${serviceDiscoverManager}")

        // Register a service
        serviceDiscoverManager?.registerService(
            serviceInfo,
            NsdManager.PROTOCOL_DNS_SD,
            registrationListener
        )
        _published = true
        logI("自动同步>>registering a service ${serviceInfo}")
        dealWithSyncInfo()
    }


    /**
     * Runs only for a device that belongs to a group and is not in demo mode. Each pass sleeps
     * defaultSyncTime, refreshes the last update times, collects the online members of its own
     * group and syncs each one.
     */
    private fun dealWithSyncInfo() {
        if (getNsdGroupKey().length <= 0) {
            return
        }
        //demo的时候取消
        if (ScBaseConfig.isDemo) {
            return
        }
        // 循环进行数据同步
        while (isRunSocketThread) {
            Thread.sleep(ScBaseConfig.defaultSyncTime)
            var groupInfo = groupInfoData?.getGroupInfo(getNsdGroupKey())
            groupInfoData?.getLastUpdateTime()?.also {
                // The snapshot is replaced only when the stored times are non-empty. An empty
                // result keeps the previous pass's values.
                if (it.isNotEmpty()) {
                    mLastUpdateTime.clear()
                    mLastUpdateTime.putAll(it)
                }
            }

            logD("自动同步>>开始进行数据同步->groupInfo: " + GsonUtils.getGson().toJson(groupInfo))
            //处理数据
            if (groupInfo != null && groupInfo.isNotEmpty()) {
                // Keeps only the entry for this device's own group key and discards any other
                // groups returned.
                val tempGroupInfo = linkedMapOf<String, List<HostInfo>?>()
                groupInfo.forEach {
                    if (it.key == getNsdGroupKey()) {
                        tempGroupInfo[it.key] = it.value
                    }
                }

                tempGroupInfo[getNsdGroupKey()]?.also {
                    // online == true drops hosts whose flag is false or null. mHostInfo is rebuilt
                    // only when its own group's list is present, so otherwise the previous pass's
                    // hosts are synced again.
                    val scaleList = it.filter { info -> info.online == true }
                    mHostInfo.clear()
                    mHostInfo.addAll(scaleList)
                }



                //数据同步
                if (mHostInfo.isNotEmpty()) {
                    mHostInfo.forEach {
                        // Copies are passed because onScaleListStudySync removes failed addresses
                        // from these lists. The HostInfo's own address lists stay unchanged.
                        val ipv4 = mutableListOf<String>()
                        ipv4.addAll(it.ipv4 ?: emptyList())
                        val ipv6 = mutableListOf<String>()
                        ipv6.addAll(it.ipv6 ?: emptyList())
                        onScaleListStudySync(it, ipv4, ipv6)
                    }
                }
            }


        }
    }

    /**
     * @param hostInfo HostInfo
     */
    private fun onScaleListStudySync(hostInfo: HostInfo, ipv4: MutableList<String>, ipv6: MutableList<String>) {
        // Syncs with one host, trying its IPv4 addresses first and IPv6 only when it has no IPv4
        // at all. On success, the returned update time goes to groupInfoData, and the next pass's
        // snapshot picks it up.
        if (ipv4.isNotEmpty()) {
            // Skips this device when it appears among the online members.
            if (getNsdInstance() == hostInfo.instance) {
                SLogUtils.i("自动同步>>终止数据同步,当前host为本机${GsonUtils.toJson(hostInfo)}")
                return
            }

            YoyoClient.newInstance()
                .onScaleDataSync(
                    StudyDataSyncRequest(
                        getAiMode(),
                        getMapRuleSoVersion(),
                        getNsdUpdateStudyMode(),
                        mLastUpdateTime[hostInfo.instance.getOrEmpty()] ?: 0L,
                        getNsdGroupKey(),
                        SystemOsEnum.ANDROID.system
                    ),
                    ipv4[0],
                    hostInfo.port.getOrDefault(0),
                    object :
                        HttpCallbackListener<Long> {
                        override fun onEventActivitySuccess(data: Reply<Long>?) {
                            val updateTime = data?.data.getOrDefault(0L)
                            groupInfoData?.addLastUpdateTime(hostInfo.instance ?: "", updateTime)

                        }

                        override fun onEventActivityFailure(erroInfo: Reply<ErrorInfo>?) {
                            logD("自动同步>>---------------失败-------------ipv4:(${hostInfo.ipv4?.getOrNull(0)})")
                            // Falls back through the addresses. With [a, b], a failure on a drops
                            // a and retries with b, and a failure on b empties the list and ends
                            // the attempt for this pass.
                            if (ipv4.isNotEmpty()) {
                                ipv4.removeAt(0)
                                if (ipv4.isNotEmpty()) {
                                    onScaleListStudySync(hostInfo, ipv4, ipv6)
                                }
                            }
                        }
                    }
                )

        } else if (ipv6.isNotEmpty()) {
            YoyoClient.newInstance()
                .onScaleDataSync(
                    StudyDataSyncRequest(
                        getAiMode(),
                        getMapRuleSoVersion(),
                        getNsdUpdateStudyMode(),
                        mLastUpdateTime[hostInfo.instance.getOrEmpty()] ?: 0L,
                        getNsdGroupKey(),
                        SystemOsEnum.ANDROID.system
                    ),
                    ipv6[0],
                    hostInfo.port.getOrDefault(0),
                    object :
                        HttpCallbackListener<Long> {
                        override fun onEventActivitySuccess(data: Reply<Long>?) {
                            val updateTime = data?.data.getOrDefault(0L)
                            groupInfoData?.addLastUpdateTime(hostInfo.instance ?: "", updateTime)

                        }

                        override fun onEventActivityFailure(erroInfo: Reply<ErrorInfo>?) {
                            logD("自动同步>>---------------失败-------------")

                            if (ipv6.isNotEmpty()) {
                                ipv6.removeAt(0)
                                if (ipv6.isNotEmpty()) {
                                    onScaleListStudySync(hostInfo, ipv4, ipv6)
                                }
                            }
                        }
                    }
                )
        }
    }


    /*
    * 创建jmdns服务端
    * */
    private fun createJmdnsService(port: Int): ServiceInfo {
        // Builds the TXT map this device advertises over JmDNS. When the group name is empty,
        // groupUpdateAt is the current time; otherwise it is the stored value. Priority and weight
        // are 0.
        val para = HashMap<String, String>()
        para["groupFlag"] = getNsdGroupFlag().toString()
        var groupKey = getNsdGroupKey()
        para["groupKey"] = groupKey
        val groupName = getNsdGroupName()
        // The group name is Base64-encoded in the TXT record, and receivers decode it with
        // Base64.decode.
        para["groupName"] = Base64.encodeToString(groupName.encodeToByteArray(), 0)
        if (groupName.isEmpty()) {
            para["groupUpdateAt"] = System.currentTimeMillis().toString()
        }else{
            para["groupUpdateAt"] = getNsdGroupUpdateAt().toString()
        }
        para["systemOS"] = SystemOsEnum.ANDROID.system
        // 创建服务信息
        val serviceInfo = ServiceInfo.create(
            Service_Type,
            mServiceName,
            port,
            0,
            0,
            para
        )
        return serviceInfo
    }

    private fun getIPAddress(): InetAddress {
        try {
            val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses: Enumeration<InetAddress> = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress) {
                        if (address is Inet4Address) {
                            return address
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        // 未找到可用的IPv4地址时使用0.0.0.0
        return InetAddress.getByAddress(byteArrayOf(0, 0, 0, 0))
    }

    /**
     * The NsdManager version of the advertised record, with the same five attributes and the same
     * groupUpdateAt rule as createJmdnsService.
     */
    private fun createService(port: Int): NsdServiceInfo {
        return NsdServiceInfo().apply {
            // The name is subject to change based on conflicts
            // with other services advertised on the same network.
            serviceName = mServiceName
            serviceType = ScBaseConfig.SERVICE_TYPE
            this.port = port
            this.setAttribute("groupFlag", getNsdGroupFlag().toString())
            this.setAttribute("groupKey", getNsdGroupKey())
            val groupName = getNsdGroupName()
            this.setAttribute("groupName", Base64.encodeToString(groupName.encodeToByteArray(), 0))
            if (groupName.isEmpty()) {
                this.setAttribute("groupUpdateAt", System.currentTimeMillis().toString())
            }else{
                this.setAttribute("groupUpdateAt", getNsdGroupUpdateAt().toString())
            }
            this.setAttribute("systemOS", SystemOsEnum.ANDROID.system)
        }
    }


    /**
     * Opens no socket and returns ScBaseConfig.webServerPort, the port peers are told to contact.
     * publishService treats 0 as having no port.
     */
    private fun startServerSocket(): Int {
        val port = try {
            ScBaseConfig.webServerPort
        } catch (e: IOException) {
            e.printStackTrace()
            0
        }
        logD("自动同步>>server socket created at $port")
        return port
    }

}
