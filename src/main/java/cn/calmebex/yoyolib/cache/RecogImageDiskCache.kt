/*
 * Keeps a per-sku copy of images under the public Pictures directory in tmp_new, with one
 * subfolder per sku and file names derived by convertCacheFileName. init must run before the other
 * members, because it sets both directory fields. It also starts a one-time migration from the
 * older flat tmp folder, launches a pruning pass and schedules an hourly free-space check. Pruning
 * keeps the newest files of each sku folder by last-modified time, and copy carries the source
 * timestamp over so that this order follows the source images.
 */
package cn.calmebex.yoyolib.cache

import android.content.Context
import android.os.Environment
import android.os.StatFs

import cn.calmebex.yoyolib.data.db.AppDatabase

import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.orEmpty

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * app存储sdcard管理
 */
object RecogImageDiskCache {

    /**
     * sdcard/pictures/tmp
     */
    private var oldDir: File? = null

    /**
     * sdcard/pictures/tmp_new
     */
    private var cacheDir: File? = null
    private val timer = Timer()
    /**
     * Number of newest entries kept per sku folder by the regular pruning; dataUpgrade also uses
     * it to skip folders that already hold more jpg files than this.
     */
    private const val IMAGE_MAX_SIZE = 20

    /**
     * Returns true only when a background migration was started. The listener runs in every
     * branch: at once on the caller's thread, or on an IO thread after dataUpgrade finishes.
     */
    fun init(context: Context, upgradeListener: () -> Unit): Boolean {
        val dirPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        oldDir = File(dirPath, "tmp")
        cacheDir = File(dirPath, "tmp_new")
        var needUpgrade = false
        // Migration happens only when tmp_new is missing and tmp exists; dataUpgrade creates
        // tmp_new as its first step, so a later init takes the else branch.
        if (!cacheDir!!.exists()) {
            if (oldDir!!.exists()) {
                GlobalScope.launch(Dispatchers.IO) {
                    dataUpgrade(oldDir!!.path, cacheDir!!.path)
                    upgradeListener.invoke()
                }
                needUpgrade = true
            } else {
                upgradeListener.invoke()
            }
        } else {
            upgradeListener.invoke()

        }

        // Runs on the default dispatcher, so this pruning pass can overlap with a migration still
        // running on IO.
        GlobalScope.launch {
            //启动后台线程去清理图片
            logI("RecogImageDiskCache >> 启动清理空间")
            clearExpiryImage()
        }
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val available = getAvailableRom()
                val total = getSDTotalSize()
                // Percentage of free space; for example 20 GB free of 100 GB gives 20.0, which is
                // below 30 and trims each sku folder to its 5 newest entries.
                val per = available * 100.0 / total
                logI("RecogImageDiskCache >> 定时检测 >> 剩余空间:$available  总空间$total 剩余比例$per")
                if (per < 30) {
                    //清理
                    cacheDir!!.listFiles(FilenameFilter { file, _ -> file.isDirectory })?.forEach {
                        logI("RecogImageDiskCache >> 定时检测 >> 开始清理:${it.name}")
                        clearExpiryData(it, 5)
                    }
                }
            }
        }, 1000, /*每小时检测*/(1000 * 60 * 60).toLong())
        return needUpgrade
    }

    /**
     * 图片缓存操作
     */
    fun cache(sku: String, path: String) {
        // Relies on init having set cacheDir; the sku folder is created on demand.
        var filedir = File(cacheDir, sku)
        if (!filedir.exists()) {
            filedir.mkdirs()
        }
        val tmpPath = "${filedir.path}${File.separator}${convertCacheFileName(path)}"
        // An existing target is kept as is, so a second image whose derived name matches counts as
        // already cached.
        if (!File(tmpPath).exists()) {
            copy(tmpPath, path)
            logI("RecogImageDiskCache >> 缓存" + tmpPath + ", src:" + path)
        } else {
            logE("RecogImageDiskCache >> 图片已存在 path:$tmpPath")
        }
    }

    /**
     * 是否本地图片路径
     */
    fun isCache(sku: String, path: String): Boolean {
        // Even this check creates the sku folder when it does not exist.
        var filedir = File(cacheDir, sku)
        if (!filedir.exists()) {
            filedir.mkdirs()
        }
        val tmpPath = "${filedir.path}${File.separator}${convertCacheFileName(path)}"
        return File(tmpPath).exists()
    }

    /**
     * 清除最大空间上限的垃圾(最后修改时间从旧到新删除)
     */
    fun clearExpiryImage() {
        cacheDir?.listFiles()?.forEach {
            if (it.isDirectory) {
                clearExpiryData(it, IMAGE_MAX_SIZE)
            }
        }
    }

    /**
     * 清除临时文件夹下指定sku的垃圾文件，保留最新的IMAGE_MAX_SIZE个
     */
    fun clearSkuExpiryImage(sku: String) {
        clearExpiryData(File(cacheDir, sku), IMAGE_MAX_SIZE)
    }

    fun listFile(dir: File): List<FileWrapper> {
        // listFiles gives null for a missing or unreadable directory, which becomes an empty list;
        // subdirectories are included as entries.
        val listFiles = dir.listFiles() ?: return emptyList()
        val fileWrappers = listFiles.map {
            FileWrapper().apply {
                this.file = it
                    this.lastModify = it.lastModified()
            }
        }
        return fileWrappers
    }

    /**
     * 获取指定时间之前的图片
     */
    fun getNeedClearOldExpiryImage(time: Long, maxSize: Int): MutableMap<String, String> {
        logI("RecogImageDiskCache >> 清理${time} 之前的图片")
        // The cutoff is never later than 24 hours before now, so with time equal to now only files
        // older than one day qualify.
        val timeMillis = time.coerceAtMost(Date().time - 1000 * 60 * 60 * 24)
        val fileWrappers = oldDir?.let { listFile(it) }
        val needDelName = mutableMapOf<String,String>()
        fileWrappers?.run {
            // Newest-first order means the loop picks the most recent maxSize files among those
            // older than the cutoff.
            val sourceList = this.filter { it.file?.isFile == true && it.lastModify < timeMillis }.sortedByDescending { it.lastModify }
            val endIndex = maxSize.coerceAtMost(sourceList.size)
            for( index in 0 until endIndex ){
                val md5 = getImageMd5(sourceList[index].file?.name.orEmpty)
                // The key is the name prefix from getImageMd5; when two files share a prefix, the
                // older one, visited later, overwrites the entry.
                needDelName[md5] = sourceList[index].file?.name.orEmpty
            }
        }
        return needDelName
    }

    /**
     * Takes the part before the first '_', or else before the first '.'; for "abc_1.jpg" this
     * gives "abc". A name with neither character makes substring throw.
     */
    private fun getImageMd5(fileName: String):String{
        return fileName.indexOf("_").let {
            if (it == -1){
                fileName.substring(0,fileName.indexOf("."))
            }else{
                fileName.substring(0,it)
            }
        }
    }

    /**
     * 清除指定图片
     */
    fun clearOldExpiryImageBeforeTime(list: Collection<String>){
        logI("RecogImageDiskCache >> 清理图片")
        list.forEach {
            try {
                logI("RecogImageDiskCache >> 删除:$it")
                // Names are resolved inside oldDir; delete only returns false for a missing file,
                // so nothing is logged then.
                File(oldDir, it).delete()
            } catch (e: Exception) {
                SLogUtils.e("clearOldExpiryImageBeforeTime", e)
            }
        }
    }

    /**
     * 清除指定文件夹下的过期图片，保留最新的keepSize个
     */
    internal fun clearExpiryData(dir: File, keepSize: Int) {
        try {
            // All entries count toward keepSize, including subfolders and files that are not jpg;
            // an empty or missing dir returns at once.
            val files = listFile(dir)
            val jpgList = files
                .filter { it.file!!.name.lowercase(Locale.ROOT).endsWith(".jpg") }
            val fileCount = files.size
            if (fileCount <= keepSize) {
                return
            }
            val sourceList = files.sortedByDescending { it.lastModify }

            // With 25 entries and keepSize 20, indices 24 down to 20 of the newest-first list are
            // deleted, which removes the 5 oldest; a non-empty subfolder is not removed by delete.
            for (index in fileCount -1 downTo keepSize) {
                try {
                    logI("RecogImageDiskCache >> 删除:${sourceList[index].file?.name}")
                    sourceList[index].file?.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //获取手机剩余空间，单位为b
    internal fun getAvailableRom(): Long {
        // Free bytes on the external storage root, computed as available blocks times block size.
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return availableBlocks * blockSize
    }

    //获取总空间，单位为b
    fun getSDTotalSize(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSizeLong
        // Despite the variable name, this holds the total block count, so the product is the total
        // size in bytes.
        val availableBlocks = stat.blockCountLong
        return availableBlocks * blockSize
    }

    /**
     * 复制文件
     */
    private fun copy(dst: String, src: String) {
        var input: BufferedInputStream? = null
        var out: BufferedOutputStream? = null
        try {
            var srcFile = File(src)
            val dstFile = File(dst)
            // A missing source leaves no destination file behind.
            if (!srcFile.exists()) {
                logI("RecogImageDiskCache >> 源文件不存在 >> $src")
                return
            }
            if (dstFile.exists()) {
                dstFile.delete()
            }
            input = BufferedInputStream(FileInputStream(srcFile))
            out = BufferedOutputStream(FileOutputStream(dstFile))
            val buf = ByteArray(1024 * 4)
            var len: Int
            len = input.read(buf)
            while (len != -1) {
                out.write(buf, 0, len)
                len = input.read(buf)
            }
            out.flush()
            // The copy keeps the source's timestamp, so age-based ordering and cleanup stay
            // consistent.
            dstFile.setLastModified(srcFile.lastModified())
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes any partly written destination so that it is not later taken as a cached
            // image.
            File(dst).delete()
        } finally {
            // Each stream is closed in its own try, so a failure while closing input still lets
            // output be closed.
            try{
                input?.close()
            } catch (e:Exception){

            }
            try{
                out?.close()
            } catch (e:Exception){

            }
        }
    }


    /**
     * 数据迁移
     */
    internal fun dataUpgrade(oldPath: String, newPath: String) {
        logI("数据迁移 >> 开始")
        val newDirFile = File(newPath)
        if (!newDirFile.exists()) {
            newDirFile.mkdirs()
        }
        val oldDir = File(oldPath)
        // Only images referenced by these database rows are copied; other files in the old folder
        // stay where they are.
        val dataList = AppDatabase.getInstance().logMatchInfoDao.getLearnLogInfoV3()
        dataList?.let {
            for (item in it) {
                val neeDir = File(newDirFile, item.sku_code)
                if (!neeDir.exists()) {
                    neeDir.mkdirs()
                }
                //已经包含足够图片不拷贝
                val imageList = neeDir.list(FilenameFilter { dir, name ->
                    name.lowercase(Locale.ROOT).endsWith(".jpg")
                })
                // The check is strictly greater than IMAGE_MAX_SIZE, so a folder with exactly 20
                // jpg files still receives copies.
                if (imageList != null && imageList.size > IMAGE_MAX_SIZE) {
                    continue
                }
                //from
                val cacheFileName = convertCacheFileName(item.filename)
                // The old folder is flat, so each image is looked up there by its derived name
                // alone.
                val oldFile = File(oldDir, cacheFileName)
                if (!oldFile.exists()) {
                    logE("${item.image_md5}  ${item.filename}   ${oldFile.path}  不存在")
                    continue
                }
                //copy
                val newFile = File(neeDir,cacheFileName)
                copy(newFile.path, oldFile.path)
            }
        }
        logI("数据迁移 >> 结束")
    }

    /**
     * md5 或 abs_path转缓存路径
     */
    fun convertCacheFileName(filename: String): String {
        //最后一个'_'存在时，取它之前最近的'/'或'_'之后的部分，否则取整个文件名
        var splitIndex = filename.lastIndexOf('_')
        // A '_' at index 0 skips this search, so "_a.jpg" becomes "a.jpg". For "/p/x_y_z.jpg" the
        // earlier '_' wins over the '/', giving "y_z.jpg", while a name with no '_' is returned
        // whole, including any directory part.
        if (splitIndex > 0) {
            splitIndex = Math.max(
                filename.lastIndexOf('/', splitIndex - 1),
                filename.lastIndexOf('_', splitIndex - 1)
            )
        }
        return filename.substring(if (splitIndex >= 0) {
            splitIndex + 1
        } else {
            0
        })
    }

    fun getCachePath(): String{
        // Gives an empty string until init has set cacheDir.
        return cacheDir?.path ?: ""
    }

}
