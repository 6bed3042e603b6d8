/*
 * Opens the database on a background thread and logs its version, or logs the stack trace if
 * opening throws.
 */
package cn.calmebex.yoyolib.utils

import android.util.Log

import cn.calmebex.yoyolib.data.db.AppDatabase

import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ThreadManager

/**
 * 数据库检查
 */
object DaoUtils {
    /**
     * 在后台打开识别日志库（需要时完成升级），并记录其版本
     */
    fun checkRoomVersion() {
        ThreadManager.getExecutorService().execute {
            try {
                // Asking for readableDatabase is what makes Room open the file and run any pending
                // migration.
                val version = AppDatabase.getInstance().openHelper.readableDatabase.version
                SLogUtils.i("数据库>>当前版本 = $version")
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }
}
