/*
 * Gathers the SDK's file helpers: existence checks, a memo file in the cache directory, reading
 * the activation (sn) map, a deprecated comma-separated item data file, log cleanup, image
 * decoding and saving, and copying assets into app directories. The activation map comes from two
 * sources, a local file and the string getSnBean returns. Either source may be Base64 text, and
 * the newer one by its "time" entry wins. writeData and cleanLogFile hand their work to
 * ThreadManager's executor, so they return before the files change. Most methods catch and log
 * exceptions instead of throwing, so failures show up as false, "", an empty map or null.
 */
package cn.calmebex.yoyolib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallaria.yoyobase.App
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.toSafeInt
import com.vallaria.yoyobase.utils.ext.toSafeLong
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.enums.PriceUnitTypeEnum
import com.vallaria.yoyodata.sp.getSnBean
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Date

object YoyoFileUtils {

    @JvmStatic
    fun checkFileExist(name: String?): Boolean {
        return FileUtils.isFileExists(name)
    }

    /**
     * name is appended directly to PathConstant.pathShortCuts, the same path getLocalImageUrl
     * builds. Any exception from the check is logged and reported as false.
     */
    @JvmStatic
    fun checkImageExist(name: String): Boolean {
        return try {
            FileUtils.isFileExists(PathConstant.pathShortCuts + name)
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            false
        }
    }

    /**
     * Creates config.txt under PathConstant.path only if it is missing, so existing content is
     * left untouched. Failures are logged and swallowed.
     */
    fun init() {
        try {
            FileUtils.createOrExistsFile(PathConstant.path + "config.txt")
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 创建备注文件
     */
    fun writeMemo(content: String) {
        try {
            // Overwrites any previous memo. memoPath is the single file shared with deleteMemo.
            FileIOUtils.writeFileFromString(memoPath, content)
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Resolved on every access from the application cache directory, so App.INSTANCE must be set
     * before any memo call.
     */
    private val memoPath: String
        get() = App.INSTANCE.cacheDir.absolutePath + "/memo"

    fun deleteMemo() {
        try {
            // The existence check makes deleting a missing memo a no-op.
            if (FileUtils.isFileExists(memoPath)) {
                FileUtils.delete(memoPath)
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 未激活时删除本地 sn 映射文件
     */
    fun clearSnMapFile(status: ReplyCode) {
        // This path formula is repeated in getFileMapJson. Both must stay identical, or the file
        // deleted here differs from the one that is read.
        val snMapFile: String = PathConstant.snLogPath + "/" + ScaleDataManager.getInstance().getCode()
            .toString() + "_" + ScBaseConfig.productType + "_sn"
        // Any other status leaves the file in place and logs nothing.
        if (status == ReplyCode.ErrNotActivate) {
            if (FileUtils.isFileExists(snMapFile)) {
                val delete = FileUtils.delete(snMapFile)
                if (delete) {
                    logE("未激活，snMapFile 存在 删除成功")
                } else {
                    logE("未激活，snMapFile 删除失败")
                }
            } else {
                logE("未激活，snMapFile 不存在")
            }
        }
    }

    /**
     * Merges the file copy and the stored copy of the activation map. Each helper first turns its
     * source into JSON text, then Gson parses the text into a fresh mutable map on every access.
     */
    @JvmStatic
    val snMapFile: Map<String, String>
        get() {
            val fileMapJson: String = getFileMapJson()
            val spSnMapJson: String = getSpSnMapJson()
            run {
                logI("激活信息>>spSnMapBean = " + spSnMapJson)
                logI("激活信息>>fileMapBean = " + fileMapJson)
            }
            var snMap: MutableMap<String, String>
            try {
                // When both sources exist, the one whose "time" entry is strictly greater wins.
                // For example, stored time 1700 and file time 1600 pick the stored map, while
                // equal times pick the file map. 0L is passed to toSafeLong as the fallback for a
                // missing time.
                snMap = if (spSnMapJson.isNotEmpty() && fileMapJson.isNotEmpty()) {
                    val spSnMap: MutableMap<String, String> =
                        Gson().fromJson(
                            spSnMapJson,
                            object : TypeToken<MutableMap<String?, String?>?>() {}.type
                        )
                    val fileMap: MutableMap<String, String> =
                        Gson().fromJson(
                            fileMapJson,
                            object : TypeToken<MutableMap<String?, String?>?>() {}.type
                        )

                    // 以时间较新的一份为准
                    (if (spSnMap["time"].toSafeLong(0L) > fileMap["time"]
                            .toSafeLong(0L)
                    ) spSnMap else fileMap) as MutableMap<String, String>

                } else if (spSnMapJson.isNotEmpty()) {
                    Gson().fromJson(
                        spSnMapJson,
                        object : TypeToken<MutableMap<String?, String?>?>() {}.type
                    )
                } else if (fileMapJson.isNotEmpty()) {
                    Gson().fromJson(
                        fileMapJson,
                        object : TypeToken<MutableMap<String?, String?>?>() {}.type
                    )
                } else {
                    mutableMapOf()
                }
            } catch (e: Exception) {
                snMap = mutableMapOf()
                logE(Log.getStackTraceString(e))
            }
            // The chosen map is logged as JSON before it is returned.
            logI("激活码信息>>snMap = ${GsonUtils.getGson().toJson(snMap)}")
            return snMap
        }

    private fun getFileMapJson(): String {
        val snMapFile: String = PathConstant.snLogPath + "/" + ScaleDataManager.getInstance().getCode()
            .toString() + "_" + ScBaseConfig.productType + "_sn"
        val fileMapJson: String
        // A missing file yields "", which the caller treats as no file source.
        if (FileUtils.isFileExists(snMapFile)) {
            val src: String = FileIOUtils.readFile2String(snMapFile).getOrEmpty()
            fileMapJson = src
        } else {
            fileMapJson = ""
        }
        logI("激活码>>snPath = $snMapFile")
        val fileMapBean: String
        fileMapBean = if (fileMapJson.isNotEmpty()) {
            // 非 JSON 内容按 Base64 编码处理
            if (!isJsonString(fileMapJson)) {
                val encodedBytes: ByteArray =
                    Base64.decode(fileMapJson.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
                val decodedString = String(encodedBytes)
                decodedString
            } else {
                fileMapJson
            }
        } else {
            ""
        }
        return fileMapBean
    }

    private fun getSpSnMapJson(): String {
        // Unlike the file source, the stored bean is always treated as Base64 text. An empty bean
        // gives "".
        val spSnMapBean: String = getSnBean()
        val result: String
        result = if (spSnMapBean.isNotEmpty()) {
            val encodedBytes: ByteArray =
                Base64.decode(spSnMapBean.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
            val decodedString = String(encodedBytes)
            decodedString
        } else ""
        return result
    }

    @JvmStatic
    fun getFileSnInfo(): MutableMap<String, String> {
        val fileMapJson = getFileMapJson()
        var infoBean: MutableMap<String, String>
        try {
            // Any exception from parsing yields an empty map instead of propagating.
            infoBean = Gson().fromJson(
                fileMapJson,
                object : TypeToken<MutableMap<String?, String?>?>() {}.getType()
            )
        } catch (e: Exception) {
            infoBean = mutableMapOf()
        }
        return infoBean
    }

    @JvmStatic
    fun getSpSnInfo(): MutableMap<String, String> {
        val spSnMapJson = getSpSnMapJson()
        var snInfo: MutableMap<String, String>
        try {
            // Parses the same way as getFileSnInfo, but reads only the stored source and skips the
            // time comparison that snMapFile uses.
            snInfo = Gson().fromJson(
                spSnMapJson,
                object : TypeToken<MutableMap<String?, String?>?>() {}.getType()
            )
        } catch (e: Exception) {
            snInfo = mutableMapOf()
        }
        return snInfo
    }

    /**
     * 拼接本地图片路径，名称为空时返回空字符串
     *
     * @param name
     * @return
     */
    @JvmStatic
    fun getLocalImageUrl(name: String): String {
        // An empty name returns "" instead of the bare directory path.
        return if (name.isNotEmpty()) {
            PathConstant.pathShortCuts + name
        } else {
            ""
        }
    }

    @JvmStatic
    @Deprecated("SDK不再维护商品数据")
    fun readLocationData(path: String?): List<YoYoItemInfo> {
        val infoList: MutableList<YoYoItemInfo> = ArrayList()
        // A missing file returns an empty list without opening any stream.
        if (FileUtils.isFileExists(path)) {
            var is_in: FileInputStream? = null
            var isr: InputStreamReader? = null
            var bufferedReader: BufferedReader? = null
            try {
                is_in = FileInputStream(path)
                isr = InputStreamReader(is_in, StandardCharsets.UTF_8)
                bufferedReader = BufferedReader(isr)
                run {
                    val lines = bufferedReader.readLines()
                    for (line in lines) {
                        try {
                            // Columns are split on every comma, so a comma inside a field shifts
                            // all later columns. Each line is parsed in its own try, so a bad line
                            // is skipped while the rest still load.
                            val data = line.split(",".toRegex()).toTypedArray()
                            val yoYoItemInfo = YoYoItemInfo()
                            // Lines with ten or more columns also fill pinyin. Shorter lines fill
                            // only the first nine fields, and getOrNull hands missing columns to
                            // getOrEmpty or toSafeInt as null. For example, a nine-column line
                            // still yields an item, with pinyin left at its YoYoItemInfo default.
                            if (data.size >= 10) {
                                yoYoItemInfo.itemName = data.getOrNull(0).getOrEmpty()
                                yoYoItemInfo.plu = data.getOrNull(1).getOrEmpty()
                                yoYoItemInfo.itemCode = data.getOrNull(2).getOrEmpty()
                                yoYoItemInfo.unitPrice = data.getOrNull(3).toSafeInt()
                                yoYoItemInfo.unitType = PriceUnitTypeEnum.getPriceUnitType(data.getOrNull(4).toSafeInt())
                                yoYoItemInfo.itemType = data.getOrNull(5).toSafeInt()
                                yoYoItemInfo.tupian = data.getOrNull(6).getOrEmpty()
                                yoYoItemInfo.isLock = data.getOrNull(7).toSafeInt()
                                yoYoItemInfo.isOn = data.getOrNull(8).toSafeInt()
                                yoYoItemInfo.pinyin = data.getOrNull(9).getOrEmpty()
                                infoList.add(yoYoItemInfo)
                            }
                            else {
                                yoYoItemInfo.itemName = data.getOrNull(0).getOrEmpty()
                                yoYoItemInfo.plu = data.getOrNull(1).getOrEmpty()
                                yoYoItemInfo.itemCode = data.getOrNull(2).getOrEmpty()
                                yoYoItemInfo.unitPrice = data.getOrNull(3).toSafeInt()
                                yoYoItemInfo.unitType = PriceUnitTypeEnum.getPriceUnitType(data.getOrNull(4).toSafeInt())
                                yoYoItemInfo.itemType = data.getOrNull(5).toSafeInt()
                                yoYoItemInfo.tupian = data.getOrNull(6).getOrEmpty()
                                yoYoItemInfo.isLock = data.getOrNull(7).toSafeInt()
                                yoYoItemInfo.isOn = data.getOrNull(8).toSafeInt()
                                infoList.add(yoYoItemInfo)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }


                bufferedReader.close()
                is_in.close()
                isr.close()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            } finally {
                try {
                    if (bufferedReader != null) bufferedReader.close()
                    if (is_in != null) is_in.close()
                    if (isr != null) isr.close()
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e))
                }
            }
        }
        return infoList
    }

    /**
     * 在后台线程将商品信息写入数据文件
     *
     * @param dataPath
     */
    @JvmStatic
    @Deprecated("SDK不做商品信息保存")
    fun writeData(dataPath: String, itemInfoMap: Map<String, YoYoItemInfo>) {
        // Runs on the shared executor, so the method returns before the file is written and
        // exceptions reach only the log.
        ThreadManager.getExecutorService().execute(Runnable {
            try {
                val yoYoItemInfos: MutableList<YoYoItemInfo> = ArrayList()
                for ((_, value) in itemInfoMap) {

                    yoYoItemInfos.add(value)
                }
                FileUtils.createOrExistsDir(PathConstant.pathSku)
                // Any stale "<dataPath>.bak" is removed before the new data is written.
                val tmpDataPath = "$dataPath.bak"
                if (FileUtils.isFileExists(tmpDataPath)) {
                    logI("tmpDataFile存在,即将删除老的临时文件")
                    FileUtils.delete(tmpDataPath)
                }
                // Rows go first to data.txt.tmp in pathSku and are renamed into place only after
                // every row has been written.
                val f1 = File(PathConstant.pathSku, "data.txt.tmp")
                val stringBuilder = StringBuilder()
                var count = 0
                val yoYoItemInfosSize = yoYoItemInfos.size
                for (i in 0 until yoYoItemInfosSize) {
                    // The column order matches what readLocationData reads: name, plu, code,
                    // price, unit type, item type, tupian, lock, on, pinyin. Each row ends in
                    // CRLF.
                    stringBuilder.append(yoYoItemInfos[i].itemName)
                        .append(",")
                        .append(yoYoItemInfos[i].plu)
                        .append(",")
                        .append(yoYoItemInfos[i].itemCode)
                        .append(",")
                        .append(yoYoItemInfos[i].unitPrice)
                        .append(",")
                        .append(yoYoItemInfos[i].unitType)
                        .append(",")
                        .append(yoYoItemInfos[i].itemType)
                        .append(",")
                        .append(yoYoItemInfos[i].tupian)
                        .append(",")
                        .append(yoYoItemInfos[i].isLock)
                        .append(",")
                        .append(yoYoItemInfos[i].isOn)
                        .append(",")
                        .append(yoYoItemInfos[i].pinyin)
                        .append("\r\n")

                    // 每 50 条追加写入一次
                    count++
                    if (count == 50) {
                        FileIOUtils.writeFileFromString(f1.path, stringBuilder.toString(), true)
                        stringBuilder.setLength(0)
                        count = 0
                    }

                    // The final partial batch is written only when count is non-zero, so a list
                    // whose size is a multiple of 50 is not written twice.
                    if (count > 0 && i == yoYoItemInfos.size - 1) {
                        FileIOUtils.writeFileFromString(f1.path, stringBuilder.toString(), true)
                    }
                }
                // The existing data file is renamed to data.txt.bak in its own directory before
                // the temporary file is renamed to data.txt.
                if (FileUtils.isFileExists(dataPath)) {
                    FileUtils.rename(dataPath, "data.txt.bak")
                }
                val f1Name = f1.getName()
                FileUtils.rename(f1, f1Name.replace(".tmp", ""))
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
        })
    }

    /**
     * 清空文件日志文件
     * 保留最新7天得日志
     */

    fun cleanLogFile() {
        // Cleanup runs asynchronously on the shared executor, and the caller is not told when it
        // ends.
        ThreadManager.getExecutorService().execute {
            try {
                cleanLogFile(PathConstant.pathLog)
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
        }
    }


    private fun cleanLogFile(path: String) {
        try {
            if (!FileUtils.isFileExists(path)) return
            // Only direct children are listed and directories among them are skipped, so logs in
            // subfolders are never removed.
            val files = FileUtils.listFilesInDir(path)
            if (files.isEmpty()) return
            for (i in files) {
                if (i.isFile) {
                    //存储7天日志
                    if ((System.currentTimeMillis() - i.lastModified()) > 604800000L) {
                        FileUtils.delete(i)
                    }
                }

            }
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
    }

    /**
     * 将jpg二进制转为图片
     */

    fun saveBitmapByte2File(bpByte: ByteArray?, nums: Int, md5: String): String {
        var out: FileOutputStream? = null
        try {
            // Images go into a tmp folder under the public Pictures directory.
            val dir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .path + "/tmp/"
            )
            // The file name joins md5 and nums, so md5 "abc" with nums 2 gives abc_2.jpg. Writing
            // the same pair again overwrites that file.
            val avatarImage = File(dir, "${md5}_${nums}.jpg")
            FileUtils.createOrExistsDir(dir)
            out = FileOutputStream(avatarImage)
            out.write(bpByte)
            // The path is returned only after the write succeeds. An IOException falls through to
            // return "".
            return avatarImage.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (out != null) {
                try {
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }

    fun soExists(soName: String): Boolean {
        // getDir("lib", 0) resolves the app-private directory that the two-argument
        // copyAssetsFiles2Dir writes into, so this reports whether that copy has been made.
        val mSoPath = App.INSTANCE.getDir("lib", 0).absolutePath + "/" + soName
        val mPluginSoFile = File(mSoPath)
        return mPluginSoFile.exists()
    }

    /**
     * 将assets中的文件拷贝到系统目录中
     */
    fun copyAssetsFiles2Dir(context: Context, filename: String) {
        logI("拷贝>>开始>>:$filename")
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            inputStream = context.assets.open(filename)
            // The buffer is sized from available(), and the loop below keeps reading until read
            // returns 0 or -1.
            val size = inputStream.available()
            var buffer = byteArrayOf()
            if (size > 0) buffer = ByteArray(size)
            val mSoPath = context.getDir("lib", 0).absolutePath + "/" + filename
            val fileSo = File(mSoPath)
            // The creation result is only logged. The copy proceeds regardless, and
            // FileOutputStream truncates any existing content.
            if (FileUtils.createOrExistsFile(fileSo)) {
                logI("fileSo file create success")
            } else {
                logI("fileSo file create fail")
            }
            logI("拷贝>>结束>> Yoyo is Path:" + fileSo.absolutePath)
            fileOutputStream = FileOutputStream(fileSo)
            var readLength: Int
            while ((inputStream.read(buffer).also { readLength = it }) > 0) {
                fileOutputStream.write(buffer, 0, readLength)
            }
            fileOutputStream.flush()
        } catch (e1: IOException) {
            e1.printStackTrace()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 将assets中的文件拷贝到系统目录中
     */
    fun copyAssetsFiles2Dir(context: Context, filename: String, path: String) {
        logI("拷贝>>开始>>:$filename")
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            inputStream = context.assets.open(filename)
            val size = inputStream.available()
            var buffer = byteArrayOf()
            if (size > 0) buffer = ByteArray(size)
            SLogUtils.e("初始化>>算法自测>>$path")
            // Copies the same way as the two-argument overload, but into the directory the caller
            // gives, as path/filename.
            val fileSo = File("$path/$filename")
            if (FileUtils.createOrExistsFile(fileSo)) {
                logI("初始化>>算法自测>>fileSo file create success")
            } else {
                logI("初始化>>算法自测>>fileSo file create fail")
            }
            logI("初始化>>算法自测>>拷贝>>结束>> Yoyo is Path:" + fileSo.absolutePath)
            fileOutputStream = FileOutputStream(fileSo)
            var readLength: Int
            while ((inputStream.read(buffer).also { readLength = it }) > 0) {
                fileOutputStream.write(buffer, 0, readLength)
            }
            fileOutputStream.flush()
        } catch (e1: IOException) {
            e1.printStackTrace()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 将Base64字符串转为图片
     */
    fun base64ToBitmap(base64: String, iconLength: Int): Bitmap? {
        var bitmap: Bitmap? = null
        // Empty or null input returns null without decoding.
        if (TextUtils.isEmpty(base64)) return bitmap
        try {
            var str = base64
            // 去掉 "data:...;base64," 之类的前缀
            if (base64.contains(",")) {
                val iconBase64 = base64.split(",".toRegex()).toTypedArray()
                str = iconBase64[1]
            }
            // iconLength is passed to Base64.decode as its flags argument. BitmapFactory returns
            // null for bytes it cannot decode, and decode errors are logged, so the result is null
            // on any failure.
            val bytes = Base64.decode(str, iconLength)
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            SLogUtils.i(Log.getStackTraceString(e))
        }
        return bitmap
    }



    fun saveBitmapFile(image: Bitmap, file: File) {
        val start = Date().time
        var bos: BufferedOutputStream? = null
        try {
            // Missing parent directories are created so the output stream can open.
            FileUtils.createOrExistsDir(file.parentFile)
            bos = BufferedOutputStream(FileOutputStream(file))
            // The image is compressed as WEBP at quality 75 whatever the file's extension.
            image.compress(Bitmap.CompressFormat.WEBP, 75, bos)
            bos.flush()
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        } finally {
            // The elapsed milliseconds are logged in finally, so they are reported even when
            // saving fails.
            SLogUtils.i("icon裁剪>> 图片保存时间为-> " + (Date().time - start))
            try {
                bos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
