/*
 * Builds one shared Qiniu UploadManager the first time the instance is reached, and sends file,
 * byte and zip uploads through it. Setup picks a directory for resumable-upload records and
 * supplies a key generator that names each record. When the saved proxy settings are complete,
 * setup also adds a proxy and a fixed zone. Each upload method checks its token and input, calls
 * put, and maps the result into an integer code passed to the callback: 0 on success, fixed codes
 * for local checks, and otherwise the status from the upload result.
 */
package com.vallaria.yoyonet.cloud.qiniu

import com.blankj.utilcode.util.FileUtils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ProxyConfiguration
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.FileRecorder
import com.qiniu.android.storage.GlobalConfiguration
import com.qiniu.android.storage.KeyGenerator
import com.qiniu.android.storage.Recorder
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qiniu.android.utils.UrlSafeBase64
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.utils.EncryptionUtils
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyodata.constants.Constant
import com.vallaria.yoyodata.sp.isUseProxy
import com.vallaria.yoyodata.sp.proxyIp
import com.vallaria.yoyodata.sp.proxyPassWord
import com.vallaria.yoyodata.sp.proxyPort
import com.vallaria.yoyodata.sp.proxyUserName
import com.vallaria.yoyonet.YoyoNetUtils
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.net.Proxy
import java.util.Calendar
import java.util.Locale

/**
 * 七牛云配置获取 ===>单例模型
 */
class QiNiuManager private constructor() {

    companion object {
        @JvmStatic
        val instance: QiNiuManager
            get() = QinNiuManagerHolder.instance

    }

    /**
     * The JVM initialises this holder only when instance is first read, so the constructor, with
     * its file and proxy work, runs lazily and just once.
     */
    private object QinNiuManagerHolder {
        var instance = QiNiuManager()
    }

    //上传管理对象
    private val uploadManager: UploadManager

    /**
     * Runs once, and uploadManager is assigned only at the end. Proxy settings read here are not
     * seen again by this instance.
     */
    init {

        //缓存文件夹路径
        var cacheDirPath = YoyoNetUtils.getContext().getExternalFilesDir("upload")?.path

        //断点续传记录器，创建成功时改用临时文件所在目录
        val recorder: Recorder? = try {
            // This file is created in the JVM default temp directory and deleted once its parent
            // is read. Only its parent directory is used.
            val tempFile = File.createTempFile("qiniu_cache", ".tmp")
            SLogUtils.i("qinniu 断点续传 cache dir ${tempFile.absolutePath}")
            // The record directory switches from the external "upload" folder to the temp file's
            // directory; keyDir below takes whichever value is left.
            cacheDirPath = tempFile.parent ?: ""
            tempFile.delete()
            // FileRecorder keeps per-upload progress records in this directory so a chunked upload
            // can resume.
            FileRecorder(cacheDirPath)
        } catch (e: Exception) {
            // Any exception leaves the recorder null, so uploads run without resume records and
            // cacheDirPath keeps the external folder path, which may itself be null.
            e.printStackTrace()
            null
        }

        // Fixed as a val so the key generator closure reads the directory chosen above.
        val keyDir = cacheDirPath

        // Both overloads build the same record key from the upload key, the separator _._ and the
        // file path reversed. They then log each line of any existing record file for that key. A
        // null key appears as the text null.
        var keyGen = object : KeyGenerator {

            // Does the same work as the path overload, using the file's absolute path.
            @Deprecated("Deprecated in Java")
            override fun gen(key: String?, file: File): String {
                var keyName = "${key}_._${StringBuffer(file.absolutePath.getOrEmpty()).reverse()}"
                SLogUtils.i("qinniu cache keyGen $keyName")

                FileUtils.createOrExistsDir(keyName)
                // The record file is named by the URL-safe Base64 of keyName, which has no
                // slashes, so it is one flat file inside keyDir.
                var oldFile = File(keyDir, UrlSafeBase64.encodeToString(keyName))
                val br: BufferedReader
                try {
                    // When no record exists yet, for example on a first upload, FileReader throws
                    // FileNotFoundException, which is caught below, and the key is still returned.
                    br = BufferedReader(FileReader(oldFile))
                    var line: String?
                    var index = 1
                    try {
                        // Reads only to log the record; index numbers the lines from 1.
                        while (true) {
                            line = br.readLine()
                            if (line == null) break
                            SLogUtils.i("qinniu line $index: $line")
                            index++
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        // Closing in finally releases the reader even after a failed read.
                        try {
                            br.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // The result depends only on key and path; the file's contents never change it.
                return keyName
            }

            override fun gen(key: String?, filePath: String?): String {
                // Example: key a.jpg with path /x/y.jpg gives a.jpg_._gpj.y/x/.
                var keyName = "${key}_._${StringBuffer(filePath.getOrEmpty()).reverse()}"
                SLogUtils.i("qinniu cache keyGen $keyName")
                FileUtils.createOrExistsDir(keyName)
                val oldFile = File(keyDir, UrlSafeBase64.encodeToString(keyName))

                val br: BufferedReader
                try {
                    br = BufferedReader(FileReader(oldFile))
                    var line: String?
                    var index = 1
                    try {
                        while (true) {
                            line = br.readLine()
                            if (line == null) break
                            SLogUtils.i("qinniu line $index: $line")
                            index++
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        try {
                            br.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                return keyName
            }
        }

        //配置属性
        val builder = Configuration.Builder()
                //设置分片上传时每片的大小，单位字节
                .chunkSize(512 * 1024)
                //启用分片上传的阈值，大于这个值，启用分片上传
                .putThreshold(1024 * 1024)
                //连接超时
                .connectTimeout(60000)
                //断点续传版本
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                // 分片上传时，并发上传的任务数量
                .concurrentTaskCount(3)
                //是否使用https上传域名
                .useHttps(true)
                //服务器响应超时
                .responseTimeout(60000)
                //recorder分片上传时，已上传片记录器
                .recorder(recorder)
                //keyGen分片上传时，生成标识符
                .recorder(recorder, keyGen)

        // A proxy is used only when it is switched on, the host is non-empty and the port differs
        // from Int.invalid().
        if (isUseProxy && proxyIp.isNotEmpty() && proxyPort != Int.invalid()) {
            // The password is masked in this log line.
            logI("------------------需要代理 proxyIp = $proxyIp  proxyPort = $proxyPort proxyUserName = $proxyUserName proxyPassWord = ******------------------")
            builder.proxy(ProxyConfiguration(proxyIp, proxyPort,
                    proxyUserName,
                    proxyPassWord,
                    Proxy.Type.HTTP))
            // Behind the proxy, uploads go to the fixed zone0 region. DNS in the SDK is switched
            // off through GlobalConfiguration, which holds global state rather than this
            // instance's config.
            builder.zone(FixedZone.zone0)
            GlobalConfiguration.getInstance().isDnsOpen = false
        } else {
            logI("------------------不需要代理------------------")
        }
        val config = builder.build()
        // Every upload method below shares this one manager and its settings.
        uploadManager = UploadManager(config)
    }

    /**
     * description 获取当前月日信息，
     *
     * @return 返回格式：0604
     */
    private fun getDayInfo(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so June is 5 and becomes 06 after the +1; %02d pads each
        // part to two digits.
        return String.format(Locale.getDefault(), "%02d%02d", calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }

    /**
     * 七牛云日志文件上传接口
     * @param path 文件所在路径
     * @param fileName 文件名称
     * @param callback 回调类
     */
    fun uploadFile(path: String, fileName: String?, md5: String?, callback: ((code: Int?, message: String?, fileName: String?, fileKey: String?) -> Unit)?) {
        // Uses Constant.configToken as it is. An empty token fails at once with -1, and md5 is
        // passed back unchanged as the last callback argument.
        if (uploadManager != null && Constant.configToken.isNotEmpty()) {
            val token = Constant.configToken
            SLogUtils.i("文件路径 === $path")
            val file = File(path)
            // A missing file is reported as -2 before any network work.
            if (!file.exists()) {
                callback?.invoke(-2, "图片文件不存在", fileName, md5)
                return
            }
            // Uploads under the key fileName. The options turn off the CRC check and pass a
            // progress handler that does nothing, so progress is ignored.
            uploadManager.put(path, fileName, token, { key, info, response ->
                SLogUtils.i("日志上传>>图片上传>>$key response ---> ${response?.toString() ?: String.empty()} statusCode ---> ${info?.toString() ?: String.empty()}")
                if (info.isOK()) {
                    SLogUtils.i("日志上传>>图片上传>>img上传成功")
                }
                // 0 means success. A failure with status 0 becomes -6, and any other value is the
                // status code from the upload result.
                callback?.invoke(if (info.isOK()) 0 else if (info.statusCode == 0) -6 else info.statusCode,
                        if (info.isOK()) "上传成功" else "${response?.toString()
                                ?: "参数错误1  "}  |||  ${info?.toString() ?: "参数错误2  "}", fileName, md5)
            }, UploadOptions(null, null, false, UpProgressHandler { _, _ -> }, null))
        } else {
            callback?.invoke(-1, "参数异常", fileName, md5)
        }
    }


    /**
     * 七牛云日志文件上传接口
     * @param data 文件数据
     * @param fileName 文件名称
     * @param callback 回调类
     */
    fun uploadFile(data: ByteArray?, fileName: String, md5: String?, callback: ((code: Int?, message: String?, fileName: String?, fileKey: String?) -> Unit)?) {
        // Same flow as the path version, except that a failed token check reports Int.invalid()
        // instead of -1.
        if (uploadManager != null && Constant.configToken.isNotEmpty()) {
            val token = Constant.configToken

            SLogUtils.i("fileName 文件名称 === $fileName")

            // Null data or fewer than 32 bytes counts as missing and gets -2; a 31-byte array is
            // rejected and a 32-byte one is uploaded.
            if (data == null || data.size < 32) {
                callback?.invoke(-2, "图片文件不存在", fileName, md5)
                return
            }
            // Passes null options, so the SDK defaults apply instead of the options the other
            // methods set. Failures are also logged at error level.
            uploadManager.put(data, fileName, token, { key, info, response ->
                SLogUtils.i("uploadFile  complete  ---> $key response ---> ${response?.toString() ?: ""} statusCode ---> ${info?.toString() ?: ""}")
                if (info.isOK()) {
                    SLogUtils.i("uploadFile  complete img上传成功")
                } else {
                    SLogUtils.e("七牛云日志图片上传错误 == key == $key response ---> ${response?.toString() ?: ""} statusCode ---> ${info?.toString() ?: ""}")
                }
                callback?.invoke(if (info.isOK()) 0 else if (info.statusCode == 0) -6 else info.statusCode,
                        if (info.isOK()) "上传成功" else "${response?.toString()
                                ?: "参数错误1  "}  |||  ${info?.toString() ?: "参数错误2  "}", fileName, md5)
            }, null)
        } else {
            callback?.invoke(Int.invalid(), "参数异常", fileName, md5)
        }
    }

    /**
     * 七牛云头像图片上传
     * @param path 文件所在路径
     * @param fileName 文件名称
     * @param callback 回调类
     */
    fun uploadFile(path: String, fileName: String?, callback: ((code: Int?, message: String?, fileName: String?) -> Unit)?) {
        // Avatar uploads use Constant.confIcon decoded by EncryptionUtils.getDecode, not
        // configToken. This callback has no md5 argument.
        if (uploadManager != null && Constant.confIcon.isNotEmpty()) {
            val token: String = EncryptionUtils.getDecode(Constant.confIcon)
            SLogUtils.i("文件路径 === $path")
            val file = File(path)
            if (!file.exists()) {
                callback?.invoke(-2, "图片文件不存在", fileName)
                return
            }
            uploadManager.put(path, fileName, token, { key, info, response ->
                SLogUtils.i("---> $key response ---> ${response?.toString() ?: ""} statusCode ---> ${info?.toString() ?: ""}")
                if (info.isOK()) {
                    SLogUtils.i("文件上传成功")
                }
                // Same mapping: 0 on success, -6 for a failure whose status is 0, otherwise the
                // status code.
                callback?.invoke(if (info.isOK()) 0 else if (info.statusCode == 0) -6 else info.statusCode,
                        if (info.isOK()) "上传成功" else "${response?.toString()
                                ?: "参数错误1  "}  |||  ${info?.toString() ?: "参数错误2  "}", fileName)
            }, UploadOptions(null, null, false, UpProgressHandler { _, _ -> }, null))
        } else {
            callback?.invoke(-1, "参数异常", fileName)
        }
    }

    /**
     * 七牛云配置文件上传接口
     * @param path 文件所在路径
     * @param callback 回调类
     */
    fun uploadZipFile(path: String, fileName: String?, callback: ((code: Int?, message: String?, response: JSONObject?) -> Unit)?) {
        // Uses configToken like the first method but checks FileUtils.isFile, so a directory path
        // also gets -2.
        if (uploadManager != null && Constant.configToken.isNotEmpty()) {
            val token = Constant.configToken
            SLogUtils.i("文件路径 === $path")
            if (!FileUtils.isFile(path)) {
                callback?.invoke(-2, "文件不存在", null)
                return
            }
            uploadManager.put(path, fileName, token, { key, info, response ->
                SLogUtils.i(" ---> $key response ---> ${response?.toString() ?: ""} statusCode ---> ${info?.toString() ?: ""}")
                if (info.isOK()) {
                    SLogUtils.i("文件上传成功")
                }
                // The third argument is the raw JSON response on both success and failure, and it
                // may be null.
                callback?.invoke(if (info.isOK()) 0 else if (info.statusCode == 0) -6 else info.statusCode,
                        if (info.isOK()) "上传成功" else "${response?.toString()
                                ?: "参数错误1  "}  |||  ${info?.toString() ?: "参数错误2  "}", response)
            }, UploadOptions(null, null, false, UpProgressHandler { _, _ -> }, null))
        } else {
            // No upload ran, so there is no response and null is passed.
            callback?.invoke(-1, "参数异常", null)
        }
    }

}
