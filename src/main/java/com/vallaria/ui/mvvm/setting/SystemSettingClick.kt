/*
 * Extension handlers for the system settings screen, each reading its inputs from the settings
 * fragment's binding and then calling the yoyolib client or the HTTP service. The handlers for
 * syncing a scale's learning data and for downloading cloud learning data share one download
 * listener that reports success or failure through a toast. The proxy and group handlers check
 * their input first and then write the results into the stored settings. Any result can reach the
 * user only through toast, which moves the message to the UI thread.
 */
package com.vallaria.ui.mvvm.setting

import cn.calmebex.yoyolib.databinding.SdkYoyolibFragmentSysSettingBinding
import cn.calmebex.yoyolib.libs.bean.request.GroupOptionRequest
import cn.calmebex.yoyolib.libs.bean.request.SyncStudySkuMapRequest
import cn.calmebex.yoyolib.libs.callback.IYoyoDownloadMapListener
import cn.calmebex.yoyolib.libs.utils.YoyoClient

import com.vallaria.net.http.CommonHttpService
import com.vallaria.yoyobase.utils.NetWorkUtil
import com.vallaria.yoyobase.utils.ext.shortSuccessToast
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyodata.sealeds.GroupOptionSealed
import com.vallaria.yoyodata.sp.getNsdGroupKey
import com.vallaria.yoyodata.sp.lastManualSyncIpAddress
import com.vallaria.yoyodata.sp.nsdGroupName
import com.vallaria.yoyodata.sp.proxyIp
import com.vallaria.yoyodata.sp.proxyPassWord
import com.vallaria.yoyodata.sp.proxyPort
import com.vallaria.yoyodata.sp.proxyUserName
import com.vallaria.yoyodata.sp.settingProxy

/*
 * 系统设置页的点击处理
 */

/**
 * 提示需在主线程显示，回调可能来自后台线程
 */
private fun SystemSettingFragment.toast(message: String, success: Boolean) {
    // When the fragment is detached, activity is null and the message is dropped without being
    // shown.
    activity?.runOnUiThread {
        if (success) message.shortSuccessToast(textSize = 28) else message.shortWarningToast(textSize = 28)
    }
}

/**
 * A new listener is built for each request, so nothing is kept between downloads; on success the
 * server message is replaced by a fixed text.
 */
private fun SystemSettingFragment.downloadListener() = object : IYoyoDownloadMapListener {
    override fun onSuccess(message: String) = toast("学习数据同步成功", true)

    override fun onFailure(code: Int, message: String) = toast(message, false)
}

/**
 * 从填写的秤拉取学习数据
 */
fun SystemSettingFragment.syncClickListener(binding: SdkYoyolibFragmentSysSettingBinding) {
    // Validation happens before anything is saved, so a bad address never overwrites
    // lastManualSyncIpAddress.
    val ip = binding.etDevicesIp.text.toString().trim()
    if (!NetWorkUtil.ipCheck(ip)) {
        toast("输入的IP地址不正确", false)
        return
    }
    // The address is stored as soon as it passes the check, before the sync result is known, so a
    // failed sync still counts as the last manual address.
    lastManualSyncIpAddress = ip
    val request = SyncStudySkuMapRequest().apply { this.ip = ip }
    YoyoClient.newInstance().onSyncStudySkuMap(request, downloadListener())
}

/**
 * 下载厂商的云端学习数据
 */
fun SystemSettingFragment.mapFileClickListener() {
    // An empty URL from the service is taken to mean that there is no cloud data. The failure
    // branch shows the error's message unchanged.
    CommonHttpService.getInstance().getVendorMapFile({ url ->
        if (url.isEmpty()) toast("云端暂无学习数据", false)
        else YoyoClient.newInstance().downloadCloudMap(url, downloadListener())
    }, { toast(it.message, false) })
}

/**
 * 保存手动填写的代理，重启后生效
 */
fun SystemSettingFragment.setProxyClickListener(binding: SdkYoyolibFragmentSysSettingBinding) {
    // Nothing is saved unless both fields pass, so a half-valid proxy never reaches the stored
    // settings.
    val ip = binding.etProxyIp.text.toString().trim()
    // Non-numeric or empty text becomes null here; for example, "8080" passes, while "" and
    // "70000" are rejected by the check below.
    val port = binding.etProxyPort.text.toString().trim().toIntOrNull()
    if (!NetWorkUtil.ipCheck(ip) || port == null || port !in 1..65535) {
        toast("请输入正确的代理地址与端口", false)
        return
    }
    proxyIp = ip
    proxyPort = port
    // The user name and password are optional and are stored even when empty.
    proxyUserName = binding.etProxyUserName.text.toString().trim()
    proxyPassWord = binding.etProxyPassWord.text.toString().trim()
    // The flag is written after the address fields, so it is only set once a complete proxy has
    // been stored.
    settingProxy = true
    toast("代理设置成功，重启应用后生效", true)
}

/**
 * 设置局域网分组名：未在分组中时以此名建组，否则改名
 */
fun SystemSettingFragment.groupClickListener(binding: SdkYoyolibFragmentSysSettingBinding) {
    // Only blank input is rejected; any other trimmed text is used as the name.
    val name = binding.etGroupName.text.toString().trim()
    if (name.isEmpty()) {
        toast("请输入组名", false)
        return
    }
    // An empty stored group key means the device is not yet in a group, so the same input creates
    // a group the first time and renames it afterwards.
    val option = if (getNsdGroupKey().isEmpty()) GroupOptionSealed.CreateGroup else GroupOptionSealed.UpdateGroupName
    YoyoClient.newInstance().setGroupOption(GroupOptionRequest(option).apply { groupName = name })
    // The name is stored locally right after the option is sent, because setGroupOption reports no
    // result here to wait for.
    nsdGroupName = name
    toast("组名设置成功", true)
}
