/*
 * Runs the USB camera for its process as a bound Android service. onCreate registers on the
 * default EventBus, reads the stored open-method code, goes foreground on API 26+, and loads the
 * camera on a background executor. Binders hand out a new YoYoAidlImpl carrying that code, and
 * register one callback into JniUtil. A restart event, onDestroy or the uncaught-exception hook
 * all end in destroyCamera, which releases camera, native library and engine, then exits the
 * process.
 */
package cn.calmebex.yoyolib.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.annotation.RequiresApi
import android.support.v4.app.NotificationCompat

import cn.calmebex.scalesingle.jni.JniUtil
import cn.calmebex.yoyolib.R
import cn.calmebex.yoyolib.camera.videodevice.ICamera
import cn.calmebex.yoyolib.camera.videodevice.USBCameraManager
import cn.calmebex.yoyolib.core.aidl.IYoYoAidlInterface
import cn.calmebex.yoyolib.core.aidl.IYoyoCallback
import cn.calmebex.yoyolib.core.aidl.IYoyoService
import cn.calmebex.yoyolib.core.aidl.YoYoAidlImpl

import com.blankj.utilcode.util.GsonUtils
import com.norroro.engine.LiteInstanceCommon
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum
import com.vallaria.yoyodata.event.EventMessage
import com.vallaria.yoyodata.sp.SharedRecordUtilV2

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.collections.toList
import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraService : Service(), Thread.UncaughtExceptionHandler {

    private var mainLooper: Handler? = null
    var camera: ICamera? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Each bind returns a new stub, and each getYoYoAidlService call builds a new YoYoAidlImpl
     * with the method code current at that moment.
     */
    override fun onBind(intent: Intent): IBinder {
        return object : IYoyoService.Stub() {
            override fun getYoYoAidlService(): IYoYoAidlInterface {
                SLogUtils.i("相机>>相机打开方式:当前方式($openCameraMethod)")
                return YoYoAidlImpl(openCameraMethod, this@CameraService)
            }

            override fun registIYoyoCallback(callback: IYoyoCallback) {
                // JniUtil holds a single callback slot, so a later registration replaces the
                // earlier one.
                JniUtil.iYoyoCallback = callback
            }

            override fun unregistIYoyoCallback(callback: IYoyoCallback) {
            }
        }
    }

    /**
     *
     * CHANNEL_ID 调用createNotificationChannel的返回值
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
        description: String = String.empty()
    ): String {
        // With IMPORTANCE_NONE the channel's notifications are not shown, which keeps the
        // foreground notification as unobtrusive as possible.
        val importance = NotificationManager.IMPORTANCE_NONE
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = description
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        service.createNotificationChannel(channel)
        // The caller's id is returned unchanged so it can be passed straight to
        // NotificationCompat.Builder.
        return channelId
    }

    val foregroundId = 104


    private fun startForeground() {
        // Channels exist only from API 26, so the channel is created only there; onCreate calls
        // this method only on API 26+ anyway.
        val CHANNEL_ID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(this, "camera", "cameraService", "相机服务")
        } else {
            String.empty()
        }
        // 将前台服务的通知设置成一个最低的优先级，这样也可以让这个通知最不容易被用户觉察到
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.sdk_yoyo_icon_yoyo11)
            .setContentText("相机服务")
            .setPriority(Notification.PRIORITY_MIN)
            .setCategory("service")
            .build()
        // onDestroy's stopForeground(true) removes this notification again.
        startForeground(foregroundId, notification)
    }


    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Read before the camera is loaded, so the loader and any later AIDL instances use the
        // same stored method.
        openCameraMethod = SharedRecordUtilV2.getInstance().getOpenCameraMethod()
        logI("相机>>相机服务启动,相机打开方式:当前方式($openCameraMethod)")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground()
            }
            // The try only covers submitting the task; an exception inside loadUSBCamera happens
            // on the executor thread and is not caught here.
            ThreadManager.getExecutorService().execute {
                //打开相机
                USBCameraManager.loadUSBCamera(this, openCameraMethod)
            }
        } catch (e: Exception) {
            logE(android.util.Log.getStackTraceString(e));
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            stopForeground(true);
            SLogUtils.i("相机>>onDestroy")
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this)
            // Drops a restart still waiting out its 500 ms delay, so it cannot run again after
            // teardown starts.
            handler.removeCallbacks(runnable)
            handler.removeCallbacksAndMessages(null)
            mainLooper?.removeCallbacksAndMessages(null)
            destroyCamera()
        } catch (e: Exception) {
            SLogUtils.e(android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * 在IO线程释放相机、识别so和引擎，最多等待5秒，然后结束进程
     */
    fun destroyCamera() {
        // Count 1 is released only when all three releases succeed; if any throws, await below
        // returns after its full timeout instead.
        val release = CountDownLatch(1)
        CoroutineScope(Dispatchers.IO).launch {
            SLogUtils.i("相机>>反初始化相机和识别so")
            try {
                USBCameraManager.closeCamera()
                JniUtil.unInitSo()
                LiteInstanceCommon.getInstance().releaseLiteEngine()
                release.countDown()
            } catch (e: Exception) {
                // 释放失败时由超时等待兜底
            }
        }
        // Blocks the calling thread, the main thread when reached from onDestroy or the restart
        // runnable, for at most 5000 ms.
        release.await(5 * 1000L, TimeUnit.MILLISECONDS)
        SLogUtils.i("相机>>反初始化相机和识别so结束")
        // The system camera id list is read only to be logged before exit.
        val cameraService = getSystemService(CAMERA_SERVICE) as CameraManager
        val deviceList = cameraService.cameraIdList
        logI("destroyCamera>> getDeviceList >> ${GsonUtils.toJson(deviceList.toList())}")
        // Ends the whole process, so nothing after this call runs and callers' catch blocks never
        // see it.
        exitProcess(0)
    }

    /**
     * Holds the default code until onCreate replaces it with the stored value.
     */
    private var openCameraMethod = OpenCameraMethodEnum.DefaultOpen.code

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleConnectTip(eventMessage: EventMessage) {
        // The event type is an int, compared with the enum constant's ordinal.
        if (eventMessage.type == EventMessage.EventMessageType.EM_RESTART_CAMERA.ordinal) {
            SLogUtils.i("相机>>收到重启事件,即将开始重启相机")
            // Each restart event posts another delayed runnable; the first to run exits the
            // process.
            handler.postDelayed(runnable, 500)
        }
    }

    /**
     * A restart is carried out as a full teardown plus process exit through destroyCamera.
     */
    private val runnable = Runnable {
        try {
            SLogUtils.i("相机>>重启相机")
            destroyCamera()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Crashes take the same release-and-exit path, so the process ends here after logging the
     * message.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        SLogUtils.e("相机>>出现闪退 直接退出:${e.message}")
        destroyCamera()
    }
}
