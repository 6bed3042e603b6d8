/*
 * Prepares the native algorithm libraries and the vendor learning data. downloadInitSo marks the
 * libraries ready at once when they are packaged with the app; otherwise it fetches the latest
 * versions, downloads the listed files, copies all six into the private lib directory and posts a
 * SoEvent with the outcome. downloadMap calls reLoadSo, then fetches the vendor data URL, whose
 * zip is downloaded, merged and deleted on a background thread. Every download uses one lazily
 * built OkHttp client with 30 s connect and 60 s read timeouts.
 */
package cn.calmebex.yoyolib.utils

import android.content.Context
import android.util.Log

import cn.calmebex.yoyolib.core.aidl.YoYoAidlUtil
import cn.calmebex.yoyolib.libs.enums.SetStudyModeType

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.vallaria.net.http.CommonHttpService
import com.vallaria.yoyobase.App
import com.vallaria.yoyobase.event.postEvent
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyodata.event.SoEvent
import com.vallaria.yoyodata.sp.setLiteEngineSoFileMd5
import com.vallaria.yoyodata.sp.setMapRuleFileSoFileMd5
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.bean.info.ErrorInfo

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * 算法so与学习数据（map）的下载与加载
 */
class DownloadUtils {
    companion object {
        /**
         * 识别与推荐算法是否已完成初始化
         */
        @Volatile
        var isInitJNI = false

        /** 动态加载时需要的so，按加载顺序 */
        private val soNames = listOf(
            "libMNN.so", "librknnrt.so", "libyoyoai.so", "libliteenginecommon.so",
            "libmaprule.so", "libliteenginemaprule.so"
        )

        private val client by lazy {
            OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
        }

        /**
         * 目标地址能否连通（3秒内建立TCP连接）
         */
        fun isCanDown(url: String): Boolean = try {
            val target = URL(url)
            // A URL without an explicit port uses its scheme default, e.g. 80 for http and 443 for
            // https.
            val port = if (target.port > 0) target.port else target.defaultPort
            // Only a TCP connect is tried and the socket is closed at once; no HTTP request is
            // sent, so a reachable host may still fail a download.
            Socket().use { it.connect(InetSocketAddress(target.host, port), 3000) }
            true
        } catch (e: Exception) {
            logE("下载>>地址不可达 $url : ${e.message}")
            false
        }

        /**
         * 准备算法so：静态加载时随应用打包，直接可用；动态加载时从云端下载最新版本，再拷贝到私有lib目录
         */
        @JvmStatic
        fun downloadInitSo() {
            // Static mode sets both status flags and posts a ready event without any network call.
            if (!ScBaseConfig.isLoadSoDynamically) {
                SLogUtils.i("so>>静态加载")
                ScBaseConfig.liteEngineSoStatus = true
                ScBaseConfig.mapRuleSoStatus = true
                postEvent(SoEvent(true))
                return
            }
            CommonHttpService.getInstance().getCloudSoLastVersions({ versions ->
                ThreadManager.getExecutorService().execute {
                    // all stops at the first failed download, and versions whose name is not in
                    // soNames are ignored; with no match, all is true on the empty list and the
                    // outcome rests on the copy.
                    val downloaded = versions.filter { soNames.contains(it.name) }.all { version ->
                        val target = File(PathConstant.path + version.name)
                        // A null URL becomes empty, which the request builder rejects; the
                        // exception is caught as a failed download.
                        download(version.url.orEmpty(), target)
                    }
                    // Copying runs only if every download succeeded.
                    val ready = downloaded && copySo2Private()
                    ScBaseConfig.liteEngineSoStatus = ready
                    ScBaseConfig.mapRuleSoStatus = ready
                    postEvent(SoEvent(ready))
                }
            }, {
                logE("so>>获取云端版本失败 ${it.message}")
                // A failed version lookup posts not-ready but leaves the status flags unchanged.
                postEvent(SoEvent(false))
            })
        }

        /**
         * 把数据目录下的so拷贝到应用私有lib目录，并记录其md5供服务重连时校验
         */
        @JvmStatic
        fun copySo2Private(): Boolean {
            val dir = App.INSTANCE.getDir("lib", Context.MODE_PRIVATE)
            for (name in soNames) {
                val src = File(PathConstant.path + name)
                if (!src.exists()) {
                    logE("so>>拷贝>>$name 不存在")
                    // The first missing or failed file ends the copy with false; files copied
                    // before it stay in place.
                    return false
                }
                val dst = File(dir, name)
                if (!FileUtils.copy(src, dst)) {
                    logE("so>>拷贝>>$name 失败")
                    return false
                }
            }
            // The md5 values are recorded only after all copies succeed, and only for these two
            // libraries.
            setLiteEngineSoFileMd5(MD5Util.digestFileMd5(File(dir, "libyoyoai.so")))
            setMapRuleFileSoFileMd5(MD5Util.digestFileMd5(File(dir, "libmaprule.so")))
            return true
        }

        /**
         * so就绪后初始化识别与推荐算法，再取厂商的学习数据合并进来
         */
        @JvmStatic
        fun downloadMap() {
            // reLoadSo is called before the data URL is requested; an empty URL skips the download
            // without any report.
            YoYoAidlUtil.getInstance().reLoadSo()
            CommonHttpService.getInstance().getVendorMapFile({ url ->
                if (url.isNotEmpty()) downloadCloudMap(url)
            }, {
                logE("学习数据>>获取下载地址失败 ${it.message}")
            })
        }

        /**
         * 后台下载云端学习数据并合并
         */
        fun downloadCloudMap(
            url: String,
            actionSuccess: ((String) -> Unit)? = null,
            actionError: ((ErrorInfo) -> Unit)? = null
        ) {
            ThreadManager.getExecutorService().execute {
                val time = System.currentTimeMillis()
                // The zip is named after the current millis, and the same value is passed to the
                // merge as its time.
                FileUtils.createOrExistsDir(PathConstant.pathSkuAdd)
                val zip = File(PathConstant.pathSkuAdd, "$time.zip")
                if (!download(url, zip)) {
                    // A failed download reports an invalid code and returns before merging; a
                    // caller without callbacks is told nothing.
                    actionError?.invoke(ErrorInfo("学习数据下载失败", Int.invalid()))
                    return@execute
                }
                // Status 0 means the merge succeeded; any other value becomes the ErrorInfo code,
                // and the zip is deleted either way.
                val status = asyncMainScaleMap(zip, SetStudyModeType.MERGER, time)
                FileUtils.delete(zip)
                if (status == 0) {
                    logI("学习数据>>合并成功")
                    actionSuccess?.invoke("学习数据加载成功")
                } else {
                    actionError?.invoke(ErrorInfo("学习数据加载失败", status))
                }
            }
        }

        private fun download(url: String, target: File): Boolean = try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                // A non-2xx status, a missing body or a failed write each give false; use closes
                // the response in every case.
                response.isSuccessful && body != null && FileIOUtils.writeFileFromIS(target, body.byteStream())
            }
        } catch (e: Exception) {
            // Network and URL exceptions are logged and treated as a failed download.
            SLogUtils.e(Log.getStackTraceString(e))
            false
        }
    }
}
