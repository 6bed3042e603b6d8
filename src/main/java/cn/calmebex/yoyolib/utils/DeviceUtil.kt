/*
 * Reads device facts from Build, secure settings, the package manager and ActivityManager, falling
 * back to another value when one is missing.
 */
package cn.calmebex.yoyolib.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.vallaria.yoyobase.App

/**
 * 设备信息：序列号、设备ID、主板型号与可用内存
 */
object DeviceUtil {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getSerialId(): String = try {
        // An empty or "unknown" serial, or any exception while reading it, falls back to
        // ANDROID_ID.
        @Suppress("DEPRECATION")
        Build.SERIAL.takeUnless { it.isNullOrEmpty() || it == Build.UNKNOWN } ?: getDeviceId()
    } catch (e: Exception) {
        getDeviceId()
    }

    /**
     * Defaults to the app instance as context; a null ANDROID_ID becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    @JvmOverloads
    fun getDeviceId(context: Context = App.INSTANCE): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * 主板型号，如 3568、3288
     */
    @JvmStatic
    fun getSystem(): String = Build.HARDWARE.orEmpty().filter { it.isDigit() }.ifEmpty { Build.HARDWARE.orEmpty() }

    @JvmStatic
    fun getAppVersionCode(context: Context): Int = try {
        // A package that is not found yields 0.
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    /**
     * 可用内存，单位MB
     */
    @JvmStatic
    fun getAvailableMemoryRate(): Long {
        val manager = App.INSTANCE.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        // Converts bytes to whole megabytes by integer division, e.g. 1572864000 gives 1500.
        return info.availMem / (1024 * 1024)
    }
}
