/*
 * Collects diagnostic logs, zips them and passes them to an upload call, reporting the outcome
 * through an HttpCallbackListener. file2Zip moves to an IO coroutine and runs saveLocalLog, which
 * writes device and app info files, starts a logcat process that writes into the log folder, and
 * arms a 30-second timer. When the timer fires, it stops that process and calls
 * uploadCrashFileToCould, which zips the log and sku paths on an executor thread and hands the
 * temp folder to uploadCrash. The logcat Process and the timer are object-level state shared by
 * every run.
 */
package cn.calmebex.yoyolib.utils

import android.util.Log
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ZipUtils
import com.vallaria.yoyobase.App
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logD
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.utils.RxTimer
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyobase.utils.ext.shortSuccessToast
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.bean.info.ErrorInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UploadCrashUtils {
    /**
     * Used only to timestamp the start and stop logcat debug lines.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * One timer shared by all calls; it triggers the stop-and-upload step.
     */
    private val logcatTimer = RxTimer()
    /**
     * Holds the running logcat process so that the timer, or a later getSystemLogcat call, can
     * destroy it.
     */
    private var process: Process? = null
    /**
     * Returns at once; the listener is called later from the timer or an executor thread.
     */
    fun file2Zip(listener: HttpCallbackListener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            saveLocalLog(listener)
        }
    }

    /**
     * 上传崩溃日志到云端
     */
    private fun uploadCrashFileToCould(listener: HttpCallbackListener<String>) =
        ThreadManager.getExecutorService().execute {
            try {
                val fileList: MutableList<String> = ArrayList()
                // The whole log folder is zipped, including the info files and logcat.txt written
                // by saveLocalLog.
                fileList.add(PathConstant.pathLog)
                //这个文件夹生成一个临时文件夹，当文件上传成功之后就会删除
                val PATH_LOG_TMP = PathConstant.path + "logTmp" + File.separator
                FileUtils.createOrExistsDir(PATH_LOG_TMP)
                //日志打包文件
                val start = System.currentTimeMillis()
                SLogUtils.i("开始压缩")
                val form = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                logI("rootPath : ${PathConstant.path}  product : ${ScBaseConfig.productType}  PATH_LOG_TMP : $PATH_LOG_TMP")
                // The name holds only the day, so runs on the same day produce the same file name.
                val file = PATH_LOG_TMP + "logs-" + form.format(Date()) + ".zip"
                fileList.add(PathConstant.pathSku)
                val result = ZipUtils.zipFiles(fileList, file)
                SLogUtils.i("结束压缩 耗时== " + (System.currentTimeMillis() - start) + "ms, 压缩结果 status -> " + result)
                // uploadCrash receives the folder rather than the zip path; this inner listener
                // cleans up first and then forwards the reply to the caller's listener.
                uploadCrash(PATH_LOG_TMP, object : HttpCallbackListener<String> {
                    override fun onEventActivityFailure(baseBean: Reply<ErrorInfo>) {
                        "上传失败".shortWarningToast(false, 0, 28)
                        // On failure, only the temp folder's contents are removed; the collected
                        // log files stay in place.
                        FileUtils.deleteAllInDir(PATH_LOG_TMP)
                        SLogUtils.e("上传失败 == " + GsonUtils.toJson(baseBean) + " --> " + Thread.currentThread().name)

                        listener.onEventActivityFailure(baseBean)
                    }

                    override fun onEventActivitySuccess(baseBean: Reply<String>) {
                        "上传成功".shortSuccessToast(false, 0, 28)
                        SLogUtils.e("上传成功 == " + GsonUtils.toJson(baseBean) + " --> " + Thread.currentThread().name)
                        // Removes only the three generated files, leaving anything else in the log
                        // folder, then deletes the temp folder itself.
                        FileUtils.delete(PathConstant.pathLog + "/logcat.txt")
                        FileUtils.delete(PathConstant.pathLog + "/log-device-info.txt")
                        FileUtils.delete(PathConstant.pathLog + "/log-app-info.txt")
                        FileUtils.delete(PATH_LOG_TMP)
                        listener.onEventActivitySuccess(baseBean)
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
                logE("数据压缩失败")
                // Any exception thrown while zipping or starting the upload becomes one generic
                // Unknown reply.
                listener.onEventActivityFailure(
                    Reply(
                        ReplyCode.Unknown,
                        "Unknown",
                        ErrorInfo("上传失败，请稍后再试", Int.invalid())
                    )
                )
            }
        }

    /**
     * 保存本地数据日志
     */
    private fun saveLocalLog(listener: HttpCallbackListener<String>) {
        try {
            val deviceInfoPath = PathConstant.pathLog + "/log-device-info.txt"
            val appInfoPath = PathConstant.pathLog + "/log-app-info.txt"
            FileUtils.createOrExistsFile(deviceInfoPath)
            FileUtils.createOrExistsFile(appInfoPath)


            // FileIOUtils replaces the file's contents here, so each run holds only current info.
            FileIOUtils.writeFileFromString(deviceInfoPath, AppUtils.getDeviceInfo(App.INSTANCE).toString())
            FileIOUtils.writeFileFromString(appInfoPath, AppUtils.getAppInfo().toString())


            AppUtils.getTraceTxt2Yoyo()


            //system log.txt
            logD("开始读取logcat " + format.format(Date()))
            // Returns immediately; the process starts on its own coroutine while the timer below
            // is armed.
            getSystemLogcat()

            // 30 秒后停止 logcat 并打包上传
            logcatTimer.timer(30 * 1000) {
                try {
                    SLogUtils.d("停止读取logcat " + format.format(Date()))
                    // Stops logcat so logcat.txt is no longer being written when it is zipped.
                    process?.destroy()
                    zipFiles(listener)
                    // zipFiles only queues an executor task, so the cancel follows almost at once.
                    logcatTimer.cancel()
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e))
                    "数据异常,请稍候重试".shortWarningToast(false, 0, 28)
                    listener.onEventActivityFailure(
                        Reply(
                            ReplyCode.Unknown,
                            "Unknown",
                            ErrorInfo("上传失败，请稍后再试", Int.invalid())
                        )
                    )
                }
            }


        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            "数据异常,请稍候重试".shortWarningToast(false, 0, 28)
            listener.onEventActivityFailure(
                Reply(
                    ReplyCode.Unknown,
                    "Unknown",
                    ErrorInfo("上传失败，请稍后再试", Int.invalid())
                )
            )
        }

    }

    private fun zipFiles(listener: HttpCallbackListener<String>) {
        uploadCrashFileToCould(listener)
    }


    private fun getSystemLogcat() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                logI("开始logcat写入，30s后停止")
                val path = PathConstant.pathLog + "/logcat.txt"
                val file = File(path)
                // With -f, logcat writes straight to the file, so the process's output stream is
                // never read.
                val cmd = "logcat -f ${file.absolutePath}"
                // Ends any earlier logcat still running so that only one process writes
                // logcat.txt.
                process?.destroy()
                process = Runtime.getRuntime().exec(cmd)
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
        }
    }
}
