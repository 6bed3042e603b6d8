/*
 * Collects diagnostic data on request, zips it into a dated archive and uploads it, while letting
 * the user cancel through the close button. initView starts file2Zip, which runs saveLocalLog on
 * an IO coroutine. saveLocalLog writes the device and app info files, then starts logcat on an
 * executor thread. It also arms a 30-second timer that stops logcat, and then goes straight on to
 * zipLogFiles. The zip listener reads two volatile flags that other threads write: isInterrupt,
 * set by the close button, and logcatCreateFileStatus, set by the timer or by the cancel path.
 * After zipping, the code either uploads the temp folder or tears down logcat, then deletes the
 * logcat file and dismisses on the main thread.
 */
package com.vallaria.ui.view.dialog

import android.util.Log
import android.view.ViewGroup
import cn.calmebex.yoyolib.R
import cn.calmebex.yoyolib.databinding.SdkYoyolibViewEinClickFeedbackDlgBinding
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.utils.AppUtils
import cn.calmebex.yoyolib.utils.PathConstant
import cn.calmebex.yoyolib.utils.uploadCrash
import cn.calmebex.yoyolib.utils.zip.ZipFilterListener
import cn.calmebex.yoyolib.utils.zip.ZipUtil
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.vallaria.yoyobase.App
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.NavigationBarUtils
import com.vallaria.yoyobase.utils.RxTimer
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.TimeDateUtils
import com.vallaria.yoyobase.utils.ext.getDp
import com.vallaria.yoyobase.utils.ext.getResColor
import com.vallaria.yoyobase.utils.ext.shapeBackground
import com.vallaria.yoyobase.utils.ext.shortSuccessToast
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.sp.cdKey
import com.vallaria.yoyonet.bean.info.ErrorInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DlgEinClickFeedback : BaseDialogFragment() {

    private var binding: SdkYoyolibViewEinClickFeedbackDlgBinding? = null
    /**
     * Assigned on the executor thread inside getSystemLogcat, so it may still be null when the
     * timer or cancel path calls destroy through the safe call.
     */
    var process: Process? = null
    private val logcatTimer = RxTimer()
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Written by the timer callback and the cancel branch, and read by the zip filter on another
     * thread. It stays -1 until capture is stopped, then becomes 1.
     */
    @Volatile
    private var logcatCreateFileStatus = -1 // -1> 未收集  1> 收集完成
    /**
     * This file sits inside pathLog, which is one of the zipped roots, so onEventFileFilter keeps
     * it even though it is not in the upload list.
     */
    private val logcatFile = File(PathConstant.pathLog + "/logcat.txt").absolutePath
    /**
     * Set in saveLocalLog before zipLogFiles runs, with the shape pathLogTmp +
     * "logs-yyyy-MM-dd.zip". Two runs on the same day produce the same name.
     */
    private var zipFilePath = ""
    @Volatile
    var isInterrupt = false

    override fun initView(container: ViewGroup) {
        binding = SdkYoyolibViewEinClickFeedbackDlgBinding.inflate(layoutInflater, container, false)
        container.addView(binding!!.root)
        NavigationBarUtils.hideNavigationBar(dialog)
        val window = dialog?.window
        // Clearing the window background lets the rounded shape set on root below show as the
        // visible outline.
        window?.decorView?.background = null
        binding?.apply {
            root.background =
                root.shapeBackground(0, 10.getDp(), root.getResColor(R.color.sdk_yoyo_color_DEF6EE))
            tvActiveCode.text = cdKey
            ivClose.setOnClickListener {
                // Cancelling only raises the flag; the dialog is dismissed later, at the end of
                // zipLogFiles, once the zip step has returned.
                isInterrupt = true
                SLogUtils.i("一键反馈>>一键反馈取消中...")
                "一键反馈取消中...".shortWarningToast(false, 0, 28)
            }
        }
        // Collection starts as soon as the view is built, with no user confirmation step.
        file2Zip()
    }

    /**
     * 数据压缩
     */
    private fun file2Zip() {
        // Runs on the IO dispatcher so that file writes, listing and zipping stay off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            saveLocalLog()
        }
    }

    private suspend fun saveLocalLog() {
        try {
            val deviceInfoFile = PathConstant.pathLog + "/log-device-info.txt"
            val appInfoFile = PathConstant.pathLog + "/log-app-info.txt"

            // Makes sure both info files exist before writeFileFromString overwrites them with
            // fresh content.
            FileUtils.createOrExistsFile(deviceInfoFile)
            FileUtils.createOrExistsFile(appInfoFile)

            // 保存手机设备信息
            FileIOUtils.writeFileFromString(
                deviceInfoFile,
                AppUtils.getDeviceInfo(App.INSTANCE).toString()
            )

            // 保存应用信息
            FileIOUtils.writeFileFromString(appInfoFile, AppUtils.getAppInfo().toString())

            AppUtils.getTraceTxt2Yoyo()

            zipFilePath =
                PathConstant.pathLogTmp + "logs-" + TimeDateUtils.getInstance().getDateFormat(
                    "yyyy-MM-dd",
                    System.currentTimeMillis()
                ) + ".zip"
            // 保存系统日志
            SLogUtils.d("开始读取logcat ${format.format(Date())}")
            // Returns immediately, because the logcat process is started asynchronously on an
            // executor thread.
            getSystemLogcat() // 30s
            // Fires once after 30000 ms. It kills logcat so the file stops growing, marks capture
            // as finished and cancels itself.
            logcatTimer.timer(1000 * 30) {
                try {
                    SLogUtils.d("停止读取logcat ${format.format(Date())}")
                    process?.destroy()
                    logcatCreateFileStatus = 1
                    logcatTimer.cancel()
                } catch (e: Exception) {
                    SLogUtils.e(Log.getStackTraceString(e))
                    activity?.runOnUiThread {
                        "数据异常,请稍候重试".shortWarningToast(false, 0, 28)
                        dismiss()
                    }
                }
            }

            // Called without waiting for the timer. The zip step learns whether logcat is done
            // only through onEventFilter.
            zipLogFiles()
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            activity?.runOnUiThread {
                "数据异常,请稍候重试".shortWarningToast(false, 0, 28)
                dismiss()
            }
        }
    }

    /**
     * 文件压缩
     */
    private suspend fun zipLogFiles() {
        try {
            // These four roots are passed to zipFolder. Individual files under them are kept or
            // skipped by onEventFileFilter.
            val paths = mutableListOf<String>()
            paths.add(PathConstant.dbPath)
            paths.add(PathConstant.pathMatchLogs)
            paths.add(PathConstant.pathLog)
            paths.add(PathConstant.pathSku)

            // 读取自定义上传文件列表,避免上传不必要的数据
            val allUploadFileList = getAllUploadFileList()
            allUploadFileList.forEach {
                SLogUtils.i("一键反馈>>App日志>>需要反馈文件(${it})")
            }
            FileUtils.createOrExistsDir(PathConstant.pathLogTmp)
            val cms = Date().time
            SLogUtils.i("一键反馈>>开始压缩文件:")
            ZipUtil.zipFolder(
                paths,
                logcatFile,
                zipFilePath,
                object : ZipFilterListener {
                    override fun onEventInterrupt(): Boolean {
                        return isInterrupt
                    }

                    override fun onEventFilter(): Boolean {
                        // Returns true while logcat capture has not yet been marked finished.
                        return logcatCreateFileStatus != 1
                    }

                    /**
                     * @param path 文件绝对路径
                     * true 跳过文件
                     */
                    override fun onEventFileFilter(path: String): Boolean {
                        // Because && binds tighter than ||, this means: skip when cancelled, or
                        // when the path is neither the logcat file nor on the whitelist. For
                        // example, a six-day-old file in pathLog is skipped, while logcat.txt is
                        // kept unless the run is cancelled.
                        return isInterrupt || logcatFile != path && !allUploadFileList.contains(
                            path
                        )
                    }
                })
            val cte = Date().time
            SLogUtils.i("一键反馈>>数据压缩完成,准备后台上传数据,结束压缩耗时(${cte - cms})ms,压缩文件(${zipFilePath}),文件大小(${File(zipFilePath).length()})")

            // On cancel the timer may not have fired yet, so logcat is stopped here. Errors are
            // swallowed so that deletion and dismissal still happen.
            if (isInterrupt) {
                try {
                    SLogUtils.i("一键反馈>>终止logcat数据导出")
                    process?.destroy()
                    logcatCreateFileStatus = 1
                    logcatTimer.cancel()
                } catch (e: Exception) {
                }
            } else {
                // 文件上传
                uploadCrash(
                    PathConstant.pathLogTmp,
                    object : HttpCallbackListener<String> {

                        override fun onEventActivityFailure(reply: Reply<ErrorInfo>) {
                            "上传失败".shortWarningToast(false, 0, 28)
                            // Empties the temp directory so that a failed archive is not left
                            // behind.
                            FileUtils.deleteAllInDir(PathConstant.pathLogTmp)
                            SLogUtils.e("上传失败 == ${GsonUtils.toJson(reply)} --> ${Thread.currentThread().name}")
                        }

                        override fun onEventActivitySuccess(reply: Reply<String>) {
                            "上传成功".shortSuccessToast(false, 0, 28)
                            SLogUtils.e("上传成功 == ${GsonUtils.toJson(reply)} --> ${Thread.currentThread().name}")
                            // After a successful upload, removes the generated info and logcat
                            // files and the temp folder.
                            FileUtils.delete(PathConstant.pathLog + "/logcat.txt")
                            FileUtils.delete(PathConstant.pathLog + "/log-device-info.txt")
                            FileUtils.delete(PathConstant.pathLog + "/log-app-info.txt")
                            FileUtils.delete(PathConstant.pathLogTmp)
                        }
                    }
                )
            }
            // Runs on every non-exception path right after uploadCrash returns, independently of
            // its callbacks.
            FileUtils.delete(logcatFile)
            withContext(Dispatchers.Main) {
                if (isInterrupt) {
                    SLogUtils.i("一键反馈>>取消完成")
                    "一键反馈取消完成".shortSuccessToast(false, 0, 28)
                }
                dismiss()
            }
        } catch (e: Exception) {
            // Catches failures from list building, zipping or starting the upload. The toast
            // wording then depends on whether the user had cancelled.
            SLogUtils.e("一键反馈>>数据压缩失败:${Log.getStackTraceString(e)}")
            withContext(Dispatchers.Main) {
                if (isInterrupt) {
                    SLogUtils.i("一键反馈>>取消完成")
                    "一键反馈取消完成".shortSuccessToast(false, 0, 28)
                } else {
                    "数据压缩失败".shortWarningToast(false, 0, 28)
                }
                dismiss()
            }
        }
    }

    /**
     * 获取所有想要上传的文件资源
     */
    private fun getAllUploadFileList(): List<String> {
        val allFileList: MutableList<String> = ArrayList()
        // listFiles returns null for a missing directory or an I/O error. The elvis operator turns
        // that into an empty array, so the method still returns a list.
        val database: Array<File> = File(PathConstant.dbPath).listFiles() ?: emptyArray()
        // Every entry in the database folder is included, with no age limit.
        for (database1 in database) {
            allFileList.add(database1.absolutePath)
        }

        // 3*24*60*60*1000 = 259,200,000 ms. This fits in an Int and is widened to Long by the
        // subtraction.
        val threeDayTime = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000
        //识别日志,3天以内的
        val orcContent: Array<File> = File(PathConstant.pathMatchLogs).listFiles() ?: emptyArray()
        if (orcContent.isNotEmpty())
            orcContent.forEach {
                // Only plain files modified within the last three days are kept; subdirectories
                // are skipped.
                if (it.lastModified() > threeDayTime && it.isFile) {
                    allFileList.add(it.absolutePath)
                } else {
                    SLogUtils.i("一键学习>>识别日志>>跳出反馈(${it.absolutePath})")
                }
            }


        val logDir: Array<File> = File(PathConstant.pathSku).listFiles() ?: emptyArray()
        if (logDir.isNotEmpty())
            // In pathSku, top-level files are kept regardless of age. Only a subfolder named
            // "logs" is descended into, and only its files from the last three days are kept.
            for (fileTmp in logDir) {
                if (fileTmp.isFile) {
                    allFileList.add(fileTmp.absolutePath)
                } else if (fileTmp.name == "logs") {
                    val logs: Array<File> = fileTmp.listFiles() ?: emptyArray()
                    if (logs.isNotEmpty()) {
                        for (logFile in logs) {
                            if (logFile.lastModified() > threeDayTime && logFile.isFile) {
                                allFileList.add(logFile.absolutePath)
                            } else {
                                SLogUtils.i("一键学习>>推荐日志>>跳出反馈(${logFile.absolutePath})")
                            }
                        }
                    }
                } else {
                    SLogUtils.i("一键反馈>>识别日志>>跳出反馈(${fileTmp.absolutePath})")
                }
            }

        //App 日志,5天以内的
        val threeTime = System.currentTimeMillis() - 5 * 24 * 60 * 60 * 1000
        val log: Array<File> = File(PathConstant.pathLog).listFiles() ?: emptyArray()
        // The window here is five days, 432,000,000 ms. The freshly written info files and
        // logcat.txt fall inside it.
        for (fileTmp in log) {
            if (fileTmp.isFile) {
                if (fileTmp.lastModified() > threeTime) {
                    allFileList.add(fileTmp.absolutePath)
                } else {
                    SLogUtils.i("一键反馈>>App日志>>5天前日志:跳出反馈(${fileTmp.absolutePath})")
                }
            } else {
                // A directory named "crash" in any letter case is included whole, with no age
                // check and no isFile check on its entries.
                if (fileTmp.name.lowercase(Locale.getDefault()) == "crash") {
                    SLogUtils.i("一键反馈>>App日志>>日志反馈(${fileTmp.absolutePath})")
                    val crashFileList = fileTmp.listFiles() ?: emptyArray()
                    for (fileLog in crashFileList) {
                        allFileList.add(fileLog.absolutePath)
                    }
                } else {
                    SLogUtils.i("一键反馈>>App日志>>跳出反馈(${fileTmp.absolutePath})")
                }
            }
        }
        return allFileList
    }

    /**
     * 获取系统日志
     */
    private fun getSystemLogcat() {
        ThreadManager.getExecutorService().execute {
            try {
                SLogUtils.i("开始logcat写入，30s后停止")
                val logPath = logcatFile
                val file = File(logPath)
                // logcat -f keeps appending to the file until the process is destroyed by the
                // timer or the cancel path. If exec throws, process stays null.
                process = Runtime.getRuntime().exec("logcat -f ${file.absolutePath}")
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }
}
